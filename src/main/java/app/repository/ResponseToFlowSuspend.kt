/*
 * Runs a suspending request, uses Gson to parse the returned JsonObject into a ResponseModel
 * holding a String-to-Boolean map, and emits that model to the given FlowCollector. Failures pass
 * through two catch layers. The inner layer reports the raw response to Sentry when parsing or
 * emitting fails, then rethrows. The outer layer turns network exceptions into ApplicationError
 * codes. Coroutine cancellation is rethrown unchanged at both layers, so it is never reported or
 * wrapped.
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

/**
 * evaluates the block and emits the parsed
 * response into a flow
 * handles errors accordingly
 */
class ResponseToFlowSuspend(
    private val block: suspend () -> JsonObject,
    private val repository: BaseRepository
) {
    /**
     *  first evaluates `block`
     * then collects the response into a flow
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        try {
            // An exception from the block skips parsing and the response report, and goes straight
            // to the outer mapping.
            val response = block()
            /**
             *  first converts the response to model
             * then collects the model into a flow
             */
            try {
                val model =
                    Gson().fromJson<ResponseModel<HashMap<String, Boolean>>>(
                        response,
                        BoolMapResponseToken().type
                    )
                // Exceptions thrown downstream during emit are also caught below and reported
                // together with the response.
                collector.emit(model)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                val cause = Exception(t)
                Sentry.withScope(JsonErrorReport(cause, response))
                // The original throwable reaches the outer catch, so a JsonSyntaxException here is
                // reported twice: once with the response body and once again as a
                // JsonMappingError.
                throw t
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Example: a block that throws UnknownHostException ends as
            // ApplicationError(NoInternetConnection) and sends no Sentry report; only the last
            // three branches report.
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
                    ApplicationError(ErrorType.JsonMappingError)
                }
                else -> {
                    Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", t)))
                    // Any throwable not matched above is rethrown unchanged, after a report that
                    // wraps it.
                    t
                }
            }
            throw error
        }
    }
}
