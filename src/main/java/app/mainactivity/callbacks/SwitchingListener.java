/*
 * One listener class serves several unrelated callbacks, with type choosing the behaviour and
 * target holding the object that behaviour casts to. As an observer it loads categories for the
 * main activity (type 0), forwards results for brand details (type 1) and drives the product
 * option sheet for any other type. As a refresh listener it reloads the cart, as a task visitor it
 * cancels tasks owned by the target, and a() returns a string from one of four helpers. Each path
 * assumes target has the class its type implies; otherwise the cast throws ClassCastException.
 */
package app.mainactivity.callbacks;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics2.FragmentFunctionListener;
import app.status.ApiStatus2;
import app.binding.EmptyStateBinding2;
import app.binding.FragmentProductOptionsBinding;
import app.binding.MainBinding;
import kotlin.jvm.functions.Function1;
import app.cart.Resource;
import app.prefs.GenericCache;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.StoreCategory;
import com.elmerio.model.appArchitecture.TabBar;
import com.elmerio.model.appArchitecture.enums.ScreenType;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.assBar.NewAssBar;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookSegmentIntegration;
import com.smartlook.sdk.smartlook.integration.model.Integration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import storage.LocalFavoritesStore;
import tasks.PendingTask;
import tasks.PendingTaskVisitor;
import tasks.TaskOwner;
import unnamed.AppUiUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingListener implements Observer, SwipeRefreshLayout.OnRefreshListener, lf_2.b_2, PendingTaskVisitor {

    /**
     * Selects the branch in a() and onChanged; visit and onRefresh do not read it.
     */
    public final int type;
    public final Object target;

    public SwitchingListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public String a() {
        // Types 1 to 3 pick a helper; type 0 and any other value use the default branch, so target
        // must then be a List.
        switch (this.type) {
            case 1:
                return ob_2.p((MediaCodecInfo) this.target);
            case 2:
                return Smartlook.E0((Integration) this.target);
            case 3:
                return SmartlookBase.y0((View) this.target);
            default:
                return SmartlookSegmentIntegration.c((List) this.target);
        }
    }

    @Override
    public void visit(PendingTask task) {
        // The owner is matched by reference, not by equals.
        TaskOwner owner = (TaskOwner) this.target;
        // Reading the owner and cancelling under the task's lock keeps the check and the cancel
        // together, so the owner cannot change between them.
        synchronized (task.lock) {
            if (task.owner == owner) {
                task.cancel();
            }
        }
    }

    @Override
    public void onChanged(Object t) {
        int i = this.type;
        TabBar.Tab tab = null;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                Resource resource = (Resource) t;
                int status = resource.status;
                // Compares the raw status value: 1 rebuilds the category bar, 2 may hide it, and
                // any other value does nothing.
                if (status == 1) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    ArrayList<StoreCategory> arrayList;
                    if (responseListModel == null || (arrayList = responseListModel.getData()) == null) {
                        // A missing response or list is treated as empty, so the cache and the bar
                        // are still updated with no categories.
                        arrayList = new ArrayList<>();
                    }
                    // Moves the "offers" category to the front of the list
                    for (StoreCategory next : arrayList) {
                        // Breaking right after the remove and insert stops iteration over the
                        // changed list, and only the first match moves; for example [a, offers, b]
                        // becomes [offers, a, b].
                        if (Intrinsics.areEqual(next.getId(), "offers")) {
                            arrayList.remove(next);
                            arrayList.add(0, next);
                            break;
                        }
                    }
                    // Cached under categories_api after the reorder, so the cached order also has
                    // offers first.
                    new GenericCache().saveList(mainActivity, (ArrayList) arrayList, "categories_api");
                    Iterable<TabBar.Tab> tabs = mainActivity.getLanguageWords().getMobileApp().getTabs();
                    Collection<TabBar.Tab> tabs2 = mainActivity.getLanguageWords().getMobileApp().getTabs();
                    // Tabs from the language words are used unless they are null or empty.
                    // Otherwise the app data tab bar supplies them, or there are none if it is
                    // null.
                    if (tabs2 == null || tabs2.isEmpty()) {
                        TabBar appData = mainActivity.getAppData().getTabBar();
                        if (appData != null) {
                            tabs = appData.getTabs();
                        } else {
                            tabs = null;
                        }
                    }

                    if (tabs != null) {
                        for (TabBar.Tab next2 : tabs) {
                            // The first tab of Home type supplies the label.
                            if (next2.getType() == ScreenType.Home) {
                                tab = next2;
                                break;
                            }
                        }
                    }

                    NewAssBar newAssBar = ((MainBinding) mainActivity.getBinding()).assBar;
                    String text;
                    // With no Home tab, or one without text, the label falls back to the common
                    // home title.
                    if (tab == null || (text = tab.getText()) == null) {
                        text = (String) mainActivity.getLanguageWords().getCommon().getTitles().get("home");
                    }
                    newAssBar.populateCategories(arrayList, text);
                    return;
                }
                if (status == 2) {
                    Object cacheCompanion = GenericCache.Companion;
                    // The bar is hidden only when the list read back for categories_api is empty.
                    if (new LocalFavoritesStore(mainActivity).getList("categories_api", StoreCategory.class).isEmpty()) {
                        NewAssBar newAssBar2 = ((MainBinding) mainActivity.getBinding()).assBar;
                        AppUiUtilsKt.setViewGone(newAssBar2, true);
                    }
                }
                return;
            }
            case 1: {
                BrandDetailsViewModel brandDetailsViewModel = (BrandDetailsViewModel) this.target;
                Resource resource = (Resource) t;
                // The whole Resource is forwarded whatever its status; nothing happens while no
                // listener is set.
                Function1 callback = brandDetailsViewModel.getProductClickListener();
                if (callback != null) {
                    callback.invoke(resource);
                }
                return;
            }
            default: {
                ProductOptionBottomSheetFragment fragment = (ProductOptionBottomSheetFragment) this.target;
                Resource resource2 = (Resource) t;
                int i2 = ProductOptionBottomSheetFragment.DEFAULT_VALUE;
                // Ordinal 0 reports success and closes the sheet, 1 shows error messages, 2 shows
                // the progress container and 3 hides it; other ordinals do nothing.
                int i3 = ApiStatus2.ordinal(resource2.status);
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 == 3) {
                                FrameLayout frameLayout = ((FragmentProductOptionsBinding) fragment.getBinding()).progressParContainer;
                                AppUiUtilsKt.setViewGone(frameLayout, true);
                            }
                        } else {
                            FrameLayout frameLayout2 = ((FragmentProductOptionsBinding) fragment.getBinding()).progressParContainer;
                            AppUiUtilsKt.setViewGone(frameLayout2, false);
                        }
                    } else {
                        BaseModel baseModel = (BaseModel) resource2.data;
                        if (baseModel != null) {
                            BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                // A message is shown only when the data, its error and the message
                                // text are all present and the fragment still has a context.
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    Context context = fragment.getContext();
                                    if (context != null) {
                                        androidx.activity.l_2.L(context, message, 2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    FragmentFunctionListener fragmentFunctionListener = fragment.functionListener;
                    if (fragmentFunctionListener != null) {
                        // The toast text is looked up under notify_availability_success in the
                        // products page words. The listener is optional, but the sheet closes
                        // either way.
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, fragment.getLanguageWords().getPages().getProducts().get("notify_availability_success"));
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        androidx.activity.l_2.m(activity);
                    }
                    fragment.closeSheet();
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        CartFragment cartFragment = (CartFragment) this.target;
        // Sends the cart request with 4, then stops the refresh spinner immediately without
        // waiting for the response.
        CartFragment.Companion.sendCartRequest(cartFragment, 4);
        ((EmptyStateBinding2) cartFragment.getBinding()).refreshLayout.setRefreshing(false);
    }
}
