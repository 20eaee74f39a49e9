/*
 * Turns a suspending fetch of a JSON object into a cold Flow that parses it into a
 * ResponseListModel of Favorite and emits it once. Nothing runs until the Flow is collected, and
 * each collection calls fetch again. Failures other than cancellation are reported to Sentry and
 * passed through mapError, so collectors see ApplicationError for known network and parse errors.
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
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Favorite
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

object BaseRepositoryFavoritesToFlow {
    /**
     * The subclass captures the generic type, so Gson keeps the Favorite element type at runtime.
     */
    private class FavoritesTypeToken : TypeToken<ResponseListModel<Favorite>>()

    fun toFlow(
        repository: BaseRepository,
        fetch: suspend () -> JsonObject
    ) = flow {
        /**
         * This stays null if fetch itself throws, so the JSON report below is sent only when a
         * response arrived. For example, a JsonSyntaxException while parsing gives a
         * JsonErrorReport, then an ErrorReport, then ApplicationError(JsonMappingError).
         */
        var json: JsonObject? = null
        try {
            json = fetch()
            emit(Gson().fromJson<ResponseListModel<Favorite>>(json, FavoritesTypeToken().type))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (json != null) {
                Sentry.withScope(JsonErrorReport(Exception(e), json))
            }
            throw mapError(e)
        }
    }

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
            Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", e)))
            e
        }
    }
}
