/*
 * Enumerates status-code and network-failure errors as ErrorType values.
 */
package errors

enum class ErrorCode(val code: Int?) : ErrorType {
    SeeOtherCart(303),
    Unauthorized(401),
    Forbidden(403),
    NoInternetConnection(null),
    SocketTimeout(null),
    ConnectException(null),
    NoRouteToHostException(null),
    ;

    override fun toString() : String = "$code $name"

    companion object {
        /**
         * Null-coded entries collide; associateBy keeps the last, NoRouteToHostException.
         */
        val BY_CODE: Map<Int?, ErrorCode> by lazy { entries.associateBy { it.code } }
    }
}
