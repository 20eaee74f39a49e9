/*
 * Abstract binding that holds an app bar's AppBarLayout, Toolbar and title view as final fields,
 * each set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AppBarBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ElmerioTextView title;

  public AppBarBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Toolbar toolbar, ElmerioTextView title) {
    // A local field count of zero means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.title = title;
  }
}
