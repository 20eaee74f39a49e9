// Stand-in for the Intercom SDK's messenger home screen (io.intercom.android:intercom-sdk, not served):
// only the click handler that the app's merged click listener calls. The screen's buttons lead into the
// messenger, which is not here, so a click closes the screen.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {

    public static void l(HomeFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
