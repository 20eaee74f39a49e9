/*
 * Context-available hook that the intro base activity registers in its constructor, so injection
 * runs as soon as the activity has a context.
 */
package app.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;

public final class IntroImagesContextListener implements OnContextAvailableListener {
    public final IntroImagesBase owner;

    public IntroImagesContextListener(IntroImagesBase introImagesBase) {
        this.owner = introImagesBase;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        IntroImagesBase base = this.owner;
        // Shares the injected flag with inject(), so injection runs once, whichever of the two
        // fires first.
        if (!base.injected) {
            base.injected = true;
            ((IntroImagesInjector) base.generatedComponent()).injectIntroImages((IntroImagesActivity) base);
        }
    }
}
