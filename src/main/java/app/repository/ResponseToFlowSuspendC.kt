/*
 * Calls a suspending block, uses Gson to turn the returned JsonObject into a ResponseModel whose
 * payload stays a JsonObject, and emits it to the FlowCollector. Each layer uses a single catch
 * and checks for CancellationException first, so cancellation propagates untouched. The inner
 * layer sends the response to Sentry when parsing or emitting fails and rethrows. The outer layer
 * converts network and JSON errors into ApplicationError and lets any other throwable through
 * after reporting it.
 */
package app.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.api.requestConfiguration.ApplicationError
import app.base.BaseRepository
import com.elmerio.model.ResponseModel
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.report.JsonErrorReport
import app.analytics2.ErrorReport
import errors.ErrorCode
import errors.ErrorType
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseToFlowSuspendC(
    private val block: suspend () -> JsonObject,
    private val repository: BaseRepository
) {
    /**
     *  - call the block
     *  - convert the response to model
     *  - collect the model into a flow
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        try {
            val response = block()
            /**
             *  first converts the response to model
             * then collects the model into a flow
             */
            try {
                // With JsonResponseToken, the payload is not mapped to a model class, so
                // field-level type mismatches inside it do not fail here.
                val model =
                    Gson().fromJson<ResponseModel<JsonObject>>(
                        response,
                        JsonResponseToken().type
                    )
                collector.emit(model)
            } catch (t: Throwable) {
                // The type check must come first in this catch-all; otherwise cancellation would
                // be reported with the response and then reach the outer mapping.
                if (t is CancellationException) throw t
                val cause = Exception(t)
                Sentry.withScope(JsonErrorReport(cause, response))
                // This throw lands in the outer catch below, which classifies the same throwable a
                // second time.
                throw t
            }
        } catch (t: Throwable) {
            // Checking first means cancellation skips every branch of the when below, including
            // the report in the else branch.
            if (t is CancellationException) throw t
            val error = when (t) {
                is UnknownHostException ->
                    ApplicationError(ErrorCode.NoInternetConnection)
                is SocketTimeoutException ->
                    ApplicationError(ErrorCode.SocketTimeout)
                is ConnectException ->
                    ApplicationError(ErrorCode.ConnectException)
                is NoRouteToHostException -> {
                    Sentry.withScope(ErrorReport(t))
                    ApplicationError(ErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Sentry.withScope(ErrorReport(t))
                    // Example: malformed JSON is reported here and then surfaces as
                    // ApplicationError(JsonMappingError), after the inner report that included the
                    // response body.
                    ApplicationError(ErrorType.JsonMappingError)
                }
                else -> {
                    Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", t)))
                    t
                }
            }
            throw error
        }
    }
}
