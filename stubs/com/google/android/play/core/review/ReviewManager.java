// Stand-in for Play Core in-app review: without the Play Store no review dialog is shown; the flow
// completes at once, as the real one does when Play decides not to show it. A launch is logged.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("ReviewManager", "review flow launched from " + activity.getClass().getSimpleName());
        return Tasks.forResult(null);
    }
}
