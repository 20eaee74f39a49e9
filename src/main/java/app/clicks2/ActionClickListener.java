/*
 * Handles clicks for several screens from one class: the constructor stores a target object and a
 * case number, and onClick casts the target to the type that case expects before running that
 * screen's action. Cases 0 to 5 do the following in order: open this app's system settings page,
 * show the coupon sheet, launch search, launch the gift image picker, share a product link, and
 * pass the click to ArticleFragment.j. Any other number passes the click to HomeFragmentBase.j.
 * Each case number must be paired with a target of the matching type, or the cast throws
 * ClassCastException when the view is clicked.
 */
package app.clicks2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsEvents;
import app.cart.upload.CartCouponNameHandler;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.components.Product;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;

import java.util.HashMap;
import java.util.Objects;

import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch taken in onClick; it is fixed when the listener is built.
     */
    public final int caseId;
    /**
     * Its runtime type must match what the branch for caseId casts to.
     */
    public final Object target;

    public ActionClickListener(Object fragment, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
    }

    @Override public final void onClick(View view) {
        Object obj = target;
        switch (this.caseId) {
            case 0:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) obj;
                // Addresses the system app-details settings page with a package: URI built from
                // this app's own package name, so the page shown belongs to this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", imagePickerActivity.getPackageName(), null));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(0x10000000);
                intent.addFlags(0x40000000);
                intent.addFlags(0x800000);
                imagePickerActivity.startActivity(intent);
                return;
            case 1:
                CartFragment cardFragment = (CartFragment) obj;
                int cartState = CartFragment.zero;
                AddCouponBottomSheetFragment addCouponBottomSheetFragment = new AddCouponBottomSheetFragment();
                // The coupon sheet gets a CartCouponNameHandler bound to this cart fragment, which
                // is how an applied coupon gets back to the cart. The current coupon name is
                // passed under "coupon" so the sheet can show it.
                addCouponBottomSheetFragment.setOnCouponApply(new CartCouponNameHandler(cardFragment));
                Bundle bundle = new Bundle();
                bundle.putString("coupon", ((CardViewModel) cardFragment.getViewModel()).getCoupon().getName());
                addCouponBottomSheetFragment.setArguments(bundle);
                addCouponBottomSheetFragment.show(cardFragment.getChildFragmentManager(), "AddCouponBottomSheetFragment");
                return;
            case 2:
                MenuFragment menuFragment = (MenuFragment) obj;
                int menuState = MenuFragment.initialCategoryIndex;
                // Launches through the fragment's own result launcher, so the search result goes
                // to the callback MenuFragment registered, not to this listener.
                menuFragment.getActivityResultLauncher().launch(new Intent(view.getContext(), SearchActivity.class));
                return;
            case 3:
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) obj;
                int giftSheetState = SendAsGiftBottomSheetFragment.DEFAULT_INDEX;
                // Starts with a default ImagePickerConfig; the picked images go to whatever
                // callback the gift sheet attached to getImagePicker().
                sendAsGiftBottomSheetFragment.getImagePicker().launch(new ImagePickerConfig());
                return;
            case 4:
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) obj;
                int productInfoState = ProductInfoFragment.DEFAULT_INT;
                Product product = productInfoFragment.productDetails;
                String url = product == null ? null : product.getUrl();
                AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                // The share event is logged before the URL check, so it is recorded even when
                // there is no product or URL and no chooser opens.
                AnalyticsEvents.INSTANCE.logEvent2("share_product");
                if (url != null) {
                    Context context = productInfoFragment.requireActivity();
                    Objects.requireNonNull(context);
                    Intent shareIntent = new Intent().setAction("android.intent.action.SEND").addFlags(524288);
                    // The calling package is written under both the androidx and the older
                    // support-library key, so a receiver reading either key finds it.
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                    Activity activity = null;
                    // Walks the ContextWrapper chain through getBaseContext until it reaches an
                    // Activity. If the chain ends first, activity stays null and the
                    // calling-activity extras are left out.
                    for (Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                        if (current instanceof Activity) {
                            activity = (Activity) current;
                            break;
                        }
                    }
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) url);
                    // Takes the chooser title from the "share" entry of the product page word map;
                    // an absent key gives a null title.
                    CharSequence charSequence = (CharSequence) ((HashMap) productInfoFragment.getLanguageWords().getPages().getProducts()).get("share");
                    shareIntent.setAction("android.intent.action.SEND");
                    // Drops any stream extra, clip data and read-URI grant, so the chosen app
                    // receives only the plain-text link and no URI access.
                    shareIntent.removeExtra("android.intent.extra.STREAM");
                    shareIntent.setClipData(null);
                    shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(shareIntent, charSequence));
                    return;
                }
                return;
            case 5:
                ArticleFragment.j((ArticleFragment) obj, view);
                return;
            default:
                // Every caseId outside 0 to 5 reaches this branch, so a stray number fails here
                // unless the target is a HomeFragmentBase.
                HomeFragmentBase.j((HomeFragmentBase) obj, view);
                return;
        }
    }


}
