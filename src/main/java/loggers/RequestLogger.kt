package loggers

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes the HTTP logging interceptor's lines to logcat under the OkHttp tag.
 */
class RequestLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}
