package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Holds a list and its title view. Subclasses supply both views.
 */
public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public static final int layoutId;

    public final RecyclerView recyclerView;
    public final ElmerioTextView titleView;

    static {
        layoutId = 0;
    }

    public RecyclerTitleBinding(Object bindingComponent, View root, RecyclerView recyclerView, ElmerioTextView titleView
    ) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
