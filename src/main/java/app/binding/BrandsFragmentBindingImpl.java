/*
 * Binds the brands screen, made up of a search input, a pull-to-refresh layout, a list and an
 * empty-state view, to two variables: a language-words object and a view model. Setters and
 * LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings snapshots and
 * clears the flags under the lock, reads only the values whose bits are set, and applies them to
 * the views. Texts come from two nested word maps. The view model's emptyState and isLoading
 * LiveData drive visibility and the refresh spinner, and both are registered on each pass so that
 * their changes come back through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BindingAdapters;
import unnamed.AppUiUtilsKt;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;
import databinding.FragmentBrandsBinding;

public final class BrandsFragmentBindingImpl extends FragmentBrandsBinding  {

    /**
     * Views needed only as fields go into slots 5 and 6 of the 7-slot array. Slots 1 to 4 are the
     * bound views whose tags are cleared in the constructor, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsById;

    // dirty bits: 0x1 emptyState, 0x2 isLoading, 0x4 languageWords, 0x8 view model, 0x10 full rebind
    public long dirtyFlags = -1L;

    static {
        sViewsById = new SparseIntArray();
        sViewsById.put(R.id.constraintLayout2, 5);
        sViewsById.put(R.id.tab_view, 6);
    }

    public BrandsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsById));
    }
    private BrandsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EmptyStateView) bindings[4]
            , (ElmerioEditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TabView) bindings[6]
            );
        this.emptyState.setTag(null);
        this.searchInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.brandsList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with 0x10 alone, and every mask tested in
        // executeBindings contains 0x10, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change flagged while a pass runs
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String resultsEmptyMessage = null;
        LiveData brandsViewModelIsLoading = null;
        LanguageWords languageWords = mLanguageWords;
        java.lang.String hint = null;
        LiveData brandsViewModelEmptyState = null;
        BrandsViewModel brandsViewModel = mBrandsViewModel;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelEmptyStateGetValue = false;
        boolean viewModelEmptyStateGetValueInverse = false;

        // 0x14 means languageWords or a full rebind. For example, setLanguageWords sets 0x4; 0x4 &
        // 0x14 is non-zero, so the hint and the empty message are re-read, while 0x4 & 0x1b is 0,
        // so the view model reads are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            LanguageWords.MobileApp languageWordsMobileApp = null;
            LanguageWords.PagesWords languageWordsPages = null;
            LanguageWords.ElmerioHashMap languageWordsMobileAppStrings = null;
            LanguageWords.ElmerioHashMap languageWordsPagesCheckout = null;

            // Each level of the word tree is null-checked, so a missing level leaves the hint or
            // the message null, and null is then passed to the views.
            if (languageWords != null) {
                // read languageWords.mobileApp
                languageWordsMobileApp = languageWords.getMobileApp();
                // read languageWords.pages
                languageWordsPages = languageWords.getPages();
            }

            if (languageWordsMobileApp != null) {
                // read languageWords.mobileApp.strings
                languageWordsMobileAppStrings = languageWordsMobileApp.getStrings();
            }
            if (languageWordsPages != null) {
                // read languageWords.pages.checkout
                languageWordsPagesCheckout = languageWordsPages.getCheckout();
            }

            if (languageWordsMobileAppStrings != null) {
                hint = languageWordsMobileAppStrings.get("search_brands_hint");
            }
            if (languageWordsPagesCheckout != null) {
                resultsEmptyMessage = languageWordsPagesCheckout.get("empty_search_results");
            }
        }
        // 0x1b groups the view model, both LiveData bits and a full rebind, so the inner blocks
        // can pick out emptyState (0x19) and isLoading (0x1a) separately.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (brandsViewModel != null) {
                        // read brandsViewModel.emptyState
                        brandsViewModelEmptyState = brandsViewModel.getEmptyState();
                    }
                    // Registers emptyState under local id 0, matching case 0 in onFieldChange.
                    // This runs even when the view model is null.
                    updateLiveDataRegistration(0, brandsViewModelEmptyState);

                    java.lang.Boolean emptyStateValue = null;
                    if (brandsViewModelEmptyState != null) {
                        // read brandsViewModel.emptyState.getValue()
                        emptyStateValue = (java.lang.Boolean) brandsViewModelEmptyState.getValue();
                    }
                    // A null LiveData or a null value counts as false, which makes the inverse
                    // true. The empty-state view and the list therefore receive opposite flags.
                    viewModelEmptyStateGetValue = emptyStateValue != null ? emptyStateValue : false;

                    // read !brandsViewModel.emptyState.getValue()
                    viewModelEmptyStateGetValueInverse = !viewModelEmptyStateGetValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (brandsViewModel != null) {
                        // read brandsViewModel.isLoading
                        brandsViewModelIsLoading = brandsViewModel.isLoading();
                    }
                    // isLoading is registered under local id 1. A null LiveData or null value
                    // leaves the spinner flag false.
                    updateLiveDataRegistration(1, brandsViewModelIsLoading);

                    java.lang.Boolean isLoadingValue = null;
                    if (brandsViewModelIsLoading != null) {
                        // read brandsViewModel.isLoading.getValue()
                        isLoadingValue = (java.lang.Boolean) brandsViewModelIsLoading.getValue();
                    }
                    if (isLoadingValue != null) {
                        viewModelIsLoadingGetValue = isLoadingValue;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on the same bits as the emptyState read above, so the flags passed here are the
            // freshly read values, not the false defaults.
            AppUiUtilsKt.setViewGone(this.emptyState, viewModelEmptyStateGetValueInverse);
            AppUiUtilsKt.setViewGone(this.brandsList, viewModelEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setEmptyStateText(this.emptyState, resultsEmptyMessage);
            this.searchInput.setHint(hint);
        }
        // The search input's background depends on no variable, only a color resource, so it is
        // set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setShapeBackground(this.searchInput, getColorFromResource(this.searchInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        // For example, an isLoading change sets 0x2; 0x2 & 0x1a is non-zero, so setRefreshing
        // runs, while 0x2 & 0x19 and 0x2 & 0x14 are 0, so visibility and texts are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsLoadingGetValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit reports pending work, including the -1 present before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the indexes passed to updateLiveDataRegistration. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandsViewModelEmptyState((LiveData) object, fieldId);
            case 1 :
                return onChangeBrandsViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrandsViewModelEmptyState(LiveData BrandsViewModelEmptyState, int fieldId) {
        // Only field id 0 dirties the binding. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandsViewModelIsLoading(LiveData BrandsViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        // The new object is stored before the bit is set, so the pass requested below reads it.
        this.mLanguageWords = LanguageWords;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setBrandsViewModel(com.elmerio.controller.fragments.sub.brands.BrandsViewModel BrandsViewModel) {
        // Replacing the view model sets 0x8, which makes the next pass re-read both LiveData and
        // move their registrations to the new model's LiveData.
        this.mBrandsViewModel = BrandsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the two known variable ids are accepted. Any other id is left unset and reported as
        // false.
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setBrandsViewModel((com.elmerio.controller.fragments.sub.brands.BrandsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
