/*
 * Handles clicks for several screens, storing a target and a case number and casting the target in
 * onClick to the type each case expects. The cases cover these actions: a storage-permission step
 * for the image picker, reading the mobile input, navigating from sign-in to the registration web
 * view, firing remove-image or footer callbacks, and raising a restaurant product's quantity
 * within a per-user limit. The rest open a file attachment's URL or handle a back-in-stock
 * request, and case 8 and the default forward the click to ArticleFragment.l and
 * ConversationHistoryViewHolder.b. A target of the wrong type throws ClassCastException at click
 * time.
 */
package app.clicks2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.binding.CartQuantityBindingBase;
import app.binding.PinVerificationBinding;
import productoptions.ProductOptionsKt;
import app.cart.view.UploadImageView;
import app.order.views.AttachmentView;
import app.prefs.UserCache;
import app.productdetails.FragmentResponseObserver;
import app.productdetails.ProductDetailsRefreshAction;
import com.elmerio.repo.ProductsRequests;
import app.util3.PermissionRequester;

import branch.adapters.BranchFooterAdapter;

import com.aynmacom.com.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.User;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.order.ProductItem;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchClickListener implements View.OnClickListener {

    public final int caseId;
    public final Object target;

    public DispatchClickListener(Object fragment, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
    }

    @Override public final void onClick(View view) {
        Object fragment = target;
        switch (this.caseId) {
            case 0:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) fragment;
                int imagePickerState = ImagePickerActivity.l;
                // From API level 29 no write-storage permission is asked for and o() is called at
                // once. Below that, o() is not called here; the permission check gets a
                // TagListAdapter holding the same one-element permission array.
                if (Build.VERSION.SDK_INT >= 29) {
                    imagePickerActivity.o();
                    return;
                }
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                PermissionRequester.INSTANCE.checkPermission(imagePickerActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new TagListAdapter(imagePickerActivity, permissions));
                return;
            case 1:
                UpdateMobileDialog updateMobileDialog = (UpdateMobileDialog) fragment;
                int updateMobileState = UpdateMobileDialog.defaultCode;
                ((PinVerificationBinding) updateMobileDialog.getBinding()).mobileInput.getData$app_automation_appRelease();
                return;
            case 2:
                SignInFragment signInFragment = (SignInFragment) fragment;
                int signInState = SignInFragment.initialTab;
                // Navigates with the fragment's own nav controller, so the action id must lead out
                // of the sign-in destination in the current graph.
                NavHostFragment.findNavController(signInFragment).navigate(R.id.action_signInFragment_to_registrationWebViewFragment, null, null);
                return;
            case 3:
                UploadImageView uploadImageView = (UploadImageView) fragment;
                int uploadImageState = UploadImageView.DEFAULT_STATE;
                // The remove callback is optional; when nobody set it the click does nothing.
                Function0<Unit> onRemoveClick = uploadImageView.onRemoveImageClick;
                if (onRemoveClick != null) {
                    onRemoveClick.invoke();
                    return;
                }
                return;
            case 4:
                RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) fragment;
                int sheetState = RestaurantProductDetailsSheetFragment.PAGE_INDEX_DEFAULT;
                // Parses the quantity straight from the displayed text, so text that is not an
                // integer throws NumberFormatException.
                int quantityInput = Integer.parseInt(((CartQuantityBindingBase) restaurantProductDetailsSheetFragment.getSheetBinding()).quantityLayout.quantityText.getText().toString());
                Integer maxItemsPerUser = restaurantProductDetailsSheetFragment.getProductDetails().getMaxItemsPerUser();
                // Without a limit 99 applies; a limit of 0 lets the quantity grow
                if (quantityInput >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    Integer maxItems = restaurantProductDetailsSheetFragment.getProductDetails().getMaxItemsPerUser();
                    // Worked cases for the limit check. With limit 5 and shown quantity 5, 5 >= 5
                    // and the limit is not 0, so the warning is shown and the value stays 5. With
                    // shown quantity 4, the check fails and the value becomes 5. With limit 0, 0
                    // >= 0 always passes the first test, but this test lets the increase through.
                    if (maxItems == null || maxItems.intValue() != 0) {
                        Context context = restaurantProductDetailsSheetFragment.getContext();
                        if (context != null) {
                            // The warning text is the "you_cant_increase_quantity" language
                            // string. With no context the warning is skipped, but the return below
                            // still blocks the increase.
                            androidx.activity.l_2.L(context, androidx.activity.l_2.t(restaurantProductDetailsSheetFragment.getLanguage().getMobileApp().getStrings(), "you_cant_increase_quantity"), 2);
                        }
                        return;
                    }
                }
                ((CartQuantityBindingBase) restaurantProductDetailsSheetFragment.getSheetBinding()).quantityLayout.quantityText.setText(String.valueOf(Integer.parseInt(((CartQuantityBindingBase) restaurantProductDetailsSheetFragment.getSheetBinding()).quantityLayout.quantityText.getText().toString()) + 1));
                // Reads the new value back from the text field, so the adapter's quantity always
                // equals what is displayed.
                restaurantProductDetailsSheetFragment.optionsAdapter.quantity = Integer.parseInt(((CartQuantityBindingBase) restaurantProductDetailsSheetFragment.getSheetBinding()).quantityLayout.quantityText.getText().toString());
                Function1 onSelectionChanged = restaurantProductDetailsSheetFragment.optionsAdapter.onOptionsChanged;
                if (onSelectionChanged != null) {
                    Boolean customizedSkuQuantity = restaurantProductDetailsSheetFragment.getProductDetails().getCustomizedSkuQuantity();
                    Integer quantity = restaurantProductDetailsSheetFragment.getProductDetails().getQuantity();
                    // Recomputes the total price and passes it to the options listener. The inputs
                    // are the product's customized-SKU flag and quantity, the selected note, the
                    // options, the selected SKUs, the new quantity and the adapter price. Nothing
                    // is recomputed when no listener is set.
                    onSelectionChanged.invoke(ProductOptionsKt.formatTotalPrice(customizedSkuQuantity, quantity, restaurantProductDetailsSheetFragment.optionsAdapter.selectedNote, restaurantProductDetailsSheetFragment.productOptions, restaurantProductDetailsSheetFragment.optionsAdapter.skus, restaurantProductDetailsSheetFragment.optionsAdapter.quantity, restaurantProductDetailsSheetFragment.optionsAdapter.price));
                }
                return;
            case 5:
                BranchFooterAdapter branchFooterAdapter = (BranchFooterAdapter) fragment;
                Function0<Unit> footerClick = branchFooterAdapter.getOnFooterClick();
                if (footerClick != null) {
                    footerClick.invoke();
                    return;
                }
                return;
            case 6:
                ProductItem.Files file = (ProductItem.Files) fragment;
                int attachmentState = AttachmentView.DEFAULT_VALUE;
                // A file with no URL is ignored; otherwise the URL and the clicked view's context
                // go to l_2.C.
                String url = file.getUrl();
                if (url != null) {
                    Context context2 = view.getContext();
                    androidx.activity.l_2.C(context2, url);
                    return;
                }
                return;
            case 7:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) fragment;
                ProductDetailsFragment.Companion productDetailsArguments = ProductDetailsFragment.Companion;
                Context requireContext = productDetailsFragment.requireContext();
                // Show the notify-me form, or send the saved user's phone and e-mail directly
                if (session.SessionKt.getToken(requireContext) == null) {
                    // With no session token the notify-me form is shown instead. Its email and
                    // mobile requirements come from the product's availability-notify features,
                    // and each is false when the product, features, notify settings or flag is
                    // null.
                    boolean mobileRequired = false;
                    NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = new NotifyMeBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    Product product = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).productDetails;
                    Product.Features emailFeatures = product == null ? null : product.getFeatures();
                    Product.AvailabilityNotify emailNotify = emailFeatures == null ? null : emailFeatures.getAvailabilityNotify();
                    Boolean email = emailNotify == null ? null : emailNotify.getEmail();
                    bundle.putBoolean("email_is_required", email == null ? false : email.booleanValue());
                    Product product2 = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).productDetails;
                    if (product2 != null) {
                        Product.Features features = product2.getFeatures();
                        if (features != null) {
                            Product.AvailabilityNotify availabilityNotify = features.getAvailabilityNotify();
                            if (availabilityNotify != null) {
                                Boolean sms = availabilityNotify.getSms();
                                if (sms != null) {
                                    mobileRequired = sms.booleanValue();
                                }
                            }
                        }
                    }
                    bundle.putBoolean("mobile_is_required", mobileRequired);
                    Product product3 = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).productDetails;
                    Long productIdValue = product3 == null ? null : product3.getId();
                    // A product with no id, or no product at all, is sent as id 0.
                    bundle.putLong("product_id", productIdValue == null ? 0L : productIdValue.longValue());
                    notifyMeBottomSheetFragment.setArguments(bundle);
                    // Gives the sheet a dismiss callback bound to this fragment, so closing it
                    // runs ProductDetailsRefreshAction.
                    notifyMeBottomSheetFragment.onDismissCallback = new ProductDetailsRefreshAction(productDetailsFragment);
                    notifyMeBottomSheetFragment.show(productDetailsFragment.getChildFragmentManager(), "NotifyMeInputDialog");
                    return;
                }
                // With a token, the request is sent only when the cached user exists and has a
                // phone, a phone number and an e-mail. If any of these is missing the click does
                // nothing.
                UserCache userCache = UserCache.Companion.getInstance();
                Context userContext = productDetailsFragment.requireContext();
                User user = userCache.getUser(userContext);
                if (user != null) {
                    User.Mobile phone = user.getPhone();
                    String email2 = user.getEmail();
                    if (phone != null && email2 != null) {
                        Number number = phone.getNumber();
                        if (number != null) {
                            long longValue = number.longValue();
                            long productId = productDetailsFragment.getProductId();
                            Context context3 = productDetailsFragment.getContext();
                            String phoneCode = String.valueOf(context3 == null ? null : androidx.activity.l_2.r(context3, phone.getCode()));
                            String mobile = String.valueOf(longValue);
                            // The response is observed with the fragment's view lifecycle owner,
                            // so FragmentResponseObserver in mode 0 is tied to the lifetime of the
                            // fragment's view.
                            new ProductsRequests().fetchProducts(14, productId, "", 1, "", "", 20, null, "", phoneCode, mobile, email2, "", null, 0L, 0L).observe(productDetailsFragment.getViewLifecycleOwner(), new FragmentResponseObserver(productDetailsFragment, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ArticleFragment.l((ArticleFragment) fragment, view);
                return;
            default:
                // Every caseId other than 0 to 8 reaches this branch, so the target must then be a
                // ConversationHistoryViewHolder.
                ConversationHistoryViewHolder.b((ConversationHistoryViewHolder) fragment, view);
                return;
        }
    }
}
