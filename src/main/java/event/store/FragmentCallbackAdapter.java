/*
 * One adapter object can act as a LiveData observer, a pull-to-refresh listener, a Sentry scope
 * callback or a provider for a(), and target holds the captured object for whichever role is in
 * use. kind picks the branch in onChanged and a(), while onRefresh and run ignore it. Every method
 * casts target without checking, so its type must match the role.
 */
package event.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import app.binding.FavoritesListBaseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import app.analytics2.FragmentFunctionListener;
import io.sentry.SentryLevel;
import io.sentry.Sentry;
import io.sentry.ScopeCallback;
import io.sentry.Scope;
import app.cart.Resource;
import app.status.ApiStatus2;
import app.prefs.AppDataCache;
import app.prefs.CartStorage;

import java.io.StringReader;
import com.google.gson.JsonObject;
import androidx.preference.PreferenceManager;

public final class FragmentCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, ScopeCallback, lf_2.b_2, Observer {
    // Selects which callback this instance carries out.
    public final int kind;
    /**
     * The captured object: a view model or fragment for onChanged and onRefresh, a Context for
     * run, and a Class or MediaCodecInfo for a().
     */
    public final Object target;

    public FragmentCallbackAdapter(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public void onChanged(Object object) {
        switch (kind) {
            // Forwards the response to the view model's UI event handler and does nothing while no
            // handler is set.
            case 0: {
                MenuViewModel this$0 = (MenuViewModel)target;
                Resource theResponse = (Resource)object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function1 uiEventHandler = this$0.getUiEventHandler();
                if (uiEventHandler == null) break;
                Intrinsics.checkNotNullExpressionValue(theResponse, "theResponse");
                uiEventHandler.invoke(theResponse);
                break;
            }
            case 1: {
                CommentsAndOffersFragment this$0 = (CommentsAndOffersFragment)target;
                Resource response = (Resource)object;
                int n = CommentsAndOffersFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Branches on the ordinal of the response status: 0 processes the returned cart
                // data, 2 shows the loader, 3 hides it, and any other ordinal does nothing.
                switch (ApiStatus2.ordinal(response.status)) {
                    case 0: {
                        ResponseModel resMod = (ResponseModel)response.data;
                        Context context = this$0.getContext();
                        // Without a context the whole branch stops, so the cart count, the toast
                        // and the badge are all left unchanged.
                        if (context == null) break;
                        // Stays null when the response, its data or its cart is missing, and that
                        // null goes to updateCartCount as is.
                        Integer cartCount = null;
                        if (resMod != null) {
                            OnAddItemToCart addCartModel = (OnAddItemToCart)resMod.getData();
                            if (addCartModel != null) {
                                OnAddItemToCart.Cart cart = addCartModel.getCart();
                                if (cart != null) {
                                    cartCount = cart.getCount();
                                }
                            }
                        }
                        CartStorage.Companion.getInstance().updateCartCount(context, cartCount);
                        FragmentFunctionListener fragmentFunctionListener = this$0.listener;
                        if (fragmentFunctionListener != null) {
                            String message = resMod != null ? resMod.getMessage() : null;
                            // A missing message becomes an empty string, so the toast listener
                            // always receives a String.
                            String x = message == null ? "" : message;
                            fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, (Object)x);
                        }
                        FragmentFunctionListener fragmentFunctionListener2 = this$0.listener;
                        if (fragmentFunctionListener2 == null) break;
                        fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null);
                        break;
                    }
                    case 2: {
                        FragmentFunctionListener fragmentFunctionListener = this$0.listener;
                        if (fragmentFunctionListener == null) break;
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                        break;
                    }
                    case 3: {
                        FragmentFunctionListener fragmentFunctionListener = this$0.listener;
                        if (fragmentFunctionListener == null) break;
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                    }
                }
                break;
            }
            // Every kind other than 0 and 1 lands here. The Boolean value is ignored and the
            // fragment always navigates up one level.
            default: {
                RatingDetailsFragment this$0 = (RatingDetailsFragment)target;
                Boolean bl = (Boolean)object;
                RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(this$0).navigateUp();
                break;
            }
        }
    }

    @Override
    public String a() {
        // Kind 3 expects a MediaCodecInfo target and passes it to ob_2.j; every other kind casts
        // target to Class.
        if (kind != 3) {
            return SmartlookBase.o0((Class)target);
        }
        return ob_2.j((MediaCodecInfo)target);
    }

    @Override
    public void run(Scope theScope) {
        Context context = (Context)target;
        AppDataCache.Companion companion = AppDataCache.Companion;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(theScope, "theScope");
        // Tag and level are put on the scope before the message below is captured.
        theScope.setTag("ON_FETCH_APP_DATA", "ON_FETCH_APP_DATA");
        theScope.setLevel(SentryLevel.ERROR);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        // A missing key yields the empty default, and the null check also covers a stored null.
        String appData = sharedPreferences.getString("schema_model", "");
        if (appData == null) {
            appData = "";
        }
        JsonReader jsonReader = new JsonReader(new StringReader(appData));
        // Lenient mode lets the reader accept JSON that strict parsing rejects, such as unquoted
        // names.
        jsonReader.setLenient(true);
        // Empty input parses to null rather than throwing, and the captured message is then the
        // string form of null.
        Object object = new Gson().fromJson(jsonReader, JsonObject.class);
        JsonObject jsonElem = (JsonObject)object;
        Sentry.captureMessage(String.valueOf(jsonElem != null ? androidx.activity.l_2.i(jsonElem) : null));
    }

    @Override
    public void onRefresh() {
        FavoritesListFragment this$0 = (FavoritesListFragment)target;
        FavoritesListFragment.Companion companion = FavoritesListFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Fetches only when an active network exists; otherwise the refresh indicator is turned
        // off at once so it does not keep spinning.
        if (((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetwork() != null) {
            ((FavoritesListViewModel)this$0.getViewModel()).fetchFavorites();
        } else {
            ((FavoritesListBaseBinding)this$0.getBinding()).swipeRefreshLayout.setRefreshing(false);
        }
    }
}
