/*
 * Callback contract that hands the chosen ProductCellView to onItemChosen implementers.
 */
package product.cell;

public interface ItemSelectionListener {
    void onItemChosen(ProductCellView productCellView);
}
