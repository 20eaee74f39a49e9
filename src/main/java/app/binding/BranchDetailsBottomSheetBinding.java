/*
 * Declares the seven views of the branch details bottom sheet as public final fields, set once by
 * the concrete binding's constructor. The static inflate and bind helpers use the default
 * DataBindingComponent and the bottom_sheet_fragment_branch_details layout. Callers therefore
 * receive whichever concrete binding the library creates for that layout, typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class BranchDetailsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ElmerioTextView tvContactInformation;
    @NonNull
    public final ElmerioTextWithIconView tvPhone;
    @NonNull
    public final ElmerioTextWithIconView tvTelephone;
    @NonNull
    public final ElmerioTextWithIconView tvWhatsapp;
    @NonNull
    public final ElmerioTextView tvWorkingHours;
    @NonNull
    public final RecyclerView rvWorkingHours;

    protected BranchDetailsBottomSheetBinding(Object _bindingComponent, View _root,
            CardView cardContainer,
            ElmerioTextView tvContactInformation,
            ElmerioTextWithIconView tvPhone,
            ElmerioTextWithIconView tvTelephone,
            ElmerioTextWithIconView tvWhatsapp,
            ElmerioTextView tvWorkingHours,
            RecyclerView rvWorkingHours) {
        // 0 is the number of observable local fields tracked; it matches onFieldChange in the
        // concrete binding always returning false.
        super(_bindingComponent, _root, 0);
        this.cardContainer = cardContainer;
        this.tvContactInformation = tvContactInformation;
        this.tvPhone = tvPhone;
        this.tvTelephone = tvTelephone;
        this.tvWhatsapp = tvWhatsapp;
        this.tvWorkingHours = tvWorkingHours;
        this.rvWorkingHours = rvWorkingHours;
    }

    @NonNull
    public static BranchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated sheet.
        return ViewDataBinding.<BranchDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_branch_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BranchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<BranchDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_branch_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BranchDetailsBottomSheetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast assumes the view's binding
        // belongs to this hierarchy.
        return (BranchDetailsBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_branch_details);
    }
}
