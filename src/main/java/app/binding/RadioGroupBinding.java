/*
 * Abstract binding for the view_radio_group_with_title layout. It exposes the radio group and two
 * text views, with static helpers that inflate or bind that layout using the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ElmerioTextView tvSection;

  @NonNull
  public final ElmerioTextView tvSelectOptionName;

  public RadioGroupBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroup, ElmerioTextView tvSection, ElmerioTextView tvSelectOptionName) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.tvSection = tvSection;
    this.tvSelectOptionName = tvSelectOptionName;
  }

    /**
     * With attachToRoot true, the inflated view is added to root; root may be null.
     */
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, R.layout.view_radio_group_with_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout params of the layout's root element are not applied and the view
     * is not attached.
     */
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, R.layout.view_radio_group_with_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from view_radio_group_with_title; the cast assumes that
     * layout.
     */
    @NonNull
    public static RadioGroupBinding bind(@NonNull View view) {
        return (RadioGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_radio_group_with_title);
    }
}
