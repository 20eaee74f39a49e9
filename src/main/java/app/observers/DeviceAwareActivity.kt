package app.observers

import androidx.appcompat.app.AppCompatActivity
import com.elmerio.model.LanguageWords
import javax.inject.Inject

/**
 * The app's activity: it holds the store's words and learns when the cart check that
 * helpers.refreshCart starts has settled the stored cart.
 */
abstract class DeviceAwareActivity : AppCompatActivity() {

    @Inject
    @get:JvmName("languageWords")
    lateinit var languageWords: LanguageWords

    /** Called once the stored cart is known to be active or has been generated anew. */
    open fun onCartStatusChecked() {}
}
