/*
 * Gives typed access to an input field row: an editable ElmerioEditText and its section label. It
 * holds no variables and observes no fields (a count of 0), and its static helpers inflate or bind
 * the view_item_input_field layout through the default binding component.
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

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class InputFieldBaseBinding extends ViewDataBinding {

    public final ElmerioEditText etInputField;
    public final ElmerioTextView tvSectionInputField;

    /**
     * The edit text comes before its label here, while InputFieldBinding numbers the label slot 1
     * and the edit text slot 2, so that subclass passes bindings[2] first.
     */
    public InputFieldBaseBinding(Object _bindingComponent, View _root,  ElmerioEditText etInputField,  ElmerioTextView tvSectionInputField) {
        super(_bindingComponent, _root, 0);
        this.etInputField = etInputField;
        this.tvSectionInputField = tvSectionInputField;
    }

    @NonNull
    public static InputFieldBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InputFieldBaseBinding>inflateInternal(inflater, R.layout.view_item_input_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the row's own layout params are dropped until it is added to a
     * parent.
     */
    @NonNull
    public static InputFieldBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<InputFieldBaseBinding>inflateInternal(inflater, R.layout.view_item_input_field, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputFieldBaseBinding bind(@NonNull View view) {
        return (InputFieldBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_item_input_field);
    }
}
