/*
 * Reacts to LiveData changes for three different screens, picking the handler by the kind number
 * given at construction. Kind 0 shows or hides a loyalty bottom sheet's progress view from a
 * Boolean. Kind 1 takes a Resource of orders, fills one of two adapters with its data and
 * pagination, toggles the empty state and refresh spinner, and reports error messages. Any other
 * kind forwards a Resource to a product details view model's navigation callback. The owner and
 * the emitted value are both cast to the types each kind expects.
 */
package app.listing;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.EmptyListBaseBinding;
import app.binding.LoyaltyProgramBindingBase;
import app.cart.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.status.ApiStatus2;

import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.view.emptyStateView.EmptyStateView;

import java.util.ArrayList;


import unnamed.AppUiUtilsKt;

public final class ListingStateObserver implements Observer {

    // Selects which of the observer bodies below handles a change.
    public final int kind;

    /**
     * The runtime type must match kind: a LoyaltyProgramBottomSheetFragment for 0, an
     * OrdersListFragment for 1, and a ProductDetailsViewModel for anything else; a mismatched pair
     * fails its cast in onChanged with ClassCastException.
     */
    public final Object owner;

    public ListingStateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The value is cast per kind as well: a Boolean for kind 0 and a Resource for every other
     * kind.
     */
    @Override
    public final void onChanged(Object value) {
        BaseModel.Error error;
        String message = null;
        switch (this.kind) {
            case 0:
                NewBaseBottomSheetFragment loyaltyProgramBottomSheetFragment = (LoyaltyProgramBottomSheetFragment) this.owner;
                Boolean loading = (Boolean) value;
                // Throws if the owner is null, before any view is touched.
                Intrinsics.checkNotNullParameter(loyaltyProgramBottomSheetFragment, "this$0");
                CustomProgress customProgress = ((LoyaltyProgramBindingBase) loyaltyProgramBottomSheetFragment.getBinding()).loadingView;
                Intrinsics.checkNotNullExpressionValue(customProgress, "binding.loadingView");
                // The flag is negated, so loading=true passes false to setViewGone and
                // loading=false passes true.
                AppUiUtilsKt.setViewGone(customProgress, !loading.booleanValue());
                return;
            case 1:
                OrdersListFragment ordersListFragment = (OrdersListFragment) this.owner;
                Resource resource = (Resource) value;
                OrdersListFragment.Companion factory = OrdersListFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersListFragment, "this$0");
                // Ordinal 0 carries a list response and ordinal 1 an error body; 2 and 3 switch
                // the pull-to-refresh spinner on and off; any other ordinal changes nothing.
                int ordinal = ApiStatus2.ordinal(resource.status);
                if (ordinal == 0) {
                    Object responseData = resource.data;
                    ResponseListModel responseListModel = (ResponseListModel) responseData;
                    // The request id decides which of the two order lists this response belongs
                    // to.
                    int requestId = resource.requestId;
                    ((OrdersListViewModel) ordersListFragment.getViewModel()).isLoading5 = false;
                    // A missing model or a null list becomes an empty list, so appendOrders always
                    // receives a non-null list.
                    ArrayList data = responseListModel != null ? responseListModel.getData() : null;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // A missing pagination is replaced by a fresh Pagination for the same reason.
                    Pagination pagination = responseListModel != null ? responseListModel.getPagination() : null;
                    if (pagination == null) {
                        pagination = new Pagination();
                    }
                    // Only id 1 feeds the orders list; every other id, including 2, feeds the
                    // pending list.
                    if (requestId == 1) {
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).ordersPagination = pagination;
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).ordersAdapter.appendOrders(data, ((OrdersListViewModel) ordersListFragment.getViewModel()).ordersPagination);
                    } else {
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).pendingPagination = pagination;
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).pendingAdapter.appendOrders(data, ((OrdersListViewModel) ordersListFragment.getViewModel()).pendingPagination);
                    }
                    // Returns unless the response belongs to the tab on screen: id 1 while
                    // isPending is false, or id 2 while it is true. For example, id 2 with
                    // isPending false returns here, and the empty state stays as it was.
                    if ((requestId != 1 || ((OrdersListViewModel) ordersListFragment.getViewModel()).isPending) && (requestId != 2 || !((OrdersListViewModel) ordersListFragment.getViewModel()).isPending)) {
                        return;
                    }
                    // A non-empty page passes true to setViewGone for the empty state; an empty
                    // page passes false.
                    if (!data.isEmpty()) {
                        EmptyStateView emptyStateView = ((EmptyListBaseBinding) ordersListFragment.getBinding()).emptyState;
                        Intrinsics.checkNotNullExpressionValue(emptyStateView, "binding.productCategoryEmptyState");
                        AppUiUtilsKt.setViewGone(emptyStateView, true);
                        return;
                    }
                    EmptyStateView emptyStateView2 = ((EmptyListBaseBinding) ordersListFragment.getBinding()).emptyState;
                    Intrinsics.checkNotNullExpressionValue(emptyStateView2, "binding.productCategoryEmptyState");
                    AppUiUtilsKt.setViewGone(emptyStateView2, false);
                } else if (ordinal == 1) {
                    ((OrdersListViewModel) ordersListFragment.getViewModel()).isLoading5 = false;
                    // A toast is requested only when the data is a BaseModel whose error has a
                    // non-null message and the fragment has a callback; otherwise the failure is
                    // silent.
                    Object errorData = resource.data;
                    if (errorData != null) {
                        BaseModel baseModel = (BaseModel) errorData;
                        if (!(baseModel == null || (error = baseModel.getError()) == null)) {
                            message = error.getMessage();
                        }
                        if (message != null) {
                            FragmentFunctionListener listener = ordersListFragment.callback;
                            if (listener != null) {
                                listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, message);
                            }
                        }
                    }
                } else if (ordinal == 2) {
                    ((EmptyListBaseBinding) ordersListFragment.getBinding()).refreshLayout.setRefreshing(true);
                } else if (ordinal == 3) {
                    ((EmptyListBaseBinding) ordersListFragment.getBinding()).refreshLayout.setRefreshing(false);
                }
                return;
            // Every kind other than 0 and 1 reaches this branch.
            default:
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.owner;
                Resource resource2 = (Resource) value;
                Intrinsics.checkNotNullParameter(productDetailsViewModel, "this$0");
                // The Resource is passed on unchanged whatever its status; with no callback set
                // the change is dropped.
                Function1 callback = productDetailsViewModel.navigationCallback;
                if (callback != null) {
                    // Throws if the emitted Resource is null, but only after a callback has been
                    // found.
                    Intrinsics.checkNotNullExpressionValue(resource2, "theResponse");
                    callback.invoke(resource2);
                    return;
                }
                return;
        }
    }
}
