/*
 * Lazily created singleton that holds no state and offers no methods.
 */
package app.prefs

class PlaceholderCache private constructor() {

    private object Holder {
        val INSTANCE = PlaceholderCache()
    }

    companion object {
        val instance: PlaceholderCache by lazy { Holder.INSTANCE }
    }
}
