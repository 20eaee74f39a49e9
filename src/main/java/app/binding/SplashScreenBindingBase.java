/*
 * Base binding for a splash screen with an animation view and an image. It reserves two
 * observable-field slots for a subclass's registrations, and viewModel is set through the abstract
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;

public abstract class SplashScreenBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    /**
     * Stays null until setViewModel runs.
     */
    public SplashViewModel viewModel;

    public SplashScreenBindingBase(Object _bindingComponent, View _root, LottieAnimationView animationView, ImageView imageView) {
        super(_bindingComponent, _root, 2);
        this.animationView = animationView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(SplashViewModel SplashViewModel);
}
