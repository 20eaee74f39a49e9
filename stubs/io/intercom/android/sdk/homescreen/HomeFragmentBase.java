// Stand-in for the Intercom SDK's messenger home screen base (io.intercom.android:intercom-sdk, not served):
// only the click handlers that the app's merged click listeners call. The screen's buttons lead into the
// messenger, which is not here, so a click closes the screen.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.fragment.app.Fragment;

public class HomeFragmentBase extends Fragment {

    public static void j(HomeFragmentBase fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void k(HomeFragmentBase fragment, View view) {
        fragment.requireActivity().finish();
    }
}
