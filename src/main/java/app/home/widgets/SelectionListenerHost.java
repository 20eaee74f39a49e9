/*
 * Contract whose addSelectionListener method receives a ProductsSliderView to attach.
 */
package app.home.widgets;

public interface SelectionListenerHost {
    void addSelectionListener(ProductsSliderView productsSliderView);
}
