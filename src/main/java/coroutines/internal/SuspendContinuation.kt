package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation that carries its own context and caches the continuation produced by the
 * context's [ContinuationInterceptor].
 */
abstract class SuspendContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {

    /**
     * Takes the completion's context; a null completion leaves it null, and reading context then
     * throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Not serialized.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Returns this continuation as wrapped by the context's interceptor, or itself when there is
     * none; the result is cached.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor.Key]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // Only a distinct wrapper made by the interceptor is handed back.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor.Key]!!.releaseInterceptedContinuation(intercepted)
        }
        // The sentinel stays non-null, so intercepted() returns it instead of intercepting again.
        this.intercepted = ReleasedIntercepted
    }

    override val context: CoroutineContext
        get() = _context!!
}
