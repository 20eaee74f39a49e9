package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Restricted suspend lambda with a fixed arity of 2.
 */
abstract class SuspendFunction(completion: Continuation<Any?>?) :
    RestrictedSuspendContinuation(completion), FunctionBase<Any?> {
    /**
     * Fixed here rather than passed in, unlike SuspendLambda.
     */
    final override val arity: Int = 2

    /**
     * Unbound instances render as a lambda.
     */
    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // not yet bound to a completion
        else
            super.toString()
}
