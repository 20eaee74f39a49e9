/*
 * Holds a login outcome: the ResponseCode, exposed as status, plus a token that is set only on
 * Success.
 */
package api.login

import api.response.ResponseCode
import api.response.ValueHolder

class LoginResult(code: ResponseCode) : ValueHolder<ResponseCode>(code) {
    var token: String? = null

    val status: ResponseCode
        get() = value
}
