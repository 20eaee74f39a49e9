// Stand-in for the Intercom SDK's carousel screen (io.intercom.android:intercom-sdk, not served):
// only the close click that the app's merged click listener calls.
package io.intercom.android.sdk.activities;

import android.app.Activity;
import android.view.View;

public class IntercomCarouselActivity extends Activity {

    public static void o(IntercomCarouselActivity activity, View view) {
        activity.finish();
    }
}
