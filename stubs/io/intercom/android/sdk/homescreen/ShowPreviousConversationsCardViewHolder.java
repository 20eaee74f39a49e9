// Stand-in for the Intercom SDK's messenger-home "previous conversations" card (io.intercom.android:intercom-sdk,
// not served): only the click handler that the app's merged click listener calls. The card opens the
// conversation list of the messenger, which is not here, so a click shows nothing.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShowPreviousConversationsCardViewHolder extends RecyclerView.ViewHolder {

    public ShowPreviousConversationsCardViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(ShowPreviousConversationsCardViewHolder holder, View view) {
    }
}
