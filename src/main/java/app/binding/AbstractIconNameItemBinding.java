/*
 * Base binding for a layout with an icon and a name label. Subclasses map the two views and pass
 * them here, and the zero passed to ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AbstractIconNameItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ElmerioIcons elmerioIcons;

  public final ElmerioTextView tvName;

  public AbstractIconNameItemBinding(Object _bindingComponent, View _root,
      ElmerioIcons elmerioIcons, ElmerioTextView tvName) {
    super(_bindingComponent, _root, 0);
    this.elmerioIcons = elmerioIcons;
    this.tvName = tvName;
  }

}
