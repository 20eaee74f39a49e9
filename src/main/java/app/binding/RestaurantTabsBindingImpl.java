/*
 * Binds the restaurant tab screen. The inflated views go into eleven slots, one of them a nested
 * total-panel binding inside the motion layout, and the language words are rendered into a
 * subtitle and passed to that nested binding. State is a word of dirty flags guarded by this:
 * setWords and changes from the nested binding set bits, and executeBindings reads and clears them
 * in one synchronized step before touching views. Invalidation, pending checks, lifecycle owner
 * and execution are forwarded to the nested binding so the two stay in step.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.aynmacom.com.R;

public class RestaurantTabsBindingImpl extends RestaurantMenuBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; the include under slot 3, the motion layout, becomes a nested binding in
        // slot 4 built from view_restaurant_total.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                3,
                new String[] {"view_restaurant_total"},
                new int[] {4},
                new int[] { R.layout.view_restaurant_total});
        // Maps ids to slots 5 to 10; slots 0 to 4 are found through tags and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 5);
        sViewsWithIds.put(R.id.tv_branch_name, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.btn_zendesk, 10);
    }

    public RestaurantTabsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RestaurantTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.elmerio.widgets.ElmerioIcons) bindings[10]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (com.elmerio.widgets.ElmerioTextWithIconView) bindings[6]
                , (com.elmerio.widgets.ElmerioTextWithIconView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
                , (app.binding.CartItemBaseBinding) bindings[4]
                );
        // Clears the tags mapBindings used to find these views.
        this.layout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
        this.subtitleView.setTag(null);
        // Links the nested binding to this one as its container; it must follow the super call,
        // which is what assigns totalBinding.
        setContainedBinding(this.totalBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set, not the words bit; executeBindings still refreshes the
                // words because its checks use 0x6, which covers both.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh reaches its views.
        totalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the nested one has work.
        if (totalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setWords(@androidx.annotation.Nullable com.elmerio.model.LanguageWords Words) {
        this.mWords = Words;
        synchronized(this) {
            // Bit 1 marks words dirty; notifyPropertyChanged then tells listeners that this
            // property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested total binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalBinding((app.binding.CartItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalBinding(app.binding.CartItemBaseBinding TotalBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single property of the
        // nested binding is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setWords call made during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords words = mWords;
        java.lang.String wordsElementsEdit = null;

        // 0x6 means words changed (0x2) or this is a full pass (0x4). The lookup walks
        // words.common.elements and stops at the first null, so wordsElementsEdit stays null if
        // any link is missing.
        if ((dirtyFlags & 0x6L) != 0) {
                if (words != null) {
                    // read words.common
                    com.elmerio.model.LanguageWords.CommonWords wordsCommon = words.getCommon();
                    if (wordsCommon != null) {
                        // read words.common.elements
                        com.elmerio.model.LanguageWords.ElmerioHashMap wordsCommonElements = wordsCommon.getElements();
                        if (wordsCommonElements != null) {
                            // read words.common.elements.edit
                            wordsElementsEdit = wordsCommonElements.get("edit");
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass (0x4), since none of its inputs is a tracked variable.
            BindingAdapters.applyBackground(this.layout, unnamed.AppUiUtilsKt.primaryColor(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The subtitle and the nested words are set even when words is null, which clears
            // both.
            BindingAdapters.setText(this.subtitleView, wordsElementsEdit);
            this.totalBinding.setWords(words);
        }
        // Runs the nested binding's pending work now, so both update in the same pass.
        executeBindingsOn(totalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalBinding
        flag 1 (0x2L): words
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only languageWords is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.languageWords == variableId) {
            setWords((com.elmerio.model.LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
