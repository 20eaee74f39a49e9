// Stand-in for an ImagePicker internal (not served): the view binding of the picker's image page.
package pickerbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageFragmentBinding {
    public final RecyclerView imageList;
    public final View emptyView;
    public final View progressView;

    public ImageFragmentBinding(RecyclerView imageList, View emptyView, View progressView) {
        this.imageList = imageList;
        this.emptyView = emptyView;
        this.progressView = progressView;
    }
}
