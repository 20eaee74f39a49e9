/*
 * Acts as a two-slot callback whose two Object fields are cast to different types depending on
 * which interface method fires, so each construction site must supply the pair that method
 * expects. onHandle releases a task handle when its owner matches. a() forwards the pair to a
 * static bridge call. onDeepLinking turns a deep-link result into a direct product load, a
 * category navigation, or a server request that decodes an encoded id before ItemIdHandler acts on
 * it.
 */
package app.mainactivity.callbacks;

import android.util.Log;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.MainViewModel;
import com.elmerio.utils.BaseViewModel;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

import app.repository.GetDecodeIdContinuation;
import app.repository.DataRepository;
import app.repository.ToFlowContinuation3Kt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import tasks.TaskHandle;
import tasks.TaskHandleListener;
import tasks.TaskOwner;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Objects;

public final class DeepLinkHandler implements DeepLinkListener, lf_2.b_2, TaskHandleListener {

    /**
     * For onHandle, first holds a c_2 instance and second a TaskOwner. For a() both fields are
     * strings. For onDeepLinking they are a log tag and a MainActivity.
     */
    public final Object first;
    public final Object second;

    public DeepLinkHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The handle is released only while its lock is held and only if the stored owner still owns
     * it, so a handle that has passed to another owner is left alone.
     */
    @Override
    public final void onHandle(TaskHandle handle) {
        io.sentry.android.core.c_2 sentryComponent = (io.sentry.android.core.c_2) this.first;
        TaskOwner owner = (TaskOwner) this.second;
        Objects.requireNonNull(sentryComponent);
        synchronized (handle.lock) {
            if (handle.owner == owner) {
                handle.release();
            }
        }
    }

    /**
     * Both fields are cast to String and handed to SmartlookBridgeBase.E0, and its result is
     * returned unchanged.
     */
    @Override
    public final String a() {
        return SmartlookBridgeBase.E0((String) this.first, (String) this.second);
    }

    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        String logTag = (String) this.first;
        MainActivity mainActivity = (MainActivity) this.second;
        Intrinsics.checkNotNullParameter(logTag, "$LOG_TAG");
        Intrinsics.checkNotNullParameter(mainActivity, "$this_handleDeepLinkingForAppsFlyer");
        Intrinsics.checkNotNullParameter(deepLinkResult, "deepLinkResult");
        DeepLinkResult.Status status = deepLinkResult.getStatus();
        int intValue;
        // The status becomes 1 for FOUND, 2 for NOT_FOUND and 3 for ERROR. A null or any other
        // status becomes -1, which falls through every branch below without logging anything.
        if (status == null) {
            intValue = -1;
        } else {
            intValue = status == DeepLinkResult.Status.FOUND ? 1 : status == DeepLinkResult.Status.NOT_FOUND ? 2 : status == DeepLinkResult.Status.ERROR ? 3 : -1;
        }
        if (intValue == 1) {
            Log.d(logTag, "Deep link found");
            DeepLink deepLink = deepLinkResult.getDeepLink();
            // The product key wins over category, and category is read only when product is
            // absent. An empty product string therefore blocks the category fallback, and the
            // length check below then skips all handling.
            String stringValue = deepLink.getStringValue("product");
            if (stringValue == null) {
                stringValue = deepLink.getStringValue("category");
            }
            if (stringValue != null && stringValue.length() != 0) {
                String productValue = deepLink.getStringValue("product");
                // isProduct is true only when a non-empty product key was present, so a value
                // taken from category yields false. It is handed to ItemIdHandler along with the
                // activity.
                boolean isProduct = !(productValue == null || productValue.length() == 0);
                // A leading "p" marks a product id, a leading "c" a category id
                if (Intrinsics.areEqual(String.valueOf(Character.toLowerCase(stringValue.charAt(0))), "p")) {
                    String fullValue = stringValue.substring(1);
                    Intrinsics.checkNotNullExpressionValue(fullValue, "this as java.lang.String).substring(startIndex)");
                    // For "p123" the remainder "123" is tested with l_2.A. If that passes,
                    // toLongOrNull turns it into 123 for loadCachedProductDetails.
                    if (androidx.activity.l_2.A(fullValue)) {
                        String productIdText = stringValue.substring(1);
                        Intrinsics.checkNotNullExpressionValue(productIdText, "this as java.lang.String).substring(startIndex)");
                        Number productId = StringsKt.toLongOrNull(productIdText);
                        if (productId != null) {
                            mainActivity.loadCachedProductDetails(productId.longValue());
                        }
                        // This returns even when the number didn't parse, so a remainder that
                        // toLongOrNull rejects loads nothing and is never sent for decoding.
                        return;
                    }
                }
                // A "p" value that failed the test above also fails this one and falls through to
                // decoding. "c45" passes "45" to navigateToProductsCategory as text, with no
                // numeric parse.
                if (Intrinsics.areEqual(String.valueOf(Character.toLowerCase(stringValue.charAt(0))), "c")) {
                    String fullValue = stringValue.substring(1);
                    Intrinsics.checkNotNullExpressionValue(fullValue, "this as java.lang.String).substring(startIndex)");
                    if (androidx.activity.l_2.A(fullValue)) {
                        String categoryId = stringValue.substring(1);
                        Intrinsics.checkNotNullExpressionValue(categoryId, "this as java.lang.String).substring(startIndex)");
                        MainActivity.navigateToProductsCategory(mainActivity, categoryId, null);
                        return;
                    }
                }
                // Otherwise the value is an encoded id that the server has to decode
                MainViewModel mainViewModel = (MainViewModel) mainActivity.getViewModel();
                ItemIdHandler decodedIdHandler = new ItemIdHandler(isProduct, mainActivity);
                DataRepository preferencesRepository = mainViewModel.getPreferences();
                HashMap<String, String> hashMap = new HashMap<>();
                // The whole original value, prefix included, goes to the server under the key
                // "id". The collected response passes through ResponseIdExtractor to
                // ItemIdHandler, and the show- and hide-loading actions wrap the request.
                hashMap.put("id", stringValue);
                Objects.requireNonNull(preferencesRepository);
                GetDecodeIdContinuation decodeIdRequest = new GetDecodeIdContinuation(preferencesRepository, hashMap);
                Flow flowBlock = ToFlowContinuation3Kt.toFlowJsonSecond(preferencesRepository, decodeIdRequest);
                mainViewModel.collect(flowBlock, new ResponseIdExtractor(decodedIdHandler), null, new ShowLoadingAlternateAction(mainViewModel), new HideLoadingAlternateAction(mainViewModel));
            }
        } else if (intValue != 2) {
            if (intValue == 3) {
                Log.d(logTag, "There was an error getting Deep Link data: " + deepLinkResult.getError());
            }
        } else {
            Log.d(logTag, "Deep link not found");
        }
    }
}
