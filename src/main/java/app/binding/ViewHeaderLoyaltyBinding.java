/*
 * Binds the view_header_loyalty layout: mapBindings finds a LinearLayout root and eight tagged
 * views and passes them to LoyaltyCardBinding. Two variables can be set: a LoyaltyProgram (dirty
 * bit 0x1) and LanguageWords (0x2). Each setter stores the value, notifies its BR id and requests
 * a rebind, and invalidateAll sets 0x4. executeBindings only resets the flags, so this class
 * changes none of the eight views when either variable changes.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class ViewHeaderLoyaltyBinding extends LoyaltyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 in the order LoyaltyCardBinding's constructor takes them. The id
        // named container is slot 3, a FrameLayout, and not the root; the root is slot 0, which
        // gives the array length 9.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.points_view, 4);
        sViewsWithIds.put(R.id.tier_view, 5);
        sViewsWithIds.put(R.id.name_view, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_your_loyalty_points, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 loyalty program, 0x2 words, 0x4 full rebind. All bits stay set until the
     * constructor's invalidateAll makes the value 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHeaderLoyaltyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewHeaderLoyaltyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects. A changed view type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root
            , (ElmerioTextView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ElmerioAutoTextSizeView) bindings[4]
            , (ElmerioAutoTextSizeView) bindings[5]
            , (ElmerioTextView) bindings[6]
            , (ElmerioButtonView) bindings[7]
            , (ElmerioTextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoyaltyProgram(@Nullable LoyaltyProgram loyaltyProgram) {
        this.mLoyaltyProgram = loyaltyProgram;
        synchronized(this) {
            // OR keeps other pending bits: after construction the flags read 0x4, then
            // setLoyaltyProgram gives 0x5 and setWords gives 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loyaltyProgram);
        super.requestRebind();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.languageWords, the same id setVariable uses to route to setWords.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits instead of adding to them. The next pass does not test
            // bits, so nothing is skipped.
            mDirtyFlags = 0x4L;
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
        // Two ids are accepted, each routed to its own setter. Any other id stores nothing and
        // returns false.
        if (BR.loyaltyProgram == variableId) {
            setLoyaltyProgram((LoyaltyProgram) variable);
        }
        else if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the bits here, so the pass just resets them, and hasPendingBindings
        // reports false until a setter or invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewHeaderLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_header_loyalty, root, attachToRoot);
    }

    @NonNull
    public static ViewHeaderLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_header_loyalty, null, false);
    }

    @NonNull
    public static ViewHeaderLoyaltyBinding bind(@NonNull View view) {
        // Uses a null binding component where inflate uses DataBindingUtil's default. The cast
        // needs the view to come from view_header_loyalty.
        return (ViewHeaderLoyaltyBinding) ViewDataBinding.bind(null, view, R.layout.view_header_loyalty);
    }
}
