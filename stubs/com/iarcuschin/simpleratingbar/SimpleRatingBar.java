// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar, not served): a row of five stars,
// filled up to the rating in half steps, drawn from the start side set by setGravity; a touch sets
// a whole-star rating and tells the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five fixed-color stars, 16 dp each, reading nothing from attrs; the library's view makes
 * star count, size, step and colors settable.
 */
public class SimpleRatingBar extends View {
    public enum Gravity { Left, Right }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        emptyPaint.setColor(Color.LTGRAY);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        // Rounds to the nearest half star and clamps to 0 to 5, so 3.26 gives 3.5; the library
        // rounds by its settable step size.
        rating = Math.max(0f, Math.min(NUMBER_OF_STARS, Math.round(value * 2f) / 2f));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUMBER_OF_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() && !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = gravity == Gravity.Left ? event.getX() : getWidth() - event.getX();
            // Only a lifted finger rates, rounding up to a whole star: on a 100 px bar, x 41 gives
            // ceil(41 / 20) = 3.
            setRating((float) Math.ceil(x / (getWidth() / (float) NUMBER_OF_STARS)), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) NUMBER_OF_STARS, getHeight());
        for (int index = 0; index < NUMBER_OF_STARS; index++) {
            float left = gravity == Gravity.Left ? index * size : getWidth() - (index + 1) * size;
            starPath(left, size);
            canvas.drawPath(star, emptyPaint);
            float filled = Math.max(0f, Math.min(1f, rating - index));
            if (filled > 0f) {
                canvas.save();
                if (gravity == Gravity.Left) {
                    canvas.clipRect(left, 0f, left + size * filled, size);
                } else {
                    canvas.clipRect(left + size * (1f - filled), 0f, left + size, size);
                }
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float size) {
        star.reset();
        float centerX = left + size / 2f;
        float centerY = size / 2f;
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float radius = point % 2 == 0 ? size / 2f : size / 5f;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
