/*
 * Touch listener tied to a PhotoSliderView that never consumes touch events.
 */
package app.home.widgets;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchOwnerListener implements android.view.View.OnTouchListener {

    public final PhotoSliderView owner;

    public TouchOwnerListener(PhotoSliderView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        return false;
    }
}
