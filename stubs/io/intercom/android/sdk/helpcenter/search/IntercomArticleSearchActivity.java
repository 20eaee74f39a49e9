// Stand-in for the Intercom SDK's help-center article search screen (io.intercom.android:intercom-sdk,
// not served): only the back and clear clicks that the app's merged click listeners call.
package io.intercom.android.sdk.helpcenter.search;

import android.app.Activity;
import android.view.View;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;

public class IntercomArticleSearchActivity extends Activity {

    public static void q(IntercomArticleSearchActivity activity, View view) {
        activity.finish();
    }

    public static void o(IntercomActivityArticleSearchBinding binding, View view) {
        binding.searchBar.getText().clear();
    }
}
