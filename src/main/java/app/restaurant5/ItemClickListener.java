/*
 * Handles item clicks chosen by actionId, casting target and argument to the types each branch
 * expects. Id 0 asks the branch details sheet's callback to open a tel: URI from the contact's
 * phone. Id 1 passes the favorite's product to the adapter's product-click callback. Id 2 reports
 * a product image's video URL and type to the view holder's video callback. Any other id hands the
 * click to Intercom's conversation history handler. The callbacks for ids 0 to 2 are optional, and
 * a missing one makes the click a no-op.
 */
package app.restaurant5;

import android.view.View;

import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.Favorite;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.analytics2.FragmentFunctionListener;
import favorites.FavoritesAdapter;
import productimages.ProductImageViewHolder;

import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import unnamed.StringBuilderUtils;
import kotlin.jvm.functions.Function1;

/* One listener class shared by several views; actionId selects the action. */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Receiver for the branch: branch sheet for 0, favorites adapter for 1, image view holder for
     * 2, conversation view holder otherwise.
     */
    public final Object target;

    /**
     * Payload in the same id order: contact, favorite, product image, or conversation.
     */
    public final Object argument;

    public final int actionId;

    public ItemClickListener(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                BranchDetailsBottomSheetFragment branchDetailsBottomSheetFragment = (BranchDetailsBottomSheetFragment) this.target;
                BranchRestaurant.Contacts contacts = (BranchRestaurant.Contacts) this.argument;
                int defaultValue = BranchDetailsBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(branchDetailsBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(contacts, "$theContact");
                FragmentFunctionListener fragmentFunctionListener = branchDetailsBottomSheetFragment.callback;
                if (fragmentFunctionListener != null) {
                    StringBuilder builder = StringBuilderUtils.create("tel:");
                    // Uses getPhone, whereas id 0 of BottomSheetClickListener dials getTelephone.
                    builder.append(contacts.getPhone());
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenExternalURL, builder.toString());
                    return;
                }
                return;
            case 1:
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) this.target;
                Favorite favorite = (Favorite) this.argument;
                Intrinsics.checkNotNullParameter(favoritesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favorite, "$selectedItem");
                // A raw Function1, so the product reaches the callback without a compile-time type
                // check.
                Function1 callback = favoritesAdapter.getOnProductClick();
                if (callback != null) {
                    callback.invoke(favorite.getProduct());
                    return;
                }
                return;
            case 2:
                ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) this.target;
                ProductDetails.Image image = (ProductDetails.Image) this.argument;
                int viewType = ProductImageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productImageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(image, "$item");
                Function2 videoClickListener = productImageViewHolder.onVideoClick;
                if (videoClickListener != null) {
                    String videoUrl = image.getVideoUrl();
                    // A missing video URL becomes an empty string, so the callback always gets a
                    // non-null URL.
                    if (videoUrl == null) {
                        videoUrl = "";
                    }
                    ProductDetails.ImageType type = image.getType();
                    // A missing type defaults to video: an image with a URL but no type is still
                    // reported as a video.
                    if (type == null) {
                        type = ProductDetails.ImageType.video;
                    }
                    videoClickListener.invoke(videoUrl, type);
                    return;
                }
                return;
            default:
                // For any id other than 0 to 2, target must be a ConversationHistoryViewHolder and
                // argument a Conversation.
                ConversationHistoryViewHolder.a((ConversationHistoryViewHolder) this.target, (Conversation) this.argument, view);
                return;
        }
    }
}
