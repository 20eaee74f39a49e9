/*
 * Passes Picasso results to a weakly held Target: bitmaps go to onBitmapLoaded and failures to
 * onBitmapFailed. Nothing happens if the target has been collected.
 */
package picasso;

import android.graphics.Bitmap;

public final class TargetAction extends Action<Target>
{
    public TargetAction(Picasso picasso, Target target, Request data, String key)
    {
        super(picasso, target, data, key, false);
    }
    
    @Override public final void complete(Bitmap result, Picasso.LoadedFrom from)
    {
        if (result == null) {
            throw new AssertionError(
                    String.format("Attempted to complete action with no result!\n%s", this));
        }

        Target target = getTarget();
        if (target != null) {
            target.onBitmapLoaded(result, from);
            // The check runs after the callback, so a target that recycled the bitmap makes
            // completion throw.
            if (result.isRecycled()) {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }

    @Override public final void error(Exception e)
    {
        Target target = getTarget();
        if (target != null) {
            // A non-zero error resource id takes precedence over the stored error drawable.
            if (errorResId != 0) {
                target.onBitmapFailed(e, picasso.context.getResources().getDrawable(errorResId));
            } else {
                target.onBitmapFailed(e, errorDrawable);
            }
        }
    }
}
