package ratingdetails;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

/**
 * Sets the injected members of the RatingDetailsFragment, its bases included.
 * Called once per instance.
 */
public interface RatingDetailsFragmentInjector {
    void injectRatingDetailsFragment(RatingDetailsFragment fragment);
}
