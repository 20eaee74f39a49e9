// Stand-in for the Intercom SDK's gallery input (io.intercom.android:intercom-sdk, not served):
// the listener that a picked gallery image is handed to.
package com.intercom.input.gallery.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnImageClickListener {
    void onImageClicked(RecyclerView.ViewHolder viewHolder);
}
