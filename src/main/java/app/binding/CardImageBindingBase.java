/*
 * Base for a card layout binding that keeps the outer FrameLayout, the CardView, its inner
 * ConstraintLayout, the image and the label as final fields, each set from the constructor
 * argument in the same position.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CardImageBindingBase extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the observable-field slot count, zero here, not as a view id.
     */
    public static final int ROOT_ID = 0;
    public final FrameLayout frameContainer;
    public final CardView card;
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    public final ElmerioTextView label;

    public CardImageBindingBase(Object _bindingComponent, View _root, FrameLayout frameContainer,
                                CardView card, ConstraintLayout container, ShapeableImageView image,
                                ElmerioTextView label) {
        super(_bindingComponent, _root, ROOT_ID);
        this.frameContainer = frameContainer;
        this.card = card;
        this.container = container;
        this.image = image;
        this.label = label;
    }

}
