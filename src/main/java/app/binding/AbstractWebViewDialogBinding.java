/*
 * Base binding for a dialog layout with a close icon, a constraint-layout root and a web view. A
 * subclass maps the three views and passes them here with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;

public abstract class AbstractWebViewDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ElmerioIcons btnClose;

  public final ConstraintLayout rootLayout;

  public final ElmerioWebVuw webView;

  public AbstractWebViewDialogBinding(Object _bindingComponent, View _root,
      ElmerioIcons btnClose, ConstraintLayout rootLayout, ElmerioWebVuw webView) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

}
