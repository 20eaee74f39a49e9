/*
 * Fetches booking data as JSON through a suspending call and exposes it as a cold Flow of
 * ResponseModel<JsonObject>, which Gson parses on each collection. The try block records the raw
 * JSON once fetch succeeds, so a later failure can be reported with the payload before mapError
 * converts it. Cancellation is rethrown as it is.
 */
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

object BookingDataToFlow {
    /**
     * Gives Gson the full generic type of the booking response.
     */
    private class BookingTypeToken : TypeToken<ResponseModel<JsonObject>>()

    fun toFlow(
        repository: BaseRepository,
        fetch: suspend () -> JsonObject
    ) = flow {
        /**
         * This is non-null only after fetch returns, so an UnknownHostException from fetch skips
         * the JSON report and surfaces as ApplicationError(NoInternetConnection).
         */
        var json: JsonObject? = null
        try {
            json = fetch()
            emit(Gson().fromJson<ResponseModel<JsonObject>>(json, BookingTypeToken().type))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (json != null) {
                Sentry.withScope(JsonErrorReport(Exception(e), json))
            }
            throw mapError(e)
        }
    }

    /**
     * Maps network and parsing failures to ApplicationError; any other error is logged and returned unchanged.
     */
    private fun mapError(e: Throwable): Throwable = when (e) {
        is UnknownHostException -> ApplicationError(ErrorCode.NoInternetConnection)

        is SocketTimeoutException -> ApplicationError(ErrorCode.SocketTimeout)

        is ConnectException -> ApplicationError(ErrorCode.ConnectException)

        is NoRouteToHostException -> {
            Sentry.withScope(ErrorReport(e))
            ApplicationError(ErrorCode.NoRouteToHostException)
        }

        is JsonSyntaxException -> {
            Sentry.withScope(ErrorReport(e))
            ApplicationError(ErrorType.JsonMappingError)
        }

        else -> {
            // Wraps the original so the report carries a fixed message with the cause, and the
            // collector still receives e itself.
            Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", e)))
            e
        }
    }
}
