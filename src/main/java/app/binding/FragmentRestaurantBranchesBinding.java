/*
 * Binds the restaurant branches layout. It hands the bottom text, delivery and pickup views, the
 * motion layout, tab container, pager indicator, two lists and title to the base class. setWords,
 * or setVariable with the languageWords id, stores the words, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. invalidateAll sets 0x2, executeBindings clears the flags, and
 * hasPendingBindings tests them, always under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public class FragmentRestaurantBranchesBinding extends DeliveryMethodBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout is slot 0, so these nine ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_text, 1);
        sViewsWithIds.put(R.id.frag_delivery, 2);
        sViewsWithIds.put(R.id.frag_pickup, 3);
        sViewsWithIds.put(R.id.main_motion_layout, 4);
        sViewsWithIds.put(R.id.motion_tab_container, 5);
        sViewsWithIds.put(R.id.pager_indicator, 6);
        sViewsWithIds.put(R.id.recyclerview_item, 7);
        sViewsWithIds.put(R.id.recyclerview_pickup, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means pending. The constructor's invalidateAll replaces this all-ones
     * start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRestaurantBranchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus nine views mapped by id; no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRestaurantBranchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both DeliveryTypeView and slots 7 and 8 are both RecyclerView. Only
        // this order keeps delivery and pickup apart, so a swap would still compile but wire the
        // wrong views.
        super(bindingComponent, root
            , (ElmerioTextView) bindings[1]
            , (DeliveryTypeView) bindings[2]
            , (DeliveryTypeView) bindings[3]
            , (MotionLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (PagerIndicator) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (ElmerioTextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once all fields are assigned, so the first scheduled rebind sees every view.
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized(this) {
            // OR preserves a pending 0x2; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announced under the languageWords id, the same id setVariable accepts.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment leaves only 0x2 and drops any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            // Other ids return false and change nothing. A wrong-typed value sent with the
            // languageWords id throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated in this pass. The reset is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRestaurantBranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent contributes only layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_branches, root, attachToRoot);
    }

    @NonNull
    public static FragmentRestaurantBranchesBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_branches, null, false);
    }

    @NonNull
    public static FragmentRestaurantBranchesBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_restaurant_branches, passing no binding
        // component.
        return (FragmentRestaurantBranchesBinding) ViewDataBinding.bind(null, view, R.layout.fragment_restaurant_branches);
    }
}
