/*
 * Base binding that exposes only a swipe-to-refresh layout, passed in by a subclass with no
 * observable fields tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshBinding extends ViewDataBinding {

  public final SwipeRefreshLayout refreshLayout;

  public AbstractRefreshBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
  }

}
