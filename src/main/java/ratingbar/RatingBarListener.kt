package ratingbar

import androidx.activity.l_2
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * Shows the word for the stars given to the store under its rating bar. Zero stars clear it, and
 * fractions are truncated, so 3.5 shows the word for 3.
 */
class RatingBarListener(
    private val fragment: RatingDetailsFragment
) : SimpleRatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        fragment.binding.storeRatingLayout.expressionText.text =
            if (rating > 0f) l_2.J(rating.toInt(), fragment.languageWords) else ""
    }
}
