package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.AppUiUtilsKt;

/**
 * Binds the order details layout. The refresh spinner follows viewModel.isLoading, two text views
 * take strings from languageWords, and the status text gets a rounded background on a full rebind.
 */
public final class OrderDetailsBinding extends AbstractOrderDetailsBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed; those are the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details_container, 5);
        sViewsWithIds.put(R.id.tv_order_id, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.rv_products, 10);
        sViewsWithIds.put(R.id.delivery_cost_view, 11);
        sViewsWithIds.put(R.id.weight_view, 12);
        sViewsWithIds.put(R.id.shipping_cost_view, 13);
        sViewsWithIds.put(R.id.discounts_cost_view, 14);
        sViewsWithIds.put(R.id.tax_cost_view, 15);
        sViewsWithIds.put(R.id.sub_total_cost_view, 16);
        sViewsWithIds.put(R.id.total_cost_view, 17);
    }

    // 0x1: viewModel.isLoading changed, 0x2: languageWords set, 0x4: viewModel set, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array length: slots 0 to 17, with 17 the highest slot mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A layout change that swaps view types
        // fails here with a ClassCastException.
        super(bindingComponent, root,  (ElmerioTextWithIconView) bindings[4], (PriceView) bindings[11], (PriceView) bindings[14], (RecyclerView) bindings[10], (PriceView) bindings[13], (PriceView) bindings[16], (SwipeRefreshLayout) bindings[1], (PriceView) bindings[15],  (ElmerioTextView) bindings[2], (PriceView) bindings[17],  (ElmerioTextWithIconView) bindings[6],  (ElmerioTextView) bindings[3],  (ElmerioTextView) bindings[7],  (ElmerioTextView) bindings[8], (PriceView) bindings[12]);

        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.orderNumber.setTag(null);
        this.orderDateText.setTag(null);
        // Keyed tag on the root, so the binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1. The next pass redoes the isLoading read and setRefreshing (0xd includes 0x1)
     * but not the texts (0xa does not).
     */
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        // A null value is accepted; both text views are then given null.
        this.mLanguageWords = languageWords;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // binding id of the language words variable
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel viewModel) {
        // With a null view model nothing is observed and refreshing is set to false.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // languageWords
        LanguageWords languageWords = mLanguageWords;
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // viewModel.isLoading
        LiveData viewModelIsLoading = null;
        // viewModel.isLoading.getValue()
        Boolean viewModelIsLoadingValue = null;
        // Stays false when the view model, its LiveData or the LiveData's value is null, so a
        // missing value stops the spinner.
        boolean viewModelIsLoadingAndroidxDatabindingViewDataBinding0 = (false);
        // languageWords.pages
        LanguageWords.PagesWords languageWordsPages = null;
        // languageWords.pages.orders
        LanguageWords.ElmerioHashMap languageWordsPagesOrders = null;
        // languageWords.pages.rating
        LanguageWords.ElmerioHashMap languageWordsPagesRating = null;
        // languageWords.pages.rating.products
        String languageWordsPagesRatingProducts = null;
        // languageWords.pages.orders.date
        String languageWordsPagesOrdersDate = null;

        // 0xa = 0x2 | 0x8: the texts are recomputed when languageWords is set or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            if (languageWords != null) {
                // read languageWords.pages
                languageWordsPages = languageWords.getPages();
            }
            if (languageWordsPages != null) {
                // read languageWords.pages.rating
                languageWordsPagesRating = languageWordsPages.getRating();
                // read languageWords.pages.orders
                languageWordsPagesOrders = languageWordsPages.getOrders();
            }
            // read languageWords.pages.rating.products
            languageWordsPagesRatingProducts = (languageWordsPagesRating != null) ? languageWordsPagesRating.get("products") : null;
            // read languageWords.pages.orders.date
            languageWordsPagesOrdersDate = (languageWordsPagesOrders != null) ? languageWordsPagesOrders.get("date") : null;
        }
        // 0xd = 0x1 | 0x4 | 0x8: a LiveData change, a new view model, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.isLoading
                viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                // Re-registers slot 0 on each such pass, so the current view model's LiveData is
                // the one observed. Null stops observing.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                }
                if (viewModelIsLoadingValue != null) {
                    viewModelIsLoadingAndroidxDatabindingViewDataBinding0 = viewModelIsLoadingValue;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Its inputs depend on no variable, so it runs only on a full rebind.
            BindingAdapters.setCornerBackground(this.statusText, AppUiUtilsKt.getButtonBackgroundColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setRefreshing(this.swipeRefreshLayout, viewModelIsLoadingAndroidxDatabindingViewDataBinding0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.orderNumber, languageWordsPagesOrdersDate);
            TextViewBindingAdapter.setText(this.orderDateText, languageWordsPagesRatingProducts);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
