/*
 * Wraps the select-option bottom sheet, a RadioGroup with a section title. Both views go to
 * AbstractRadioGroupSectionBinding, and this class adds only the factories. inflate builds the
 * views from bottom_sheet_fragment_select_option and optionally attaches them to a parent, while
 * bind reuses views already built from that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.AbstractRadioGroupSectionBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BottomSheetFragmentSelectOptionBinding extends AbstractRadioGroupSectionBinding {

    /**
     * Declares no fields, so radioGroup and tvSection are reachable only through whatever the
     * superclass exposes.
     */
    protected BottomSheetFragmentSelectOptionBinding(Object _bindingComponent, View _root,
            RadioGroup radioGroup,
            ElmerioTextView tvSection) {
        super(_bindingComponent, _root, radioGroup, tvSection);
    }

    @NonNull
    public static BottomSheetFragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the returned binding's root view is already
        // a child of root.
        return ViewDataBinding.<BottomSheetFragmentSelectOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_select_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree that the caller must add to a parent, for example as a dialog's
        // content.
        return ViewDataBinding.<BottomSheetFragmentSelectOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_select_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentSelectOptionBinding bind(@NonNull View view) {
        // The returned binding shares the passed view rather than creating new views.
        return (BottomSheetFragmentSelectOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_select_option);
    }
}
