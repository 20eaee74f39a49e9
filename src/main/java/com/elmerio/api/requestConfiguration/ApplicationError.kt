package com.elmerio.api.requestConfiguration

import errors.ErrorType

/**
 * The failure a request flow ends with. The type says what went wrong; detail is the text shown
 * for it.
 */
class ApplicationError(val type: ErrorType) : Exception(type.toString()) {

    val detail: String
        get() = type.toString()
}
