package app.about;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when the in-app review started from the rate-us row ends. A review info serves a single
 * launch, so a fresh one is requested for the next tap, whatever the review's outcome.
 */
public final class RateUsCompleteListener implements OnCompleteListener<Void> {
    public final RateUsCell cell;

    public RateUsCompleteListener(RateUsCell cell) {
        this.cell = cell;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        cell.setReviewInfo(null);
        cell.getManager().requestReviewFlow().addOnCompleteListener(reviewTask -> {
            if (reviewTask.isSuccessful()) {
                cell.setReviewInfo(reviewTask.getResult());
            }
        });
    }
}
