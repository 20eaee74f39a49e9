/*
 * Single-method contract that takes a ProductCellView.
 */
package app.search;

public interface SearchCallbackBinder {
    void bindSearchCallback(ProductCellView view);
}
