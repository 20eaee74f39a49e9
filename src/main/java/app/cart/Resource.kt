/*
 * Holds the outcome of a request: a status code, its data, an optional message and the request's
 * id. The shorter constructor leaves message null. requestId and requestType both copy reqId and
 * are exposed to Java as plain fields.
 */
package app.cart

data class Resource<T>(
    @JvmField val status: Int,
    @JvmField val data: T?,
    val message: String? = null,
    val reqId: Int
) {
    @JvmField
    val requestId: Int = reqId

    @JvmField
    val requestType: Int = reqId

    // Status, data and request id, with no message
    constructor(status: Int, data: T?, reqId: Int) : this(status, data, null, reqId)

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message, reqId=$reqId)"
    }
}
