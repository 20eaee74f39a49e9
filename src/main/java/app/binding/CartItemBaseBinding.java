/*
 * Gives typed access to the six views of a cart item layout (two nested ConstraintLayouts, the
 * product image and three text views) and a LanguageWords field that subclasses set through
 * setWords.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CartItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout mainItem;
    public final ConstraintLayout mainLayout;
    public final ImageView prodImage;
    public final ElmerioTextView productDateName;
    public final ElmerioTextView productPrice;
    public final ElmerioTextView tvPrice;
    public LanguageWords mWords;

    /**
     * mainItem and mainLayout share a type, as do the three text views, so a subclass that swaps
     * them still compiles; keep this order.
     */
    public CartItemBaseBinding(Object _bindingComponent, View _root,  ConstraintLayout mainItem,  ConstraintLayout mainLayout,  ImageView prodImage,  ElmerioTextView productDateName,  ElmerioTextView productPrice,  ElmerioTextView tvPrice) {
        super(_bindingComponent, _root, 0);
        this.mainItem = mainItem;
        this.mainLayout = mainLayout;
        this.prodImage = prodImage;
        this.productDateName = productDateName;
        this.productPrice = productPrice;
        this.tvPrice = tvPrice;
    }
    public abstract void setWords(LanguageWords Words);

}
