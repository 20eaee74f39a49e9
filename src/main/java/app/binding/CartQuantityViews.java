/*
 * Stores the row root and eight child views as fields assigned once in the constructor, and
 * getRoot returns the row as a plain View. Nothing here finds or checks the views. The caller must
 * pass them in the constructor's parameter order, because several parameters share a type:
 * swapping btnAdd and btnSub, or btnAddCart and quantityView, would still compile and wire the
 * wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the cart total and quantity row of the restaurant product options sheet. CartQuantityBinding
 * looks them up and passes them in; the root is the row itself.
 */
public final class CartQuantityViews implements ViewBinding {
    /**
     * Kept private, so callers reach the row only through getRoot, typed as View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ElmerioIcons btnAdd;
    @NonNull
    public final ConstraintLayout btnAddCart;
    @NonNull
    public final ElmerioIcons btnSub;
    @NonNull
    public final Guideline guideLine33;
    @NonNull
    public final ConstraintLayout quantityView;
    @NonNull
    public final ElmerioAutoTextSizeView tvAddToCartTitle;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ElmerioTextView tvTotal;

    public CartQuantityViews(@NonNull ConstraintLayout rootView, @NonNull ElmerioIcons btnAdd,
            @NonNull ConstraintLayout btnAddCart, @NonNull ElmerioIcons btnSub, @NonNull Guideline guideLine33,
            @NonNull ConstraintLayout quantityView, @NonNull ElmerioAutoTextSizeView tvAddToCartTitle,
            @NonNull TextView quantityText, @NonNull ElmerioTextView tvTotal) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnAddCart = btnAddCart;
        this.btnSub = btnSub;
        this.guideLine33 = guideLine33;
        this.quantityView = quantityView;
        this.tvAddToCartTitle = tvAddToCartTitle;
        this.quantityText = quantityText;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout passed in, widened to View as ViewBinding requires.
        return rootView;
    }
}
