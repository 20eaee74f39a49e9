/*
 * Data-binding holder for the cart cell layout, R.layout.cell_cart, with nineteen fields assigned
 * once by the constructor. One of them is a nested CounterBinding rather than a view. The static
 * inflate and bind factories obtain the concrete subclass through ViewDataBinding and the default
 * binding component. That subclass hands every view to the constructor positionally, so the
 * parameter order is what ties each layout view to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import me.grantland.widget.AutofitTextView;

public abstract class HomeDetailBinding extends ViewDataBinding {
    /**
     * LAYOUT_ID is a constant zero and is not read by the factories, which pass R.layout.cell_cart
     * directly.
     */
    public static final int LAYOUT_ID = 0;

    public final ElmerioTextWithIconView badgeView;
    public final LinearLayout infoRow;
    public final View divider;
    public final ElmerioTextView labelText;
    public final RecyclerView itemList;

    /**
     * A child binding held as a field, so the views inside it are reached through that binding
     * rather than through fields of this class.
     */
    public final CounterBinding contentBinding;

    public final ElmerioAutoTextSizeView valueView;

    public final ElmerioIcons iconView;
    public final ConstraintLayout container;
    public final ElmerioTextView priceText;
    public final ConstraintLayout headerLayout;

    public final ElmerioTextView subtitleText;
    public final ConstraintLayout footerLayout;
    public final ElmerioTextView statusText;
    public final ElmerioAutoTextSizeView summaryView;
    public final AutofitTextView nameText;
    public final ElmerioTextView titleText;
    public final ShapeableImageView imageView;
    public final ElmerioTextView oldPriceText;

    /**
     * Parameters come in a different order from the field declarations. Many share a type (six
     * ElmerioTextView, three ConstraintLayout, two ElmerioAutoTextSizeView), so swapped arguments
     * still compile but wire the wrong views. Keep callers and assignments in step.
     */
    public HomeDetailBinding(Object obj, View view, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout,
                             LinearLayout linearLayout, ShapeableImageView shapeableImageView, View view2,
                             ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
                             CounterBinding counterBinding, RecyclerView recyclerView,
                             ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView,
                             ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4,
                             AutofitTextView autofitTextView, ElmerioTextView elmerioTextView5, ElmerioAutoTextSizeView elmerioAutoTextSizeView,
                             ElmerioTextView elmerioTextView6, ElmerioAutoTextSizeView elmerioAutoTextSizeView2) {
        super(obj, view, 0);
        this.iconView = elmerioIcons;
        this.container = constraintLayout;
        this.infoRow = linearLayout;
        this.imageView = shapeableImageView;
        this.divider = view2;
        // The first ConstraintLayout argument becomes container, and the second and third, which
        // come later in the list, become header and footer.
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.contentBinding = counterBinding;
        this.itemList = recyclerView;
        this.badgeView = elmerioTextWithIconView;
        // Same-typed text views map purely by position. The first four ElmerioTextView arguments
        // become title, subtitle, price and old price, the fifth becomes status and the sixth
        // becomes label.
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.priceText = elmerioTextView3;
        this.oldPriceText = elmerioTextView4;
        this.nameText = autofitTextView;
        this.statusText = elmerioTextView5;
        // Of the two auto-size views, the earlier argument becomes summaryView and the last
        // argument becomes valueView.
        this.summaryView = elmerioAutoTextSizeView;
        this.labelText = elmerioTextView6;
        this.valueView = elmerioAutoTextSizeView2;
    }

    @NonNull
    public static HomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomeDetailBinding>inflateInternal(inflater, R.layout.cell_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller adds the returned root where needed.
        return ViewDataBinding.<HomeDetailBinding>inflateInternal(inflater, R.layout.cell_cart, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDetailBinding bind(@NonNull View view) {
        // The cast expects the binding registered for cell_cart to be a HomeDetailBinding
        // subclass.
        return (HomeDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_cart);
    }
}
