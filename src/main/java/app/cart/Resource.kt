package app.cart

/**
 * reqId has no default, so every construction must supply it.
 */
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

    // Carries a message; always uses status 2
    constructor(data: T?, message: String?, reqId: Int) : this(2, data, message, reqId)

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message, reqId=$reqId)"
    }
}
