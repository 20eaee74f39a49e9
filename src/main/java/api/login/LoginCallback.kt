/*
 * Turns the Retrofit response to a login request into a LoginResult and hands it to the callback
 * lambda, which is invoked once on every path. Transport failures map to NetworkFail, non-2xx
 * answers to UnSuccess, a 2xx answer with no body to BodyResponseNull, and a body that is not
 * valid JSON or has no usable token to FailParseJSON. Only a JSON object carrying a string token
 * gives Success.
 */
package api.login

import api.response.ResponseCode
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallback(val callback: (LoginResult) -> Unit) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        response.raw().toString()

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // body.string() reads the body stream, and any exception from reading or parsing
                // falls into FailParseJSON below.
                val ret = try {
                    val json = JSONObject(body.string())
                    json.toString()

                    // The token must be present, non-null and a JSON string, so {"token":123} or
                    // {"token":null} gives FailParseJSON, not Success.
                    if (json.has("token") && !json.isNull("token") && json["token"] is String) {
                        val token = json.getString("token")
                        LoginResult(ResponseCode.Success).apply { this.token = token }
                    } else {
                        LoginResult(ResponseCode.FailParseJSON)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoginResult(ResponseCode.FailParseJSON)
                }
                callback(ret)
                // Returning here keeps a parsed body from also reporting BodyResponseNull below.
                return
            }
            callback(LoginResult(ResponseCode.BodyResponseNull))
        } else {
            response.errorBody()?.string()
            callback(LoginResult(ResponseCode.UnSuccess))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Reached when no HTTP response arrived at all, such as a failed connection or a cancelled
        // call.
        callback(LoginResult(ResponseCode.NetworkFail))
    }
}
