package app.log

/**
 * Layout size codes: 1 is MATCH_PARENT, 2 WRAP_CONTENT, 3 zero.
 */
fun Int.toPhoneErrorCode(): Int = PhoneNumberHelper.toPhoneErrorCode(this)

@JvmName("layoutSizeOf")
fun toPhoneErrorCode(code: Int): Int = code.toPhoneErrorCode()
