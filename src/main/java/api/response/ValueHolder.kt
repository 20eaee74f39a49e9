package api.response

/**
 * A generic holder for a single value.
 */
class ValueHolder<out T>(
        val value: T
)
