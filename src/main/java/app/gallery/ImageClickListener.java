/*
 * Click handler tied to one adapter position. On each click it looks up the item at that index in
 * the adapter's current items, takes its URL and passes the URL to the adapter's onItemClick
 * callback. If no callback is set, it does nothing.
 */
package app.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ImageClickListener implements View.OnClickListener {
    public final ContactAdapter owner;
    public final int position;

    public ImageClickListener(ContactAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ContactAdapter this$0 = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 onItemClick = this$0.getOnItemClick();
        // The URL is read only when a callback is set, and it comes from the list as it stands at
        // click time.
        if (onItemClick != null) {
            String itemImage = this$0.getItems().get(position).getUrl();
            onItemClick.invoke(itemImage);
        }
    }
}
