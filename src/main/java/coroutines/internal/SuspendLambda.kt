package coroutines.internal

import coroutines.Continuation
import runtime.FunctionBase
import runtime.Reflection

/**
 * Suspend lambda with the given arity.
 */
abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : SuspendContinuation(completion), FunctionBase<Any?> {
    /**
     * Leaves completion null, so toString renders the lambda form until bound.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // not yet bound to a completion
        else
            super.toString()
}
