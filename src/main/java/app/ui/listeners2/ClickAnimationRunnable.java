/*
 * Runnable that plays the start_on_click animation on one view. Each run loads a fresh Animation
 * from the view's context and attaches a ClickAnimationListener bound to the same view before
 * starting it. Repeated runs therefore never share one Animation instance.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.aynmacom.com.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAnimationRunnable implements Runnable {
    public final View view;

    public ClickAnimationRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View this_onClickAnimation = this.view;
        Intrinsics.checkNotNullParameter(this_onClickAnimation, "$this_onClickAnimation");
        Animation animation = AnimationUtils.loadAnimation(this_onClickAnimation.getContext(), R.anim.start_on_click);
        animation.setAnimationListener(new ClickAnimationListener(this_onClickAnimation));
        this_onClickAnimation.startAnimation(animation);
    }
}
