package app.layout

import app.log.toPhoneErrorCode

/**
 * Layout sizes by their codes: 1 is MATCH_PARENT, 2 WRAP_CONTENT.
 */
enum class LayoutSize(val code: Int) {
    MATCH(1),
    WRAP(2);

    val value: Int
        get() = code.toPhoneErrorCode()

    companion object {
        @JvmStatic
        fun resolve(code: Int): Int = code.toPhoneErrorCode()
    }
}
