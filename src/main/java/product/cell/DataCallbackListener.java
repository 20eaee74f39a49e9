/*
 * Callback contract that hands a ProductDetailsView to onDataReady implementers.
 */
package product.cell;

public interface DataCallbackListener {
    void onDataReady(ProductDetailsView productDetailsView);
}
