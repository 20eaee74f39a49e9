/*
 * Callbacks for a loaded bitmap, a failed load, or the placeholder shown before loading.
 */
package picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target
{
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    void onBitmapFailed(Exception e, Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
