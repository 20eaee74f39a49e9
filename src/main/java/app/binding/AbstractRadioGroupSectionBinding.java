/*
 * Base binding for a section made of a title text view and a radio group. The subclass maps both
 * views, and the zero means ViewDataBinding watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class AbstractRadioGroupSectionBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final RadioGroup radioGroup;

  public final ElmerioTextView tvSection;

  public AbstractRadioGroupSectionBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroup, ElmerioTextView tvSection) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.tvSection = tvSection;
  }

}
