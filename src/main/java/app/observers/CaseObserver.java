/*
 * Routes LiveData emissions to one of five handlers, chosen by the kind given at construction, and
 * casts the stored target and the emitted value to the types that handler needs. Kind 0 shows an
 * error message or passes a fragment event on. Kind 1 sets up an action bar from a navigation
 * controller. Kind 2 saves a newly loaded language around a data reload and then opens the splash
 * screen. Kind 3 hands a resource to a view model callback, and any other kind turns a cart status
 * resource into loader, error or checkout calls.
 */
package app.observers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;
import app.prefs.AppDataCache;
import app.prefs.CartStorage;
import app.prefs.GenericCache;
import app.prefs.LanguageStorage;
import app.prefs.LanguageWordsStorage;
import app.prefs.UserCache;
import app.restaurant.PatchLanguageCoroutine;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.CartStatus;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import app.status.ApiStatus2;
import storage.LocalFavoritesStore;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import android.preference.PreferenceManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Each instance serves one callback, because kind and target are final and so every emission takes
 * the same branch.
 */
public final class CaseObserver implements Observer {
    /* Selects which of the merged callbacks runs. */
    public final int kind;

    /**
     * Its runtime type must match the cast in the branch for kind: NewBaseFragment for 0,
     * MainActivity for 1, MainRestaurantActivity for 2, CategoriesViewModel for 3 and
     * ProductDetailsFragment otherwise. A mismatch throws ClassCastException on the first
     * emission.
     */
    public final Object target;

