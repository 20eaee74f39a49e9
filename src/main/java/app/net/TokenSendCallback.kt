/*
 * Turns a Retrofit response for a token send into exactly one TokenSendResult, passed to the
 * callback wrapped in a ValueHolder. A transport failure gives NetworkFail, a non-2xx response
 * gives UnSuccess, and a 2xx response is judged by its JSON body.
 */
package app.net

import okhttp3.ResponseBody
import org.json.JSONObject
import api.response.ValueHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

class TokenSendCallback(
    private val callback: (ValueHolder<TokenSendResult>) -> Unit
) : Callback<ResponseBody?> {

    override fun onResponse(call: Call<ResponseBody?>, res: Response<ResponseBody?>) {
        if (res.isSuccessful) {
            Objects.toString(res.raw())
            val bodyResponse: ResponseBody? = res.body()
            if (bodyResponse != null) {
                val result = try {
                    val json = JSONObject(bodyResponse.string())
                    json.toString()
                    // Both keys must be present, non-null, and of type Boolean and Int, else
                    // FailParseJSON; e.g. status given as the string "200" fails the Int check.
                    // Success then needs status 200 and success true together, so
                    // {"success":true,"status":500} gives FailSendToken.
                    if (
                        !json.has("success") || json.isNull("success") || json.get("success") !is Boolean ||
                        !json.has("status") || json.isNull("status") || json.get("status") !is Int
                    ) {
                        TokenSendResult.FailParseJSON
                    } else if (json.getInt("status") == 200 && json.getBoolean("success")) {
                        TokenSendResult.Success
                    } else {
                        TokenSendResult.FailSendToken
                    }
                } catch (e: Exception) {
                    // Reading or parsing the body threw: invalid JSON counts as no body.
                    e.printStackTrace()
                    TokenSendResult.BodyResponseNull
                }
                // Called once, outside the try, so a throwing callback is not called again.
                callback(ValueHolder(result))
                return
            }
            callback(ValueHolder(TokenSendResult.BodyResponseNull))
        } else {
            res.errorBody()?.string()
            callback(ValueHolder(TokenSendResult.UnSuccess))
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        callback(ValueHolder(TokenSendResult.NetworkFail))
    }
}
