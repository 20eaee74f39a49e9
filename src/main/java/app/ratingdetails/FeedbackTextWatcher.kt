/*
 * Copies typed feedback text into a product rating model: onTextChanged stores the current text as
 * the feedback content and creates the feedback object on the first non-empty input, while the
 * other two callbacks do nothing.
 */
package app.ratingdetails

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.model.OrderDetailsRating

class FeedbackTextWatcher(@JvmField val model: OrderDetailsRating.RatingProductModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text clears any previously stored content and returns early without creating feedback.
        if (s.isNullOrEmpty()) {
            model.feedback?.content = ""
            return
        }
        // Feedback is created only here, so a field that never receives text leaves it null.
        if (model.feedback == null) model.feedback = OrderDetailsRating.Feedback()
        model.feedback?.content = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
