/*
 * Data-binding holder for an order rating item. It has four final views (title, comment, star
 * icon, date) set in the constructor. It also has two mutable model fields, the rating and the
 * language words, each updated through an abstract setter of the concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderRating;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBinding extends ViewDataBinding {
    public OrderRating orderRating;
    public final ElmerioTextView titleText;
    public LanguageWords languageWords;
    public final ElmerioIcons starIcon;
    public final ElmerioTextView commentText;
    public final ElmerioTextView dateText;

    /**
     * The icon arrives third, between comment and date, as the rating parameter.
     */
    public OrderRatingBinding(Object obj, View view, ElmerioTextView textViewTitle, ElmerioTextView textViewComment, ElmerioIcons rating, ElmerioTextView textViewDate) {
        super(obj, view, 0);
        this.titleText = textViewTitle;
        this.commentText = textViewComment;
        this.starIcon = rating;
        this.dateText = textViewDate;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setOrderRating(OrderRating orderRating);
}
