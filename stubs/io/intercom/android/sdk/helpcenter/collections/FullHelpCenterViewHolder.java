// Stand-in for the Intercom SDK's "full help center" row of the collections list (io.intercom.android:intercom-sdk,
// not served): only the click handler that the app's merged click listener calls. The row opens the
// service's help center, which is not here, so a click shows nothing.
package io.intercom.android.sdk.helpcenter.collections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FullHelpCenterViewHolder extends RecyclerView.ViewHolder {

    public FullHelpCenterViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(FullHelpCenterViewHolder holder, View view) {
    }
}
