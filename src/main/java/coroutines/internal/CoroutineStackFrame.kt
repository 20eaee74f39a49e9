/*
 * Frame linked to its caller frame, with an optional stack trace element.
 */
package coroutines.internal

interface CoroutineStackFrame {
    val callerFrame: CoroutineStackFrame?
    val stackTraceElement: StackTraceElement?
}
