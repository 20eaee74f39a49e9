package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for an input field layout, made of a section label and an edit text.
 */
public abstract class InputFieldBaseBinding extends ViewDataBinding {

    public final ElmerioEditText etInputField;
    public final ElmerioTextView tvSectionInputField;

    public InputFieldBaseBinding(Object _bindingComponent, View _root,  ElmerioEditText etInputField,  ElmerioTextView tvSectionInputField) {
        // Zero observed fields, so subclasses never get change callbacks.
        super(_bindingComponent, _root, 0);
        this.etInputField = etInputField;
        this.tvSectionInputField = tvSectionInputField;
    }
}
