// Stand-in for the Intercom SDK's messenger-home conversation history row (io.intercom.android:intercom-sdk,
// not served): only the click handlers that the app's merged click listeners call. A row opens a
// conversation in the messenger, which is not here, so a click shows nothing.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.sdk.models.Conversation;

public class ConversationHistoryViewHolder extends RecyclerView.ViewHolder {

    public ConversationHistoryViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(ConversationHistoryViewHolder holder, Conversation conversation, View view) {
    }

    public static void b(ConversationHistoryViewHolder holder, View view) {
    }
}
