/*
 * Binds the store rating screen, which nests three bindings: two rating cells built from the same
 * cell layout and a shimmer placeholder cell. It stores two variables, the language words and the
 * order rating, and passes both to each rating cell; the first cell gets expressionShown false and
 * the second true. One long of dirty bits, guarded by this, records which nested binding, variable
 * or full pass needs work, and executeBindings consumes it. Invalidation, pending checks,
 * lifecycle owner and execution are forwarded to all three nested bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.aynmacom.com.R;

public class StoreRatingBindingImpl extends RatingDetailsBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots. Under the motion layout in slot 1, slots 4 and 5 both use
        // cell_store_rating; under the shimmer in slot 3, slot 6 uses shimmer_cell_store_rating.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1,
                new String[] {"cell_store_rating", "cell_store_rating"},
                new int[] {4, 5},
                new int[] { R.layout.cell_store_rating, R.layout.cell_store_rating});
        sIncludes.setIncludes(
                3,
                new String[] {"shimmer_cell_store_rating"},
                new int[] {6},
                new int[] { R.layout.shimmer_cell_store_rating});
        // Maps ids to slots 7 to 14; the lower slots come from tags and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.view_stepper, 9);
        sViewsWithIds.put(R.id.rv_products, 10);
        sViewsWithIds.put(R.id.webview_rating_thank_message, 11);
        sViewsWithIds.put(R.id.tv_step_name, 12);
        sViewsWithIds.put(R.id.iv_step, 13);
        sViewsWithIds.put(R.id.tv_step_count, 14);
    }

    public StoreRatingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StoreRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (app.binding.OrderRatingBinding2) bindings[5]
                , (app.binding.OrderRatingBinding2) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (app.binding.ShimmerCellStoreRatingBinding) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (com.elmerio.widgets.ElmerioTextView) bindings[14]
                , (com.elmerio.widgets.ElmerioTextView) bindings[12]
                , (com.elmerio.view.stepperRating.StepperView) bindings[9]
                , (com.elmerio.view.webVuw.ElmerioWebVuw) bindings[11]
                );
        this.layout.setTag(null);
        // Each nested binding is linked as contained only after the super call has assigned its
        // field.
        setContainedBinding(this.firstBinding);
        setContainedBinding(this.secondBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.shimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit; because the masks 0x28 and 0x30 include it, a full
                // invalidation also pushes words and rating down.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches their views.
        secondBinding.invalidateAll();
        firstBinding.invalidateAll();
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks itself first, then each nested binding; any one with pending work makes the
        // screen pending.
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setWords(@androidx.annotation.Nullable com.elmerio.model.LanguageWords Words) {
        this.mWords = Words;
        synchronized(this) {
            // Bit 3 (0x8) marks words dirty, then listeners are notified and a rebind is
            // scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRating(@androidx.annotation.Nullable com.elmerio.model.OrderDetailsRating Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 4 (0x10) marks the rating dirty; it uses its own property id in the
            // notification.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondBinding.setLifecycleOwner(lifecycleOwner);
        firstBinding.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the first cell, 1 the shimmer, 2 the second cell; each handler sets its
        // own bit (0x1, 0x2, 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBinding((app.binding.OrderRatingBinding2) object, fieldId);
            case 1 :
                return onChangeShimmer((app.binding.ShimmerCellStoreRatingBinding) object, fieldId);
            case 2 :
                return onChangeSecondBinding((app.binding.OrderRatingBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstBinding(app.binding.OrderRatingBinding2 FirstBinding, int fieldId) {
        // Only a whole-object change sets the bit; a change to one property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBinding(app.binding.OrderRatingBinding2 SecondBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmer(app.binding.ShimmerCellStoreRatingBinding Shimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords words = mWords;
        com.elmerio.model.OrderDetailsRating rating = mRating;
        // 0x30 is rating (0x10) or a full pass (0x20). For example, after only setRating the flags
        // are 0x10: the 0x30 test is non-zero and the 0x28 test is zero, so only setOrderDetails
        // runs.
        long dirtyFlagsAndBindingWordsAndRating = dirtyFlags & 0x30L;
        // 0x28 is words (0x8) or a full pass (0x20).
        long dirtyFlagsAndBindingWords = dirtyFlags & 0x28L;
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full pass. Bits 0 to 2, set by nested changes, are not tested in this
            // method; they only keep the binding pending until this pass clears them.
            BindingAdapters.setShapeBackground(this.layout, unnamed.AppUiUtilsKt.getButtonBackgroundColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            this.firstBinding.setExpressionShown(false);
            this.secondBinding.setExpressionShown(true);
        }
        if (dirtyFlagsAndBindingWords != 0) {
            // Both cells get the same words, even when null.
            this.firstBinding.setLanguageWords(words);
            this.secondBinding.setLanguageWords(words);
        }
        if (dirtyFlagsAndBindingWordsAndRating != 0) {
            // Both cells get the same rating, even when null.
            this.firstBinding.setOrderDetails(rating);
            this.secondBinding.setOrderDetails(rating);
        }
        // Each nested binding then runs its own pending work, including the variables set just
        // above.
        executeBindingsOn(secondBinding);
        executeBindingsOn(firstBinding);
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstBinding
        flag 1 (0x2L): shimmer
        flag 2 (0x4L): secondBinding
        flag 3 (0x8L): words
        flag 4 (0x10L): rating
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // languageWords goes to setWords and orderDetails to setRating; any other id returns
        // false.
        if (BR.languageWords == variableId) {
            setWords((com.elmerio.model.LanguageWords) variable);
        }
        else if (BR.orderDetails == variableId) {
            setRating((com.elmerio.model.OrderDetailsRating) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
