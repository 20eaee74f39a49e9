package unnamed

/**
 * Builders the shrinker split out of string concatenations: each starts with the given text.
 */
object StringBuilderUtils {
    @JvmStatic
    fun newBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)

    @JvmStatic
    fun create(prefix: String?): StringBuilder = StringBuilder().append(prefix)
}
