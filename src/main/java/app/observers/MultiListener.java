/*
 * Bundles several unrelated listener roles in one class: a LiveData observer, an error-reporting
 * scope callback, a map camera listener, a pull-to-refresh listener, a tab configuration strategy,
 * and one more interface implemented by a(). Every entry point casts the same stored target to the
 * type its role needs, so an instance only works for the role matching what it was built with.
 * Calling any other role throws ClassCastException. Only a() and onChanged read kind, and the
 * other callbacks ignore it.
 */
package app.observers;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.BaseMapActivity;
import app.binding.AuthInputBindingBase;
import app.binding.NotificationsBinding;
import app.cart.Resource;
import app.status.ApiStatus2;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import io.sentry.Sentry;

import com.aynmacom.com.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.SizeGuides;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.widgets.ElmerioTextView;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import unnamed.AppUiUtilsKt;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MultiListener implements Observer, ScopeCallback, GoogleMap.OnCameraMoveListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, lf_2.b_2 {

    /**
     * Read only by a() and onChanged. a() treats 4 specially, while onChanged picks cases 0 and 1
     * and sends any other value to the quick order branch.
     */
    public final int kind;
    public final Object target;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String a() {
        // Kind 4 reads the target as codec info and every other kind reads it as a list, and each
        // is passed to a helper whose result is returned.
        switch (kind) {
            case 4: {
                return ob_2.l((MediaCodecInfo) target);
            }
            default: {
                return SmartlookBase.M((List) target);
            }
        }
    }

    @Override
    public void onCameraMove() {
        // The target must be a MapActivity, and every camera movement triggers a marker update.
        BaseMapActivity this_ = (MapActivity) target;


        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.updateMarker();
    }

    @Override
    public void onRefresh() {
        NotificationsFragment this_ = (NotificationsFragment) target;

        int i = NotificationsFragment.defaultIndex;

        Intrinsics.checkNotNullParameter(this_, "this$0");
        Context isConnected = this_.getContext();
        // A token for the current context gates the refresh. With a token, pagination resets to a
        // new object and notifications reload. Without one, or with no context, only the refresh
        // spinner is stopped.
        if ((isConnected != null ? session.SessionKt.getToken(isConnected) : null) != null) {
            ((NotificationsViewModel) this_.getViewModel()).setPagination(new Pagination());
            ((NotificationsViewModel) this_.getViewModel()).getNotificationsAsync();
        } else {
            ((NotificationsBinding) this_.getBinding()).refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onChanged(Object changed) {
        int k = kind;
        switch (k) {
            case 0: {
                BaseActivity this_ = (BaseActivity) target;
                String it = (String) changed;

                // The activity itself is the Context here, so unlike the fragment variants no
                // attachment check is needed.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                androidx.activity.l_2.L(this_, it, 1);
                return;
            }
            case 1: {
                CardViewModel this$0 = (CardViewModel) target;
                Resource theResponse = (Resource) changed;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every Resource is passed to the error handler whatever its status, since nothing
                // is filtered here.
                Function1 onError = this$0.getOnError();
                if (onError != null) {
                    Intrinsics.checkNotNullExpressionValue(theResponse, "theResponse");
                    onError.invoke(theResponse);
                }
                return;
            }
            default: {
                QuickOrderDialog this_ = (QuickOrderDialog) target;
                Resource resp = (Resource) changed;

                int i = QuickOrderDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                // Ordinal 0 is success and 1 is error, while 2 shows the loader and 3 hides it,
                // and other ordinals do nothing. The error and success branches leave the loader
                // untouched.
                int apiType = ApiStatus2.ordinal(resp.status);
                if (apiType != 0) {
                    if (apiType != 1) {
                        if (apiType != 2) {
                            if (apiType == 3) {
                                ((AuthInputBindingBase) this_.getBinding()).loadingView.hideLoading();
                            }
                        } else {
                            ((AuthInputBindingBase) this_.getBinding()).loadingView.showLoading();
                        }
                    } else {
                        BaseModel bodyResponse = (BaseModel) resp.data;
                        // Each step of the error chain may be null, and any null, or a missing
                        // context, means no message is shown.
                        if (bodyResponse != null) {
                            BaseModel.Error error = bodyResponse.getError();
                            if (error != null) {
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    Context context = this_.getContext();
                                    if (context != null) {
                                        androidx.activity.l_2.L(context, message, 2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The thanks message comes from the quick checkout settings, not from the
                    // response. The dialog is dismissed only when that message exists, even if the
                    // context is gone.
                    AppSetting.QuickCheckout quickCheckout = this_.getQuickCheckout();
                    if (quickCheckout != null) {
                        AppSetting.Data data = quickCheckout.getData();
                        if (data != null) {
                            String message = data.getThanksMsg();
                            if (message != null) {
                                Context context2 = this_.getContext();
                                if (context2 != null) {
                                    androidx.activity.l_2.L(context2, message, 1);
                                }
                                this_.dismiss();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void run(Scope theScope) {
        // Here the target holds the data that failed to parse, and its string form is appended to
        // the captured message.
        ArrayList data = (ArrayList) target;

        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(theScope, "theScope");
        // The INFO level is set on the scope before the message is captured.
        theScope.setLevel(SentryLevel.INFO);
        Sentry.captureMessage("exception to parse homePage model: " + data);

    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SizeGuideBottomSheetFragment this_ = (SizeGuideBottomSheetFragment) target;

        Intrinsics.checkNotNullParameter(this_, "this$0");
        // getOrNull returns null for a position outside the list. Such a tab, or a guide without a
        // name, keeps its default view.
        SizeGuides sizeGuides = (SizeGuides) CollectionsKt.getOrNull(this_.getSizeGuideList(), position);
        if (sizeGuides != null) {
            String title = sizeGuides.getName();
            if (title != null) {
                Context context = tab.view.getContext();

                Intrinsics.checkNotNullExpressionValue(context, "tab.view.context");
                ElmerioTextView elmerioTextView = new ElmerioTextView(context, null);
                elmerioTextView.setText(title);
                // 17 is Gravity.CENTER, which centers the title inside the tab.
                elmerioTextView.setGravity(17);
                // Converts 5dp to pixels for the view, and the result is used only as left and
                // right padding.
                int padding = AppUiUtilsKt.dpToPx(elmerioTextView, 5.0f);
                elmerioTextView.setTextColor(AppUiUtilsKt.getViewThemeAttrValue(elmerioTextView, R.color.default_text_color));
                elmerioTextView.setPadding(padding, 0, padding, 0);
                AppUiUtilsKt.applyAppFont(elmerioTextView, 1);
                // -2 and -1 are WRAP_CONTENT for the width and MATCH_PARENT for the height.
                elmerioTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                tab.setCustomView(elmerioTextView);
            }
        }
    }
}