    public CaseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any kind outside 0 to 3, negative values included, falls through to the product details
        // branch.
        switch (this.kind) {
            case 0:
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.target;
                FragmentEvent fragmentEvent = (FragmentEvent) obj;
                // Error events are handled here and never reach handleAction; when the fragment
                // has no context, the message is dropped.
                if (fragmentEvent instanceof FragmentEvent.ShowCommonErrorMessage) {
                    Context context = newBaseFragment.getContext();
                    if (context != null) {
                        String errorMessage = ((FragmentEvent.ShowCommonErrorMessage) fragmentEvent).errorMessage;
                        // A null errorMessage falls back to the error_occurred entry of the
                        // fragment's common errors map, and HashMap.get gives null if that key is
                        // absent.
                        androidx.activity.l_2.L(context, errorMessage == null ? (String) ((HashMap) newBaseFragment.getLanguageWords().getCommon().getErrors()).get("error_occurred") : errorMessage, 2);
                        return;
                    }
                    return;
                }
                newBaseFragment.handleAction(fragmentEvent);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) obj;
                androidx.navigation.ui.NavigationUI.setupActionBarWithNavController(mainActivity, navController);
                return;
            case 2:
                MainRestaurantActivity mainRestaurantActivity = (MainRestaurantActivity) this.target;
                LanguageWords languageWords = (LanguageWords) obj;
                // The whole language switch runs only when a schema is selected; without one, the
                // emitted words are ignored.
                SchemaModel.Supported supported = ((MainRestaurantViewModel) mainRestaurantActivity.getViewModel()).getSelectedSchema();
                if (supported != null) {
                    MainRestaurantViewModel mainRestaurantViewModel = (MainRestaurantViewModel) mainRestaurantActivity.getViewModel();
                    // The patch coroutine is launched on the view model scope and not awaited, so
                    // the storage work below runs while it may still be pending.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainRestaurantViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PatchLanguageCoroutine(mainRestaurantViewModel, supported));
                    // Cart, user, both stored lists and the current branch are read here, before
                    // the AppDataCache reload, and written back after it, so they keep the values
                    // they had before the reload.
                    CartStorage.Companion cartStorage = CartStorage.Companion;
                    GenerateCart cart = cartStorage.getInstance().getCart(mainRestaurantActivity);
                    UserCache.Companion userCache = UserCache.Companion;
                    User user = userCache.getInstance().getUser(mainRestaurantActivity);
                    ArrayList branches = new LocalFavoritesStore(mainRestaurantActivity).getList("branches_api", BranchRestaurant.class);
                    ArrayList addresses = new LocalFavoritesStore(mainRestaurantActivity).getList("my_address_api", BranchRestaurant.class);
                    SharedPreferences sharedPreferences = mainRestaurantActivity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(mainRestaurantActivity), 0);
                    // The current branch is kept as a JSON string under get_current_branch, and a
                    // missing entry becomes an empty string.
                    String string = sharedPreferences.getString("get_current_branch", "");
                    if (string == null) {
                        string = "";
                    }
                    StringReader stringReader = new StringReader(string);
                    JsonReader reader = new JsonReader(stringReader);
                    // Lenient mode lets Gson accept text that is not strict JSON; for an empty
                    // string, fromJson returns null instead of throwing, so no current branch is
                    // restored.
                    reader.setLenient(true);
                    Object parsed = new Gson().fromJson(reader, BranchRestaurant.class);
                    if (parsed == null) {
                        parsed = null;
                    }
                    BranchRestaurant branchRestaurant = (BranchRestaurant) parsed;
                    if (branchRestaurant == null) {
                        branchRestaurant = null;
                    }
                    AppDataCache.Companion appDataCache = AppDataCache.Companion;
                    appDataCache.getInstance().reload(mainRestaurantActivity, true);
                    if (cart != null) {
                        cartStorage.getInstance().saveCart(mainRestaurantActivity, cart);
                    }
                    if (user != null) {
                        userCache.getInstance().saveUser(mainRestaurantActivity, user);
                    }
                    // Both lists are saved back even when empty, while cart, user and current
                    // branch are saved only if they were present.
                    new GenericCache().saveList(mainRestaurantActivity, branches, "branches_api");
                    new GenericCache().saveList(mainRestaurantActivity, addresses, "my_address_api");
                    if (branchRestaurant != null) {
                        GenericCache genericCache = new GenericCache();
                        genericCache.saveModel(mainRestaurantActivity, branchRestaurant, "get_current_branch");
                    }
                    LanguageWordsStorage.Companion languageWordsStorage = LanguageWordsStorage.Companion;
                    // The new words and the selected schema are stored after the restored values
                    // and before OpenSplashActivity is requested.
                    languageWordsStorage.getInstance().saveLanguageWords(mainRestaurantActivity, languageWords);
                    LanguageStorage.Companion languageStorage = LanguageStorage.Companion;
                    languageStorage.getInstance().saveLanguage(mainRestaurantActivity, supported);
                    mainRestaurantActivity.onFragmentFunction(FragmentFunctionType.OpenSplashActivity, null);
                    return;
                }
                return;
            case 3:
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.target;
                Resource resource = (Resource) obj;
                // When no callback is registered, the resource is dropped.
                Function1 onResult = categoriesViewModel.getOnResult();
                if (onResult != null) {
                    onResult.invoke(resource);
                    return;
                }
                return;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Resource resource2 = (Resource) obj;
                // Ordinal 0 reads the cart status and may open checkout, 1 reports the error, 2
                // shows the loader, and any other ordinal does nothing.
                int statusOrdinal = ApiStatus2.ordinal(resource2.status);
                if (statusOrdinal != 0) {
                    if (statusOrdinal == 1) {
                        // On error the data is read as a BaseModel; a missing model or error sends
                        // a null payload with the failed toast.
                        BaseModel baseModel = (BaseModel) resource2.data;
                        BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                        FragmentFunctionListener fragmentFunctionListener = productDetailsFragment.callback;
                        if (fragmentFunctionListener != null) {
                            fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                            return;
                        }
                        return;
                    } else if (statusOrdinal == 2) {
                        FragmentFunctionListener fragmentFunctionListener2 = productDetailsFragment.callback;
                        if (fragmentFunctionListener2 != null) {
                            fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // The URL comes from data, then its CartStatus, then nextStep.url. A null
                    // anywhere along that path ends the branch without HideLoader, so this branch
                    // leaves a loader shown by ordinal 2 in place.
                    CartStatus cartStatus = resource2.data != null ? (CartStatus) ((ResponseModel) resource2.data).getData() : null;
                    CartStatus.NextStep nextStep = cartStatus != null ? cartStatus.getNextStep() : null;
                    String url = nextStep != null ? nextStep.getUrl() : null;
                    if (url != null) {
                        FragmentFunctionListener fragmentFunctionListener3 = productDetailsFragment.callback;
                        if (fragmentFunctionListener3 != null) {
                            // HideLoader is sent before OpenCheckoutSheet, and callback is read
                            // and null-checked again for each call.
                            fragmentFunctionListener3.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                        }
                        FragmentFunctionListener fragmentFunctionListener4 = productDetailsFragment.callback;
                        if (fragmentFunctionListener4 != null) {
                            fragmentFunctionListener4.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, url);
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
