/*
 * One class serves as a LiveData observer, an activity-result callback, a swipe-refresh listener
 * and an lf_2.b_2 implementation. Each method casts the untyped target to the type it expects.
 * kind picks the branch inside onChanged and a(); onActivityResult and onRefresh ignore it. A
 * target of the wrong type for the method that is called throws ClassCastException, so each
 * instance must be registered only for the role its target fits.
 */
package app.mainactivity.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateListBindingBase;
import app.binding.MainBinding;
import app.rating.RatingAdapter;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.rating.RatingFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.model.CartModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseListModel;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.integration.model.Integration;

import app.cart.Resource;

import app.status.ApiStatus2;
import kotlin.jvm.functions.Function1;
import unnamed.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class MultiCallbackListener implements Observer,
        ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        lf_2.b_2 {

    /**
     * In onChanged, 0 drives the search bar, 1 forwards a cart and any other value fills ratings.
     * In a(), 2 takes the Integration path and any other value the List path.
     */
    public final int kind;
    public final Object target;

    public MultiCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Resource resource = (Resource) o;
                // Only ordinals 0, 2 and 3 act here; ordinal 1 leaves the search bar as it is.
                int status = ApiStatus2.ordinal(resource.status);
                if (status != 0) {
                    if (status != 2) {
                        if (status == 3) {
                            SearchBarView searchBar =
                                    ((MainBinding) activity.getBinding()).assBar.getSearchBar$app_automation_appRelease().binding.searchBarView;
                            // Stops showing the loading image, drops its drawable and brings back
                            // the action icon.
                            ViewExtensions.setGone(searchBar.loadingImage, true);
                            searchBar.loadingImage.setImageDrawable(null);
                            ViewExtensions.setGone(searchBar.actionIcon, false);
                        }
                    } else {
                        SearchBarView searchBar =
                                ((MainBinding) activity.getBinding()).assBar.getSearchBar$app_automation_appRelease().binding.searchBarView;
                        // The loading animation starts on the image, and the action icon is
                        // swapped out for it.
                        ViewExtensions.startLoadingAnimation(searchBar.loadingImage);
                        ViewExtensions.setGone(searchBar.loadingImage, false);
                        ViewExtensions.setGone(searchBar.actionIcon, true);
                    }
                } else {
                    NewAssBar assistantBar = ((MainBinding) activity.getBinding()).assBar;
                    // The whole response body, possibly null, is handed to the bar as autocomplete
                    // items.
                    assistantBar.setItemsAutoComplete$app_automation_appRelease((ResponseListModel) resource.data);
                }
                return;
            }
            case 1: {
                LoyaltyProgramBottomSheetFragment fragment = (LoyaltyProgramBottomSheetFragment) target;
                CartModel model = (CartModel) o;
                // The fragment's cart callback is optional; with none set, the chosen cart is
                // dropped.
                Function1 listener = fragment.getOnCartSelected();
                if (listener != null) {
                    listener.invoke(model);
                }
                return;
            }
            default: {
                RatingFragment fragment = (RatingFragment) target;
                Collection collection = (ArrayList) o;
                RatingAdapter adapter = ((RatingViewModel) fragment.getViewModel()).adapter;
                LanguageWords words = fragment.getLanguageWords();
                // The words are set before the list changes, so rows rebound by
                // notifyDataSetChanged use them.
                adapter.languageWords = words;
                // The list is replaced, not appended: with 3 old items and 2 new ones, 2 remain.
                adapter.items.clear();
                adapter.items.addAll(collection);
                adapter.notifyDataSetChanged();
                EmptyStateView emptyState = ((EmptyStateListBindingBase) fragment.getBinding()).emptyState;
                // The empty state is hidden as soon as there is at least one rating.
                ViewExtensions.setGone(emptyState, !collection.isEmpty());
                return;
            }
        }
    }

    /**
     * Target must be a Function1. A missing intent yields an empty list. An intent without the
     * extra throws at requireNonNull instead of passing null on.
     */
    @Override public void onActivityResult(Object o) {
        Function1 callback = (Function1) target;
        ActivityResult result = (ActivityResult) o;
        Intent data = result.getData();
        ArrayList images;
        if (data != null) {
            images = data.getParcelableArrayListExtra("ImagePickerImages");
            Objects.requireNonNull(images);
        } else {
            images = new ArrayList<>();
        }
        callback.invoke(images);
    }

    @Override public void onRefresh() {
        AllCommentsFragment fragment = (AllCommentsFragment) target;
        ((AllCommentsViewModel) fragment.getViewModel()).getPagination().setCurrentPage(1);
        fragment.loadComments();
    }

    /**
     * a() comes from lf_2.b_2. Kind 2 needs an Integration target and every other kind a List, and
     * the string is returned straight from the call on it.
     */
    @Override public String a() {
        switch (kind) {
            case 2:
                return Smartlook.H0((Integration) target);
            default:
                return SmartlookBase.w0((List) target);
        }
    }
}
