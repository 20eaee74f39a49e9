/*
 * Data-binding holder for a pull-to-refresh list with a loading view. Its three final views each
 * have a distinct type and are assigned once in the constructor. It has no model fields and no
 * inflate or bind factories of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.ConstraintLoadingView;

public abstract class RefreshListBinding extends ViewDataBinding {
    public static final int VERSION_ID = 0;

    public final ConstraintLoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(Object obj, View view, ConstraintLoadingView constraintLoadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.loadingView = constraintLoadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
