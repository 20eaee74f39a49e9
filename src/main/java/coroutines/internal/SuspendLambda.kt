package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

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
