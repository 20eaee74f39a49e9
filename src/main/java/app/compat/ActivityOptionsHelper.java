/*
 * Static pass-throughs to the platform ActivityOptions factories. Each method forwards its
 * arguments unchanged and returns the platform result, so callers can build custom, scale-up or
 * thumbnail scale-up launch animations through one class.
 */
package app.compat;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public final class ActivityOptionsHelper {
    public static ActivityOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
    }

    public static ActivityOptions makeScaleUpAnimation(View source, int startX, int startY, int width, int height) {
        return ActivityOptions.makeScaleUpAnimation(source, startX, startY, width, height);
    }

    public static ActivityOptions makeThumbnailScaleUpAnimation(View source, Bitmap thumbnail, int startX, int startY) {
        return ActivityOptions.makeThumbnailScaleUpAnimation(source, thumbnail, startX, startY);
    }
}
