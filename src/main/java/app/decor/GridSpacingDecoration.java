/*
 * Adds spacing around RecyclerView items, choosing horizontal-list, vertical-list or grid rules
 * from the layout manager and caching that choice in layoutMode. In every mode each item gets left
 * and top spacing. The trailing side along the list direction goes only to the edge item, so gaps
 * between neighbours are not doubled. A horizontal list gets right spacing only on its last item.
 * A vertical list gets bottom spacing only on its last item. A grid gives right spacing only to
 * the last column and bottom spacing only to the last row.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    // Spacing values as {bottom, top, right, left}
    public final int[] spacings;
    // -1 not yet detected, 0 horizontal list, 1 vertical list, 2 grid
    public int layoutMode;

    /**
     * Leaves the mode undetected, so the first getItemOffsets call picks it from the layout
     * manager.
     */
    public GridSpacingDecoration(int[] spacings) {
        this.spacings = spacings;
        this.layoutMode = -1;
    }

    // Starts in vertical list mode instead of detecting it from the layout manager
    public GridSpacingDecoration(int[] spacings, int marker) {
        this(spacings);
        this.layoutMode = 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Detection runs once. Swapping the layout manager later keeps the cached mode.
        if (this.layoutMode == -1) {
            if (lm instanceof GridLayoutManager) {
                this.layoutMode = 2;
            } else if (lm.canScrollHorizontally()) {
                this.layoutMode = 0;
            } else {
                this.layoutMode = 1;
            }
        }
        int mode = this.layoutMode;
        if (mode != 0) {
            if (mode == 1) {
                outRect.left = this.spacings[3];
                outRect.right = this.spacings[2];
                outRect.top = this.spacings[1];
                outRect.bottom = position == itemCount - 1 ? this.spacings[0] : 0;
            } else if (mode == 2) {
                // The cached grid mode is rechecked against the current manager. If it is no
                // longer a GridLayoutManager, outRect is left as it was passed in.
                boolean isGrid = lm instanceof GridLayoutManager;
                if (isGrid) {
                    int spanCount = ((GridLayoutManager) lm).getSpanCount();
                    // This is ceiling division. With 7 items and 3 spans, rowCount is (7 + 2) / 3
                    // = 3. Position 5 is in column 5 % 3 = 2, the last column, so it gets right
                    // spacing. It is in row 5 / 3 = 1, so it gets no bottom spacing. Position 6 is
                    // in row 2, so it gets bottom spacing.
                    int rowCount = (itemCount + spanCount - 1) / spanCount;
                    outRect.left = this.spacings[3];
                    outRect.right = position % spanCount == spanCount - 1 ? this.spacings[2] : 0;
                    outRect.top = this.spacings[1];
                    outRect.bottom = position / spanCount == rowCount - 1 ? this.spacings[0] : 0;
                }
            }
        } else {
            outRect.left = this.spacings[3];
            // Only the final item gets right spacing, so the row ends with a trailing gap without
            // doubling gaps between items.
            outRect.right = position == itemCount - 1 ? this.spacings[2] : 0;
            outRect.top = this.spacings[1];
            outRect.bottom = this.spacings[0];
        }
    }
}
