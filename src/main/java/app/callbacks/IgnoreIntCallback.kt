package app.callbacks

/**
 * A stateless singleton for places that need an (Int) -> Unit callback whose value is not used.
 */
object IgnoreIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The value is ignored
    }
}
