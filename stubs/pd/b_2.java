// Stand-in for an ImagePicker internal (not served): the view binding of the picker's folder page, the
// empty view b, the progress view c and the folder list d.
package pd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class b_2 {
    public final View b;
    public final View c;
    public final RecyclerView d;

    public b_2(View emptyView, View progressView, RecyclerView folderList) {
        this.b = emptyView;
        this.c = progressView;
        this.d = folderList;
    }
}
