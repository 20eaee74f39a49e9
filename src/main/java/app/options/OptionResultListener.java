/*
 * Single-method callback contract that takes a ProductOptionInfoView.
 */
package app.options;

public interface OptionResultListener {
    void onOptionResult(ProductOptionInfoView view);
}
