// Stand-in for the Intercom SDK's gallery input (io.intercom.android:intercom-sdk, not served): an image
// cell of the gallery; the click handler that the app's merged click listener calls hands the cell to
// its listener.
package com.intercom.input.gallery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(OnImageClickListener listener, ImageViewHolder holder, View view) {
        listener.onImageClicked(holder);
    }
}
