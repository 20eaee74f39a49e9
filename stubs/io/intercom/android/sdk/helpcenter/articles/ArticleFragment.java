// Stand-in for the Intercom SDK's help-center article screen (io.intercom.android:intercom-sdk, not served):
// only the click handlers that the app's merged click listeners call. The screen's buttons (reactions,
// asking the team) go to the service, which is not here, so a click closes the screen.
package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ArticleFragment extends Fragment {

    public static void j(ArticleFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void k(ArticleFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void l(ArticleFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void m(ArticleFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void o(ArticleFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
