package api.response

/**
 * A generic holder for a single value.
 */
open class ValueHolder<out T>(
        val value: T
)
