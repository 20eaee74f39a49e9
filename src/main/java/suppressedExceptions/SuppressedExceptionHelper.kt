/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection. The Method is looked up once, when AddSuppressedMethodHolder is first
 * touched.
 */
package suppressedExceptions

import java.lang.reflect.Method
import logging.DefaultLogger
import logging.Logger

internal open class SuppressedExceptionHelper {
    object AddSuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find {
                it.name == "addSuppressed" &&
                        it.parameterTypes.size == 1 &&
                        it.parameterTypes[0] == Throwable::class.java
            }

        init {
            // getSuppressed is looked up as well, but the result is not kept.
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
        }
    }

    open fun suppressException(cause: Throwable, exception: Throwable) {
        // A reflective call wraps anything addSuppressed throws in InvocationTargetException, for
        // example when cause and exception are the same object.
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createLogger(): Logger = DefaultLogger()
}
