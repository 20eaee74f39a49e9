package app.size

import app.log.toPhoneErrorCode

/**
 * Layout sizes by their codes: 1 is MATCH_PARENT, 2 WRAP_CONTENT.
 */
enum class ViewSize(val code: Int) {
    MATCH_PARENT(1),
    WRAP_CONTENT(2);

    val value: Int
        get() = code.toPhoneErrorCode()
}
