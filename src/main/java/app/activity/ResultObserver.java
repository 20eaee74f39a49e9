/*
 * Reacts to Resource updates for one of two owners, fixed by which constructor ran: a
 * BranchesActivity or a ProductInfoFragment. In onChanged, kind selects the owner's branch, and
 * the update's status is reduced to an ordinal by ApiStatus2. Each branch acts on only some
 * ordinals and ignores the rest. The branches owner either launches a coroutine or caches a list.
 * The fragment owner uses index to decide which product response it is handling, and uses
 * requestType to decide when to toggle the loader.
 */
package app.activity;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;
import app.prefs.GenericCache;

import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;

import app.status.ApiStatus2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultObserver implements Observer {
    /**
     * 0 for a BranchesActivity owner, 1 for a ProductInfoFragment; any value other than 0 takes
     * the fragment branch.
     */
    public final int kind;
    /**
     * For the branches owner it is handed to BranchesActivityCoroutine; for the fragment owner it
     * is compared with 0, 19, 12 and 13 to pick the success handler.
     */
    public final int index;
    /**
     * Cast back to the concrete type in onChanged according to kind, so it must match the
     * constructor that set kind.
     */
    public final Object owner;

    public ResultObserver(int index, ProductInfoFragment productInfoFragment) {
        this.kind = 1;
        this.index = index;
        this.owner = productInfoFragment;
    }

    public ResultObserver(BranchesActivity branchesActivity, int index) {
        this.kind = 0;
        this.owner = branchesActivity;
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BranchesActivity activity = (BranchesActivity) this.owner;
                int index = this.index;
                Resource resource = (Resource) obj;
                // Only ordinals 0 and 1 are acted on for the activity; any other ordinal falls
                // through to return.
                int status = ApiStatus2.ordinal(resource.status);
                if (status != 0) {
                    if (status == 1) {
                        // Ordinal 1 starts BranchesActivityCoroutine in the activity's lifecycle
                        // scope, so the coroutine is cancelled along with that lifecycle.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchesActivityCoroutine(activity, index));
                    }
                } else if (resource.requestType == 1) {
                    // Ordinal 0 is handled only for requestType 1, whose data is a
                    // ResponseListModel; a null model or a null list leaves the cache unchanged.
                    ResponseListModel model = (ResponseListModel) resource.data;
                    ArrayList list = model != null ? model.getData() : null;
                    if (list != null) {
                        // Stores the list in GenericCache under the settings_about_api key.
                        GenericCache.Companion.getInstance().saveList(activity, list, "settings_about_api");
                    }
                }
                return;
            }
            default: {
                int index = this.index;
                ProductInfoFragment fragment = (ProductInfoFragment) this.owner;
                Resource resource = (Resource) obj;
                int status = ApiStatus2.ordinal(resource.status);
                // Ordinal 0 routes by index. 0 stores and renders product details, 19 shows the
                // size guide list, and 12 and 13 call updateWishlist with false and true
                // respectively. Other indexes do nothing.
                if (status == 0) {
                    if (index == 0) {
                        ResponseModel model = (ResponseModel) resource.data;
                        ProductDetails details = model != null ? (ProductDetails) model.getData() : null;
                        // Details are stored even when null, so a missing model clears earlier
                        // details before inflateStubs runs.
                        fragment.productDetails = details;
                        fragment.inflateStubs(details);
                    } else if (index == 19) {
                        ResponseListModel model = (ResponseListModel) resource.data;
                        ArrayList data;
                        // A null model or null list becomes an empty list, so showSizeGuide gets a
                        // non-null list in this branch.
                        if (model == null || (data = model.getData()) == null) {
                            data = new ArrayList<>();
                        }
                        ProductDetails productDetails = fragment.productDetails;
                        // If details have not loaded yet, the list is still shown but is not
                        // attached to any product.
                        if (productDetails != null) {
                            productDetails.setSizeGuidesList(data);
                        }
                        fragment.showSizeGuide(data);
                    } else if (index == 12) {
                        fragment.updateWishlist(false);
                    } else if (index == 13) {
                        fragment.updateWishlist(true);
                    }
                } else if (status == 1) {
                    // Ordinal 1 collects the error messages only when both the model and its error
                    // exist; otherwise errors stays null and the toast is requested with null.
                    BaseModel model = (BaseModel) resource.data;
                    Object errors = null;
                    if (model != null) {
                        BaseModel.Error error = model.getError();
                        if (error != null) {
                            errors = error.getArrayErrorMessages$app_automation_appRelease();
                        }
                    }
                    // With no callback set, the failure is not reported.
                    FragmentFunctionListener listener = fragment.callback;
                    if (listener != null) {
                        listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, errors);
                    }
                } else if (status == 2) {
                    // Ordinals 2 and 3 show or hide the loader, and only for requestType 19; other
                    // request types are ignored.
                    if (resource.requestType == 19) {
                        FragmentFunctionListener listener = fragment.callback;
                        if (listener != null) {
                            listener.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                        }
                    }
                } else if (status == 3 && resource.requestType == 19) {
                    FragmentFunctionListener listener = fragment.callback;
                    if (listener != null) {
                        listener.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                    }
                }
                return;
            }
        }
    }
}
