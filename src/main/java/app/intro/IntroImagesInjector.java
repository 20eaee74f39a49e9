/*
 * Injection entry point that the intro base casts its generated component to.
 */
package app.intro;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;

public interface IntroImagesInjector {
    void injectIntroImages(IntroImagesActivity introImagesActivity);
}
