/*
 * Holds one IntroAdapter, which IntroImagesActivity fills with intro images.
 */
package com.elmerio.controller.activities.introImages

import com.elmerio.utils.BaseViewModel
import app.intro.IntroAdapter

class IntroImagesViewModel : BaseViewModel() {
    internal val adapter = IntroAdapter()
}
