// Stand-in for the Intercom SDK's help-center collection row view (io.intercom.android:intercom-sdk,
// not served): only the click handler that the app's merged click listener calls. The row opens the
// collection from the service, which is not here, so a click shows nothing.
package io.intercom.android.sdk.helpcenter.collections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CollectionViewHolder extends RecyclerView.ViewHolder {

    public CollectionViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(CollectionViewHolder holder, CollectionListRow.CollectionRow row, View view) {
    }
}
