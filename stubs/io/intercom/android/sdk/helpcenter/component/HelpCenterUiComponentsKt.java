// Stand-in for the Intercom SDK's shared help-center views (io.intercom.android:intercom-sdk, not served):
// only the click handlers that the app's merged click listeners call: a button that runs its callback,
// and a toolbar back button that closes its screen.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HelpCenterUiComponentsKt {
    private HelpCenterUiComponentsKt() {
    }

    public static void a(Function0<?> onClick, View view) {
        onClick.invoke();
    }

    public static void c(Activity activity, View view) {
        activity.finish();
    }
}
