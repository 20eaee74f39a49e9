/*
 * Routes LiveData values, a task success result and a string request to handlers on the stored
 * target. The kind field chooses the branch in onChanged and in a(). In onChanged, kind 0 shows a
 * message, 1 saves language words, 2 handles a product option image resource, 3 opens the checkout
 * sheet, and any other kind updates the gift sheet header. onSuccess ignores kind, and for each
 * method used on an instance the target must fit that method's cast.
 */
package app.observers;

import android.content.Context;
import android.location.Location;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.CartQuantityBindingBase;
import app.binding.SendAsGiftBinding;
import app.cart.Resource;
import app.prefs.LanguageWordsStorage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.model.ImageModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioIcons;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode;

import app.status.ApiStatus2;
import unnamed.AppUiUtilsKt;

import java.util.Iterator;
import java.util.List;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

/**
 * Kind means different things per method: in a(), kind 1 expects an EventTrackingMode target and
 * every other kind a List, while onChanged uses its own mapping.
 */
public final class SwitchingObserver implements Observer, OnSuccessListener, lf_2.b_2 {
    /* Selects which of the merged callbacks runs. */
    public final int kind;

    public final Object target;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String a() {
        // Only kind 1 is handled apart here; 0, 2, 3 and any other value take the List branch.
        switch (this.kind) {
            case 1:
                EventTrackingMode eventTrackingMode = (EventTrackingMode) this.target;
                return SmartlookBase.q(eventTrackingMode);
            default:
                List list = (List) this.target;
                return SmartlookBase.O(list);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.target;
                String message = (String) obj;
                Context context = newBaseFragment.getContext();
                if (context != null) {
                    androidx.activity.l_2.L(context, message, 1);
                    return;
                }
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.target;
                LanguageWords languageWords = (LanguageWords) obj;
                LanguageWordsStorage.Companion languageWordsStorage = LanguageWordsStorage.Companion;
                // Kind 1 only stores the words; nothing on screen is refreshed here.
                languageWordsStorage.getInstance().saveLanguageWords(splashActivity, languageWords);
                return;
            case 2:
                RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) this.target;
                Resource resource = (Resource) obj;
                int statusOrdinal = ApiStatus2.ordinal(resource.status);
                if (statusOrdinal == 0) {
                    // Scans productOptions for the option whose id equals the selected option id
                    // and skips null ids; if none matches, index ends as -1.
                    Iterator<ProductOption> it = restaurantProductDetailsSheetFragment.productOptions.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        Long id = it.next().getId();
                        if (id != null && id.longValue() == restaurantProductDetailsSheetFragment.getSelectedOptionId()) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    JsonObject data;
                    JsonElement filePath;
                    String imageUrl;
                    // The image path is the filePath field of the response's JSON data; a missing
                    // response, data or field gives an empty string, and that empty URL is still
                    // added as an image.
                    if (responseModel == null || (data = (JsonObject) responseModel.getData()) == null || (filePath = data.get("filePath")) == null) {
                        imageUrl = null;
                    } else {
                        imageUrl = filePath.getAsString();
                    }
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    ImageModel imageModel = new ImageModel(null, imageUrl);
                    restaurantProductDetailsSheetFragment.productOptions.get(index).getImagesUrl$app_automation_appRelease().add(imageModel);
                    // Adapter positions are one ahead of productOptions, so the option at index 0
                    // is refreshed at position 1.
                    restaurantProductDetailsSheetFragment.optionsAdapter.notifyItemChanged(index + 1);
                    return;
                } else if (statusOrdinal != 1) {
                    // Ordinal 2 shows the loader container and 3 hides it; ordinals above 3 do
                    // nothing.
                    if (statusOrdinal != 2) {
                        if (statusOrdinal == 3) {
                            FrameLayout frameLayout = ((CartQuantityBindingBase) restaurantProductDetailsSheetFragment.getBinding()).loaderContainer;
                            AppUiUtilsKt.setGone(frameLayout, true);
                            return;
                        }
                        return;
                    }
                    FrameLayout frameLayout2 = ((CartQuantityBindingBase) restaurantProductDetailsSheetFragment.getBinding()).loaderContainer;
                    AppUiUtilsKt.setGone(frameLayout2, false);
                    return;
                } else {
                    // Ordinal 1 reports through the fragment listener, with a null payload when
                    // there is no error model.
                    BaseModel baseModel = (BaseModel) resource.data;
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener = restaurantProductDetailsSheetFragment.getFragmentListener();
                    if (fragmentFunctionListener != null) {
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                }
            case 3:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                String checkoutUrl = (String) obj;
                FragmentFunctionListener fragmentFunctionListener2 = productDetailsFragment.callback;
                if (fragmentFunctionListener2 != null) {
                    // The emitted string is passed as the checkout URL unchanged, null included.
                    fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, checkoutUrl);
                    return;
                }
                return;
            default:
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) this.target;
                String imageUri = (String) obj;
                // With a URI, the logo loads it, the icons show and the list layout hides; with
                // null, the logo is cleared through resource 0, the icons hide and the list shows.
                if (imageUri != null) {
                    ShapeableImageView shapeableImageView = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).headerSection.logoImage;
                    AppUiUtilsKt.loadImage(shapeableImageView, imageUri, null, 2);
                }
                if (imageUri == null) {
                    ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).headerSection.logoImage.setImageResource(0);
                }
                ElmerioIcons elmerioIcons = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).headerSection.icons;
                AppUiUtilsKt.setGone(elmerioIcons, imageUri == null);
                LinearLayoutCompat linearLayoutCompat = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).headerSection.listLayout;
                AppUiUtilsKt.setGone(linearLayoutCompat, imageUri != null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The target must be an AddNewAddressFragment for any instance used as a success listener;
        // a null location leaves the camera where it is.
        AddNewAddressFragment addNewAddressFragment = (AddNewAddressFragment) this.target;
        Location location = (Location) obj;
        if (location != null) {
            addNewAddressFragment.moveCamera(location.getLatitude(), location.getLongitude());
        }
    }
}
