/*
 * Stores a user's new star rating in the product model's feedback and shows it as text in the row.
 * The feedback object is created on first use, and the label text comes from the adapter's
 * language words.
 */
package app.ratingdetails;

import androidx.activity.l_2;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;

public final class RatingBarListener implements SimpleRatingBar.OnRatingBarChangeListener {

    public final OrderDetailsRating.RatingProductModel model;

    public final RatingAdapter adapter;

    public final RatingAdapter.RatingViewHolder holder;

    public RatingBarListener(OrderDetailsRating.RatingProductModel model, RatingAdapter adapter, RatingAdapter.RatingViewHolder holder) {
        this.model = model;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // Changes not made by the user are ignored, so only touch input writes to the model.
        if (fromUser) {
            if (model.getFeedback() == null) {
                model.setFeedback(new OrderDetailsRating.Feedback());
            }
            OrderDetailsRating.Feedback feedback = model.getFeedback();
            if (feedback != null) {
                feedback.setRating(rating);
            }
            LanguageWords languageWords = adapter.languageWords;
            if (languageWords != null) {
                // A zero rating clears the label. Otherwise the rating is cut to an int before
                // l_2.J turns it into text, so 3.5 becomes 3.
                holder.binding.ratingText.setText(rating > 0.0F ? l_2.J((int) rating, languageWords) : "");
            }
        }
    }
}
