package callbacks

import com.elmerio.model.components.order.ProductItem
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Reports a value the app could not read. kind names what target is: 7 is an ordered product's
 * option whose value does not match its type, the only report sent this way.
 */
class LogMessage(private val target: Any, private val kind: Int) : ScopeCallback {
    override fun run(scope: Scope) {
        check(kind == 7) { "LogMessage has no report of kind $kind" }
        val option = target as ProductItem.Option
        scope.level = SentryLevel.ERROR
        Sentry.captureMessage("exception to parse order option ${option.name} (${option.type}): ${option.value}")
    }
}
