/*
 * Lazily created singleton holding no state or methods of its own.
 */
package app.prefs

class PrefsStore {
    companion object {
        @JvmStatic
        val instance by lazy { PrefsStoreHolder.instance }
    }

    object PrefsStoreHolder {
        @JvmStatic val instance = PrefsStore()
    }
}
