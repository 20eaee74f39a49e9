// Stand-in for the Intercom SDK's help-center article search screen (io.intercom.android:intercom-sdk,
// not served): only the back click that the app's merged click listener calls.
package io.intercom.android.sdk.helpcenter.search;

import android.app.Activity;
import android.view.View;

public class IntercomArticleSearchActivity extends Activity {

    public static void q(IntercomArticleSearchActivity activity, View view) {
        activity.finish();
    }
}
