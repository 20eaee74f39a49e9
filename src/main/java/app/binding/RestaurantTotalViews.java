/*
 * Plain view binding that finds four text views by id under a given root and keeps them, with the
 * root, as final fields. The constructor is private, so instances come only from bind. getRoot
 * returns exactly the view passed to bind, which is how RestaurantMenuBinding reaches it from its
 * included total layout.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the menu's cart total bar: the total price and product count, checkout (primary) and
 * view cart (secondary). RestaurantMenuBinding looks them up in its included total layout.
 */
public final class RestaurantTotalViews implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ElmerioTextView totalPriceText;
    @NonNull
    public final ElmerioTextView productsCountText;
    @NonNull
    public final ElmerioTextView primaryAction;
    @NonNull
    public final ElmerioTextView secondaryAction;

    private RestaurantTotalViews(@NonNull View rootView, @NonNull ElmerioTextView totalPriceText,
            @NonNull ElmerioTextView productsCountText, @NonNull ElmerioTextView primaryAction,
            @NonNull ElmerioTextView secondaryAction) {
        this.rootView = rootView;
        this.totalPriceText = totalPriceText;
        this.productsCountText = productsCountText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @NonNull
    public static RestaurantTotalViews bind(@NonNull View rootView) {
        // findViewById searches rootView and its descendants. An id absent from that tree leaves
        // the matching field null. Each call does a new lookup and returns a new instance.
        return new RestaurantTotalViews(rootView,
                rootView.findViewById(R.id.total_price_text),
                rootView.findViewById(R.id.products_count_text),
                rootView.findViewById(R.id.primary_action),
                rootView.findViewById(R.id.secondary_action));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
