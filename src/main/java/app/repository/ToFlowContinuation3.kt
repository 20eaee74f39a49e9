package app.repository

import app.analytics2.ErrorReport
import app.base.BaseRepository
import errors.ErrorCode
import errors.ErrorType
import io.sentry.Sentry
import app.report.JsonErrorReport
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * Runs a request block inside a Flow, parses its JsonObject into ResponseModel<JsonObject> and
 * emits that single value. Per its block class, GetDecodeIdContinuation supplies the decode-id
 * request used here. Cancellation is always rethrown untouched. Other failures are reported or
 * translated into ApplicationError codes before the flow fails.
 */
fun BaseRepository.toFlowJsonSecond(block: suspend () -> JsonObject) = flow<ResponseModel<JsonObject>> {
    try {
        // The block runs inside the flow builder, so nothing is sent until collection, and a
        // second collect sends the request again.
        val response = block()
        try {
            val mType = object : TypeToken<ResponseModel<JsonObject>>() {}.type
            emit(Gson().fromJson(response, mType))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            val ex = Exception(t)
            ex.message
            response.toString()
            Sentry.withScope(JsonErrorReport(ex, response))
            throw t
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // The three connectivity cases map straight to their codes, while NoRouteToHost and JSON
        // syntax failures go to Sentry first; for example, a timeout inside block() makes the flow
        // fail with ApplicationError(ErrorCode.SocketTimeout).
        val throwable : Throwable = when (t) {
            is UnknownHostException -> {
                ApplicationError(ErrorCode.NoInternetConnection)
            }
            is SocketTimeoutException -> {
                ApplicationError(ErrorCode.SocketTimeout)
            }
            is ConnectException -> {
                ApplicationError(ErrorCode.ConnectException)
            }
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
                t
            }
        }
        throw throwable
    }
}
