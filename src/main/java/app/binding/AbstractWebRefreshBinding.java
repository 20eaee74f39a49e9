package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.webVuw.ElmerioWebVuw;

/**
 * Field holder for a web view inside a swipe-to-refresh container.
 */
public abstract class AbstractWebRefreshBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final SwipeRefreshLayout refreshLayout;

  public final ElmerioWebVuw webView;

  public AbstractWebRefreshBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout, ElmerioWebVuw webView) {
    // Zero observed local fields, so refreshLayout and webView never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

}
