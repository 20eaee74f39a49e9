/*
 * Reports the result of a wishlist change. Status 1 sends a success toast request with a localized
 * message, status 2 sends a failed toast request with the response's error text, and any other
 * status is ignored. Unlike ResponseObserver, it compares resource.status directly and does not go
 * through ApiStatus2.ordinal.
 */
package app.productdetails.callbacks;

import androidx.activity.l_2;
import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;

public final class WishlistObserver implements Observer {

    public final CommentsAndOffersFragment fragment;
    /**
     * Chooses the add_to_wishlist or remove_from_wishlist key for the success message.
     */
    public final boolean addToWishlist;

    public WishlistObserver(boolean addToWishlist, CommentsAndOffersFragment fragment) {
        this.addToWishlist = addToWishlist;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsAndOffersFragment this$0 = fragment;
        Resource resource = (Resource) obj;
        int i10 = CommentsAndOffersFragment.DEFAULT_INT;
        int i11 = resource.status;
        if (i11 == 1) {
            // Both keys are looked up through l_2.t in the products page of the fragment's
            // language words.
            String message = this.addToWishlist
                    ? l_2.t(this$0.getLanguageWords().getPages().getProducts(), "add_to_wishlist")
                    : l_2.t(this$0.getLanguageWords().getPages().getProducts(), "remove_from_wishlist");
            // A null fragment callback drops the message silently.
            FragmentFunctionListener fragmentFunctionListener = this$0.callback;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, message);
            }
        } else if (i11 == 2) {
            // Null data or a null error leaves errorMessage null, which is still passed on with
            // the failed-toast request.
            BaseModel baseModel = (BaseModel) resource.data;
            String errorMessage = null;
            if (baseModel != null) {
                BaseModel.Error error = baseModel.getError();
                if (error != null) {
                    errorMessage = error.getArrayErrorMessages$app_automation_appRelease();
                }
            }
            FragmentFunctionListener fragmentFunctionListener2 = this$0.callback;
            if (fragmentFunctionListener2 != null) {
                fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, errorMessage);
            }
        }
    }
}
