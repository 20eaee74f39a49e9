/*
 * Single-method contract that takes a ProductDateOptionView as its parent.
 */
package app.options;

public interface ProductOptionBinder {
    void bindListener(ProductDateOptionView parent);
}
