/*
 * Shared stateless touch listener that stops parent views from taking over a touch sequence from
 * the view it is set on.
 */
package app.options;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollTouchListener implements View.OnTouchListener {
    public static final ScrollTouchListener instance;

    // Keeps the parent from intercepting the gesture until the finger is lifted
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 drops the pointer index bits, and action 1 is ACTION_UP, which hands
        // interception back to the parent; returning false leaves the event to the view's own
        // handling.
        if ((event.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    static {
        ScrollTouchListener listener = new ScrollTouchListener();
        instance = listener;
    }
}
