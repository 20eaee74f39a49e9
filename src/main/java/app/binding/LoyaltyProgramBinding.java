/*
 * Concrete binding for the loyalty program bottom sheet. It shows the program's name and
 * description, and gives the main container and header image a gift-colored shape background.
 * setLoyaltyProgram stores the program, sets dirty bit 0x2 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings copies and clears the bits under the lock, then
 * rebinds the texts when mask 6 matches and the backgrounds only when mask 4 matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;
import databinding.BottomSheetFragmentLoyaltyProgramBinding;

public final class LoyaltyProgramBinding extends BottomSheetFragmentLoyaltyProgramBinding {

    /**
     * Ids of views without binding expressions go to slots 5 to 8; slots 0 to 4 are the bound
     * views.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.main_container, 5);
        VIEW_IDS.put(R.id.tab_layout, 6);
        VIEW_IDS.put(R.id.view_pager, 7);
        VIEW_IDS.put(R.id.loading_view, 8);
    }

    public long dirtyFlags = -1;

    public LoyaltyProgramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private LoyaltyProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes mainContainer, while slot 0 is the root FrameLayout. Slot 4 is passed as
        // descriptionText and slot 3 as nameText, following the base constructor's order.
        super(bindingComponent, root, (FrameLayout) bindings[1], (CustomProgress) bindings[8], (TabLayout) bindings[6],
                (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3],
                (ViewPager2) bindings[7]);
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[5];

        this.mainContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.headerImage.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Field dirty flag support and bind executions

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        final LoyaltyProgram mLoyaltyProgram = this.mLoyaltyProgram;
        // Mask 6 is 0x2 or 0x4. Example: after setLoyaltyProgram alone, dirty is 2. Then 6&2 is 2
        // and the texts update, while 4&2 is 0 and the backgrounds are skipped.
        final long mask_0_0 = 6&dirty;
        // A null program leaves both strings null, which clears the texts instead of throwing.
        final java.lang.String mLoyaltyProgramInt1 = mask_0_0 != 0?mLoyaltyProgram != null?mLoyaltyProgram.getDescription():null:null;
        final java.lang.String mLoyaltyProgramInt2 = mask_0_0 != 0?mLoyaltyProgram != null?mLoyaltyProgram.getName():null:null;

        final long mask_1_1 = 4&dirty;
        // The same color resource is resolved twice, once through each target view.
        final int giftColor = mask_1_1 != 0?ViewDataBinding.getColorFromResource(this.mainContainer, R.color.gift_color):0;
        final int giftColor2 = mask_1_1 != 0?ViewDataBinding.getColorFromResource(this.headerImage, R.color.gift_color):0;
        if (mask_0_0 != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, mLoyaltyProgramInt1)
            ;
            TextViewBindingAdapter.setText(this.nameText, mLoyaltyProgramInt2)
            ;
        }
        if (mask_1_1 != 0) {
            // Reached only on the first pass or after invalidateAll, since bit 0x4 is set nowhere
            // else in this class.
            BindingAdapters.setShapeBackground(this.mainContainer, giftColor, 0f, 0, 180f, 0f, 0f, 20)
            ;
            BindingAdapters.setShapeBackground(this.headerImage, giftColor2, 0f, 0, 180f, 0f, 0f, 20)
            ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all flags with 0x4; because mask 6 includes 0x4, the texts are still
            // rebound.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void setLoyaltyProgram(com.elmerio.model.LoyaltyProgram loyaltyProgram) {
        this.mLoyaltyProgram = loyaltyProgram;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners with this property id before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the loyaltyProgram id is accepted; any other id returns false without changing
        // state.
        if (BR.loyaltyProgram == variableId) {
            setLoyaltyProgram((com.elmerio.model.LoyaltyProgram) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
