/*
 * Turns a suspend call that returns a JsonObject into a cold flow that emits one BaseModel parsed
 * by Gson. Failures from the call or from parsing reach one outer handler. It turns known network
 * and JSON exceptions into ApplicationError and reports some of them to Sentry. Cancellation
 * passes through untouched.
 */
package app.repository

import app.analytics2.ErrorReport
import io.sentry.Sentry
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.components.order.BaseModel
import app.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.report.JsonErrorReport
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import errors.ErrorCode
import errors.ErrorType
import kotlinx.coroutines.CancellationException

fun BaseRepository.toFlowBaseModelAlt(function: suspend () -> JsonObject): Flow<BaseModel> {
    return flow {
        try {
            // Runs only when the flow is collected, and runs again on each new collection.
            val response = function()
            try {
                val myType = object : TypeToken<BaseModel>() {}.type
                val localResponse: BaseModel = Gson().fromJson(response, myType)
                emit(localResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Reports the parse failure with the raw response attached, then rethrows so the
                // outer handler still maps it.
                Sentry.withScope(JsonErrorReport(Exception(e), response))
                throw e
            }
        } catch (e: CancellationException) {
            // Caught ahead of Throwable so that coroutine cancellation is never reported or turned
            // into an ApplicationError.
            throw e
        } catch (e: Throwable) {
            throw when (e) {
                is UnknownHostException -> {
                    // Unknown host, timeout and refused connection are mapped without any Sentry
                    // report.
                    ApplicationError(ErrorCode.NoInternetConnection)
                }
                is SocketTimeoutException -> {
                    ApplicationError(ErrorCode.SocketTimeout)
                }
                is ConnectException -> {
                    ApplicationError(ErrorCode.ConnectException)
                }
                is NoRouteToHostException -> {
                    Sentry.withScope(ErrorReport(e))
                    ApplicationError(ErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Sentry.withScope(ErrorReport(e))
                    ApplicationError(ErrorType.JsonMappingError)
                }
                else -> {
                    Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", e)))
                    // Any other exception is reported inside a wrapper but rethrown unchanged, so
                    // callers see its original type.
                    e
                }
            }
        }
    }
}
