/*
 * Base binding that keeps two image views and a title text view from one inflated layout. A
 * subclass supplies them, and the trailing zero tells ViewDataBinding to watch no observable
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ElmerioTextView tvTitle;

  public AbstractImageTextBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, ElmerioTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.tvTitle = tvTitle;
  }

}
