/*
 * Handles a one-time tap on an overlay frame: it opens the cached details of a fixed product and
 * hides the frame.
 */
package app.mainactivity.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.controller.activities.mainActivity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHideClickListener implements View.OnClickListener {

    public final FrameLayout frameLayout;
    public final MainActivity activity;
    public final long productId;

    public ViewHideClickListener(FrameLayout frameLayout, MainActivity activity, long productId) {
        this.frameLayout = frameLayout;
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view) {
        FrameLayout frameLayout = this.frameLayout;
        MainActivity activity = this.activity;
        long productId = this.productId;
        Intrinsics.checkNotNullParameter(frameLayout, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The listener is removed before loading, so further taps can't start the load again.
        // Visibility 8 is View.GONE.
        frameLayout.setOnClickListener(null);
        activity.loadCachedProductDetails(productId);
        frameLayout.setVisibility(8);
    }
}
