/*
 * Callback interface that hands over a RatingDetailsFragment through onRatingDetails.
 */
package app.ratingdetails;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

public interface RatingDetailsListener {

    void onRatingDetails(RatingDetailsFragment fragment);
}
