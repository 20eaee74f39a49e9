/*
 * Declares the views of an order rating layout and three bound variables that a subclass turns
 * into view state. The setters are abstract. The public fields orderDetails, languageWords and
 * expressionShown are what those setters write and what the subclass reads when rebinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ElmerioTextView expressionText;

    public final ShapeableImageView avatarImage;

    public final ElmerioTextView messageText;

    public final ElmerioEditText commentInput;

    public final SimpleRatingBar ratingBar;

    public OrderDetailsRating orderDetails;

    public LanguageWords languageWords;

    /**
     * A Boolean object that may be null; OrderRatingBindingImpl unboxes null as false, which
     * selects the shipping side.
     */
    public Boolean expressionShown;

    public OrderRatingBinding2(Object bindingComponent, View root, ElmerioEditText commentInput, ShapeableImageView avatarImage, ConstraintLayout rootLayout, SimpleRatingBar ratingBar, ElmerioTextView expressionText, ElmerioTextView messageText) {
        // No observable fields are tracked, so changes inside the bound objects reach the views
        // only through the setters.
        super(bindingComponent, root, 0);
        this.commentInput = commentInput;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.expressionText = expressionText;
        this.messageText = messageText;
    }

    public abstract void setExpressionShown(Boolean expressionShown);

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setOrderDetails(OrderDetailsRating orderDetails);
}
