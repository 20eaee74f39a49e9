package redirects

import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import org.json.JSONObject

/**
 * Reports a request the server answered with 303 (a new cart id), with the request url as a tag
 * and the server's answer as an extra.
 */
class RedirectReport(private val url: String, private val json: JSONObject) : ScopeCallback {
    override fun run(scope: Scope) {
        scope.setTag("REQUEST", url)
        scope.setExtra("json", json.toString())
        scope.level = SentryLevel.INFO
        Sentry.captureMessage("cart redirected to a new cart id")
    }
}
