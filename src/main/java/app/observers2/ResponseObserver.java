/*
 * Reacts to Resource updates for two unrelated screens, chosen by the typeId fixed at
 * construction. When typeId is 0, first is treated as a RestaurantBranchesViewModel and second as
 * a Context. Any other value treats first as a CommentsAndOffersFragment and second as an
 * AppSetting.QuickCheckout that may be null. Each onChanged casts the value to Resource, reduces
 * its status to an ordinal through ApiStatus2.ordinal and branches on that number. The casts run
 * on every change, so objects that do not match typeId fail with ClassCastException at the first
 * update, not at construction.
 */
package app.observers2;

import android.content.Context;

import androidx.activity.l_2;
import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;
import kotlin.jvm.functions.Function1;
import app.status.ApiStatus2;

public final class ResponseObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is the branch-list case, and every other value is the
     * comments-and-offers case.
     */
    public final int typeId;
    public final Object first;
    public final Object second;

    public ResponseObserver(Object obj, Object obj2, int typeId) {
        this.typeId = typeId;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        String thanksMsg;
        switch (this.typeId) {
            case 0:
                RestaurantBranchesViewModel this$0 = (RestaurantBranchesViewModel) this.first;
                Context context = (Context) this.second;
                Resource resource = (Resource) obj;
                // Ordinal 0 hands the whole Resource to the view model's onAction function, and
                // ordinal 1 passes the error text to l_2.L with 2. Any other ordinal is ignored in
                // this branch.
                int i10 = ApiStatus2.ordinal(resource.status);
                if (i10 != 0) {
                    if (i10 == 1) {
                        // If data, error or message is null, the branch ends without output, so
                        // nothing is shown for a response that lacks error text.
                        BaseModel baseModel = (BaseModel) resource.data;
                        if (baseModel != null) {
                            BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                String arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                                if (arrayErrorMessages != null) {
                                    l_2.L(context, arrayErrorMessages, 2);
                                }
                            }
                        }
                    }
                } else {
                    // The function is read at change time, so a function assigned after this
                    // observer was registered is still used. A null function drops the update.
                    Function1 callback = this$0.getOnAction();
                    if (callback != null) {
                        callback.invoke(resource);
                    }
                }
                break;
            default:
                CommentsAndOffersFragment this$02 = (CommentsAndOffersFragment) this.first;
                AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.second;
                Resource it = (Resource) obj;
                int i11 = CommentsAndOffersFragment.DEFAULT_INT;
                // Ordinals map as follows: 0 shows the quick-checkout thanks text, 1 shows error
                // text, 2 asks the fragment's callback for ShowLoader and 3 asks it for
                // HideLoader.
                int i12 = ApiStatus2.ordinal(it.status);
                if (i12 != 0) {
                    if (i12 != 1) {
                        if (i12 != 2) {
                            if (i12 == 3) {
                                FragmentFunctionListener fragmentFunctionListener = this$02.callback;
                                if (fragmentFunctionListener != null) {
                                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                                }
                            }
                        } else {
                            FragmentFunctionListener fragmentFunctionListener2 = this$02.callback;
                            if (fragmentFunctionListener2 != null) {
                                fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                    } else {
                        BaseModel baseModel2 = (BaseModel) it.data;
                        if (baseModel2 != null) {
                            BaseModel.Error error2 = baseModel2.getError();
                            if (error2 != null) {
                                String arrayErrorMessages2 = error2.getArrayErrorMessages$app_automation_appRelease();
                                if (arrayErrorMessages2 != null) {
                                    // getContext returns null once the fragment is detached, so a
                                    // late response is dropped instead of failing.
                                    Context context2 = this$02.getContext();
                                    if (context2 != null) {
                                        l_2.L(context2, arrayErrorMessages2, 2);
                                    }
                                }
                            }
                        }
                    }
                } else if (quickCheckout != null) {
                    AppSetting.Data data = quickCheckout.getData();
                    // Needs quickCheckout, its data and a thanks message all to be non-null. The
                    // text goes to l_2.L with 1 rather than the 2 used for errors.
                    if (data != null && (thanksMsg = data.getThanksMsg()) != null) {
                        Context context3 = this$02.getContext();
                        if (context3 != null) {
                            l_2.L(context3, thanksMsg, 1);
                        }
                    }
                }
                break;
        }
    }
}
