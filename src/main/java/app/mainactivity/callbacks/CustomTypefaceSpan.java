/*
 * Wraps a Typeface in a TypefaceSpan so that spanned text is both measured and drawn with it. Both
 * paint hooks share applyTypeface, so layout widths match what is drawn.
 */
package app.mainactivity.callbacks;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        int oldStyle;
        Typeface oldTypeface = paint.getTypeface();
        if (oldTypeface == null) {
            oldStyle = 0;
        } else {
            oldStyle = oldTypeface.getStyle();
        }

        // Style bits that the old typeface had but the new one lacks must be simulated. With
        // Typeface.BOLD as 1 and ITALIC as 2, an old BOLD_ITALIC (3) replaced by NORMAL (0) gives
        // fake 3, which turns on both fake bold and the -0.25 skew.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }
}
