// Stand-in for the Intercom SDK's messenger-home "new conversation" card (io.intercom.android:intercom-sdk,
// not served): only the click handlers that the app's merged click listeners call. The card starts a
// conversation in the messenger, which is not here, so a click shows nothing.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NewConversationCardViewHolder extends RecyclerView.ViewHolder {

    public NewConversationCardViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(NewConversationCardViewHolder holder, View view) {
    }

    public static void b(NewConversationCardViewHolder holder, View view) {
    }
}
