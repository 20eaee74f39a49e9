// Stand-in for the Intercom SDK's messenger-home article search card (io.intercom.android:intercom-sdk,
// not served): only the click handler that the app's merged click listener calls. The card opens the
// help-center search of the service, which is not here, so a click shows nothing.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ArticleSearchCardViewHolder extends RecyclerView.ViewHolder {

    public ArticleSearchCardViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(ArticleSearchCardViewHolder holder, View view) {
    }
}
