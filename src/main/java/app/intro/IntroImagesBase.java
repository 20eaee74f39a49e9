/*
 * Base activity that runs injection into IntroImagesActivity exactly once. It runs either from the
 * context-available listener registered in the constructor or from inject().
 */
package app.intro;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class IntroImagesBase<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    /**
     * Shared with IntroImagesContextListener; whichever path runs first sets it, so the other path
     * skips injection.
     */
    public boolean injected = false;

    public IntroImagesBase() {
        addOnContextAvailableListener(new IntroImagesContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IntroImagesInjector) generatedComponent()).injectIntroImages((IntroImagesActivity) this);
        }
    }
}
