/*
 * Base binding for the search product cell, holding its image, name, price and previous-price
 * views. Each view is stored under two names, so ivProduct and image, tvPrice and price, and the
 * other pairs refer to the same object. The static inflate and bind methods create or attach the
 * binding for cell_search_product through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AbstractProductPriceItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ShapeableImageView ivProduct;

  public final ElmerioTextView tvPreviousPrice;

  public final ElmerioTextView tvPrice;

  public final ElmerioTextView tvProductName;

  /**
   * Alias of ivProduct: the constructor assigns the same instance, so a change made to the view
   * through either field shows in both.
   */
  public final ShapeableImageView image;

  public final ElmerioTextView previousPrice;

  public final ElmerioTextView price;

  public final ElmerioTextView productName;

  public AbstractProductPriceItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView ivProduct, ElmerioTextView tvPreviousPrice,
      ElmerioTextView tvPrice, ElmerioTextView tvProductName) {
    super(_bindingComponent, _root, 0);
    this.ivProduct = ivProduct;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.image = ivProduct;
    this.previousPrice = tvPreviousPrice;
    this.price = tvPrice;
    this.productName = tvProductName;
  }

    @NonNull
    public static AbstractProductPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_search_product with the default component. Root supplies layout parameters
        // and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<AbstractProductPriceItemBinding>inflateInternal(inflater, R.layout.cell_search_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractProductPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AbstractProductPriceItemBinding>inflateInternal(inflater, R.layout.cell_search_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractProductPriceItemBinding bind(@NonNull View view) {
        // Wraps an existing cell_search_product view; the cast assumes the view was inflated from
        // that layout.
        return (AbstractProductPriceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_product);
    }
}
