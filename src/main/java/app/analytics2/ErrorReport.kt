package app.analytics2

import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Reports a failure the repositories could not map to a known network error, as an error inside
 * its own scope.
 */
class ErrorReport(private val throwable: Throwable) : ScopeCallback {
    override fun run(scope: Scope) {
        scope.level = SentryLevel.ERROR
        Sentry.getCurrentHub().captureException(throwable)
    }
}
