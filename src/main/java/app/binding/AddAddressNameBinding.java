/*
 * Abstract binding for bottom_sheet_fragment_add_address_name. It holds the name input, the
 * confirm button and one bindable variable, the language words. The setter is left abstract so
 * that a concrete subclass, such as BottomSheetFragmentAddAddressNameBinding, can record the
 * change in its dirty mask and notify BR.languageWords. The getter here just returns the stored
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AddAddressNameBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioEditText nameInput;
    @NonNull
    public final ElmerioTextView confirmButton;

    @Bindable
    protected LanguageWords mLanguageWords;

    protected AddAddressNameBinding(Object _bindingComponent, View _root,
            ElmerioEditText nameInput,
            ElmerioTextView confirmButton) {
        super(_bindingComponent, _root, 0);
        this.nameInput = nameInput;
        this.confirmButton = confirmButton;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static AddAddressNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddAddressNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_add_address_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddAddressNameBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AddAddressNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_add_address_name, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddAddressNameBinding bind(@NonNull View view) {
        // The returned binding is cast to this class, which throws ClassCastException if the
        // view's binding is not one.
        return (AddAddressNameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_add_address_name);
    }
}
