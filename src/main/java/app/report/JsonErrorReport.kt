package app.report

import com.google.gson.JsonElement
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Reports a response that arrived but could not be parsed. The raw JSON goes with the exception
 * as an extra, so the report shows what the server sent.
 */
class JsonErrorReport(private val exception: Exception, private val json: JsonElement) : ScopeCallback {
    override fun run(scope: Scope) {
        scope.setExtra("json", json.toString())
        scope.level = SentryLevel.ERROR
        Sentry.getCurrentHub().captureException(exception)
    }
}
