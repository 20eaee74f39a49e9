/*
 * Base binding for fragment_registration_web_view, holding a swipe-refresh layout and a web view.
 * The static inflate and bind methods create or attach the binding through ViewDataBinding with
 * the default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class AbstractWebRefreshBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final SwipeRefreshLayout refreshLayout;

  public final ElmerioWebVuw webView;

  public AbstractWebRefreshBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout, ElmerioWebVuw webView) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static AbstractWebRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<AbstractWebRefreshBinding>inflateInternal(inflater, R.layout.fragment_registration_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractWebRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AbstractWebRefreshBinding>inflateInternal(inflater, R.layout.fragment_registration_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractWebRefreshBinding bind(@NonNull View view) {
    // Reuses an already inflated view; the cast assumes the view came from
    // fragment_registration_web_view.
    return (AbstractWebRefreshBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_web_view);
  }
}
