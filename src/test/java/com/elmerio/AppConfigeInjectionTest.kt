/*
 * Checks under Robolectric that the manifest's application is an AppConfige, and that inject() on
 * an IntroImagesActivity fills its languageWords from the words stored beforehand and sets its
 * appData. The words are saved before inject() so that the injected value can be compared with
 * them.
 */
package com.elmerio

import app.prefs.LanguageWordsStorage
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.model.LanguageWords
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfigeInjectionTest {
    @Test
    fun theApplicationFromTheManifestInjectsAnActivity() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is AppConfige)

        // The words are stored where the activity retained component's provider reads them.
        val words = Gson().fromJson(
            """{"common":{"errors":{"error_occurred":"Something went wrong"}}}""",
            LanguageWords::class.java
        )
        LanguageWordsStorage.instance.saveLanguageWords(application, words)

        // get() only constructs the activity without running its lifecycle, so inject() is called
        // directly on the next line.
        val activity = Robolectric.buildActivity(IntroImagesActivity::class.java).get()
        activity.inject()

        // The JSON's common.errors.error_occurred path maps to this lookup, so a different text
        // means inject() did not take the words saved above.
        assertEquals("Something went wrong", activity.languageWords.common.errors["error_occurred"])
        assertNotNull(activity.appData)
    }
}
