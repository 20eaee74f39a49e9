/*
 * Single-method contract for registering a ProductSectionView with an implementer.
 */
package app.home.widgets;

public interface ListenerHost {
    void register(ProductSectionView productSectionView);
}
