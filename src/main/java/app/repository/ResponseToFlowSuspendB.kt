/*
 * Runs a suspending request, uses Gson to parse the returned JsonObject into a ResponseModel of
 * OrderDetails through OrderDetailsResponseToken, and emits the model to the FlowCollector. If
 * parsing or emitting fails, the raw response goes to Sentry before the throwable is rethrown. The
 * outer catch then maps connectivity exceptions to ApplicationError codes and a JSON syntax
 * failure to JsonMappingError. CancellationException bypasses both handlers so that coroutine
 * cancellation still propagates.
 */
package app.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.api.requestConfiguration.ApplicationError
import app.base.BaseRepository
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.OrderDetails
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
class ResponseToFlowSuspendB(
    private val block: suspend () -> JsonObject,
    private val repository: BaseRepository
) {
    /**
     *  first evaluates `block`
     * then collects the response into a flow
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        try {
            val response = block()
            /**
             *  first converts the response to model
             * then collects the model into a flow
             */
            try {
                // The TypeToken subclass keeps the generic argument OrderDetails at runtime, so
                // Gson builds OrderDetails rather than untyped maps.
                val model =
                    Gson().fromJson<ResponseModel<OrderDetails>>(
                        response,
                        OrderDetailsResponseToken().type
                    )
                collector.emit(model)
            } catch (e: CancellationException) {
                // Without this rethrow, a cancelled collector would be logged as a bad response.
                throw e
            } catch (t: Throwable) {
                val cause = Exception(t)
                Sentry.withScope(JsonErrorReport(cause, response))
                // Rethrowing the original throwable rather than the wrapper lets the outer when
                // still match its concrete type.
                throw t
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // The unreachable-host, timeout and refused-connection cases are treated as expected
            // conditions: they map to error codes without a Sentry report.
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
                    // Unknown throwables keep their own type for callers, while Sentry receives
                    // them wrapped with a fixed message.
                    t
                }
            }
            throw error
        }
    }
}
