/*
 * Binds a product comments section: a root layout, a recycler view fed with the comments adapter
 * from a CommentsAndOffersViewModel, and three view stubs for comments with sections, quick order
 * and product suggestions. setWords stores the view model and marks bit 1, invalidateAll marks bit
 * 2, and executeBindings clears the mask, pushes the adapter when either bit is set, then runs any
 * stub bindings that have already been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import app.adapters.BindingAdapters;
import app.listing2.SpecialOffersAdapter;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public final class ProductCommentsBinding extends BaseProductCommentsBinding {

    /**
     * Only the three stubs are found by ID; slots 0 and 1, the root and the recycler view, come
     * from their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_comments_with_section, 2);
        VIEW_IDS.put(R.id.view_quick_order, 3);
        VIEW_IDS.put(R.id.suggestions_products_view, 4);
    }

    public long mDirtyFlags = -1L;

    public ProductCommentsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ProductCommentsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each stub is wrapped in a ViewStubProxy so its binding can be created and tracked once
        // the stub inflates.
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[1], new ViewStubProxy((ViewStub) bindings[4]),
                new ViewStubProxy((ViewStub) bindings[2]),
                new ViewStubProxy((ViewStub) bindings[3]));

        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Linking each proxy to this binding ties a binding created when the stub inflates to this
        // one as its parent.
        suggestionsProductsView.setContainingBinding(this);
        viewCommentsWithSection.setContainingBinding(this);
        viewQuickOrder.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CommentsAndOffersViewModel words = this.viewModel;

        SpecialOffersAdapter androidxDatabindingViewDataBindingSCommentsAdapter = null;

        // With a null view model the adapter stays null and null is still passed to
        // setOffersAdapter; the adapter is read once per rebind, so a later change to
        // commentsAdapter shows only after the next setWords or invalidateAll.
        if ((dirtyFlags & 3L) != 0) {
            if (words != null) {
                androidxDatabindingViewDataBindingSCommentsAdapter = words.commentsAdapter;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setOffersAdapter(this.recyclerView, androidxDatabindingViewDataBindingSCommentsAdapter);
        }
        // getBinding stays null until a stub inflates; these runs happen on every rebind, whatever
        // the dirty bits.
        if (this.suggestionsProductsView.getBinding() != null) {
            executeBindingsOn(this.suggestionsProductsView.getBinding());
        }
        if (this.viewCommentsWithSection.getBinding() != null) {
            executeBindingsOn(this.viewCommentsWithSection.getBinding());
        }
        if (this.viewQuickOrder.getBinding() != null) {
            executeBindingsOn(this.viewQuickOrder.getBinding());
        }
    }

    @Override
    public final void setWords(CommentsAndOffersViewModel Words) {
        this.viewModel = Words;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners with property id 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setWords((CommentsAndOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
