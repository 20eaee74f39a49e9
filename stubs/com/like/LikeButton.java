// Stand-in for LikeButton (com.github.jd-alexander:LikeButton, not served): a heart that a tap
// toggles between filled (liked) and outlined, telling the listener; setLiked does not tell it.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws its heart as a path, filled when liked and outlined otherwise, with no animation or icon
 * drawables and nothing read from attrs, unlike the library's button, which animates each tap.
 */
public class LikeButton extends View implements View.OnClickListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setOnClickListener(this);
    }

    public void setLiked(Boolean status) {
        liked = Boolean.TRUE.equals(status);
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onClick(View view) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!liked);
        if (likeListener != null) {
            if (liked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        heart.reset();
        heart.moveTo(left + width / 2f, top + height * 0.9f);
        heart.cubicTo(left - width * 0.1f, top + height * 0.45f, left + width * 0.2f, top - height * 0.05f, left + width / 2f, top + height * 0.3f);
        heart.cubicTo(left + width * 0.8f, top - height * 0.05f, left + width * 1.1f, top + height * 0.45f, left + width / 2f, top + height * 0.9f);
        heart.close();
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawPath(heart, paint);
    }
}
