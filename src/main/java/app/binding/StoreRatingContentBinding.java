/*
 * Provides typed access to the views of a rating content cell, including a nested binding for one
 * rating cell and a web view, and holds no variables of its own. The only factory is an inflate
 * that takes a parent; it inflates cell_product_details through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class StoreRatingContentBinding extends ViewDataBinding {
    /**
     * Always zero: the static block assigns it from a local that starts at 0 and never changes.
     */
    public static final int ROOT_FLAGS;
    @NonNull
    public final View divider;
    @NonNull
    public final PagerIndicator pagerIndicator;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ElmerioTextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding rather than a view; its views are reached through its own fields.
     */
    @NonNull
    public final PromotionBadgeBinding ratingCell;
    @NonNull
    public final ElmerioTextView stepNameView;
    @NonNull
    public final ElmerioTextView stepView;
    @NonNull
    public final ElmerioTextView subtitleView;
    @NonNull
    public final ElmerioWebVuw webView;

    public StoreRatingContentBinding(Object _bindingComponent, View _root,
        PagerIndicator pagerIndicator, RecyclerView recyclerView, View divider,
        ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView stepView,
        ElmerioTextView stepNameView, PromotionBadgeBinding ratingCell, ElmerioWebVuw webView,
        ConstraintLayout layout) {
        // 0 local fields: nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.stepView = stepView;
        this.stepNameView = stepNameView;
        this.ratingCell = ratingCell;
        this.webView = webView;
        this.layout = layout;
    }

    @NonNull
    public static StoreRatingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the view joins it; the cast assumes
        // this layout resolves to this binding type.
        return ViewDataBinding.<StoreRatingContentBinding>inflateInternal(inflater, R.layout.cell_product_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    static {
        int flags = 0;
        ROOT_FLAGS = flags;
    }
}
