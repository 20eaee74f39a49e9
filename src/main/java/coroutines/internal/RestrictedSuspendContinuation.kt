/*
 * Base for continuations that must run without any context elements, checked against the
 * completion at construction.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Continuation whose context is always [EmptyCoroutineContext].
 */
abstract class RestrictedSuspendContinuation(
    completion: Continuation<Any?>?
) : BaseContinuation(completion) {
    /**
     * A null completion passes; a completion with any other context throws
     * IllegalArgumentException.
     */
    init {
        require(completion == null || completion.context == EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    /**
     * Final, so subclasses cannot supply another context.
     */
    final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
