/*
 * Base binding for a cart product row. It holds the container, the product image, the price and
 * quantity labels, and a CounterBinding for the nested quantity control, all supplied by a
 * subclass that maps them from the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AbstractProductCartItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ConstraintLayout contentLayout;

  public final ShapeableImageView ivProduct;

  /**
   * A nested binding rather than a view, so the counter's own views are reached through this
   * object.
   */
  public final CounterBinding quantityView;

  public final ElmerioTextView tvPreviousPrice;

  public final ElmerioTextView tvProductName;

  public final ElmerioTextView tvProductPrice;

  public final ElmerioTextView tvQuantity;

  public AbstractProductCartItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, ShapeableImageView ivProduct, CounterBinding quantityView,
      ElmerioTextView tvPreviousPrice, ElmerioTextView tvProductName,
      ElmerioTextView tvProductPrice, ElmerioTextView tvQuantity) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.ivProduct = ivProduct;
    this.quantityView = quantityView;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
  }

}
