/*
 * Typed view holder for the cell_address layout, keeping final references to its six views:
 * details and options buttons, an icon, info and name texts, and an is-open label. It has no
 * bindable variables and no observed fields, so every value in the cell is set on these views
 * directly by whoever holds the binding. The static factories inflate or bind the layout with the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AddressBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView btnDetails;
    @NonNull
    public final ElmerioIcons btnOptions;
    @NonNull
    public final ElmerioIcons iconText;
    @NonNull
    public final ElmerioTextView infoText;
    @NonNull
    public final ElmerioTextView nameText;
    @NonNull
    public final ElmerioTextView tvIsOpen;

    protected AddressBinding(Object _bindingComponent, View _root,
            ElmerioTextView btnDetails,
            ElmerioIcons btnOptions,
            ElmerioIcons iconText,
            ElmerioTextView infoText,
            ElmerioTextView nameText,
            ElmerioTextView tvIsOpen) {
        // Passing 0 registers no observable local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.btnDetails = btnDetails;
        this.btnOptions = btnOptions;
        this.iconText = iconText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.tvIsOpen = tvIsOpen;
    }

    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddressBinding>inflateInternal(inflater, R.layout.cell_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AddressBinding>inflateInternal(inflater, R.layout.cell_address, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressBinding bind(@NonNull View view) {
        // Wraps a view already inflated from cell_address. The cast throws ClassCastException if
        // the view's binding is not an AddressBinding.
        return (AddressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_address);
    }
}
