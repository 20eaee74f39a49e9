/*
 * Static helpers for reactions: a fixed list of icon pairs, scaling a drawable to a bitmap
 * drawable, and linear interpolation between ranges.
 */
package app.reaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.aynmacom.com.R;

import java.util.ArrayList;
import java.util.List;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class ReactionUtils {

    /**
     * Builds a new list on each call, in the order Heart, Star, Thumb, which differs from the
     * enum's declaration order.
     */
    public static List<ReactionItem> createReactionItems() {
        List<ReactionItem> reactionItems = new ArrayList<>();
        reactionItems.add(new ReactionItem(R.drawable.heart_on, R.drawable.heart_off, ReactionType.Heart));
        reactionItems.add(new ReactionItem(R.drawable.star_on, R.drawable.star_off, ReactionType.Star));
        reactionItems.add(new ReactionItem(R.drawable.thumb_on, R.drawable.thumb_off, ReactionType.Thumb));
        return reactionItems;
    }

    /**
     * A BitmapDrawable reuses its own bitmap, while vector drawables are drawn onto a new
     * width-by-height ARGB_8888 bitmap; either result is then scaled to width by height with
     * filtering. Any other drawable type throws IllegalArgumentException.
     */
    public static Drawable scaleToBitmapDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat svgDrawable = ((VectorDrawableCompat) drawable);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds span the whole canvas, so the vector fills the target size.
            svgDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            svgDrawable.draw(canvas);
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }

        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Maps x from the range x2..x3 onto y2..y3; for example, x 5 with 0..10 mapped to 100..200
     * gives 150. Values outside the range extrapolate, and x2 equal to x3 divides by zero, giving
     * infinity or NaN.
     */
    public static double interpolate(double x, double x2, double x3, double y2, double y3) {
        return y2 + (((x - x2) / (x3 - x2)) * (y3 - y2));
    }
}
