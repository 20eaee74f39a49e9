/*
 * Builds a SchemaModel from the AutomationApp JSON bundled under assets/mockData. It reads the
 * file as UTF-8 text, parses it through JSONObject and then Gson, and lets the parsed app data
 * parse itself with the context.
 */
package app.ui.listeners2

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.SchemaModel
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

object MockData {

    fun readMockAsset(fileName: String?, context: Context): String? {
        try {
            val inputStream = context.assets.open("mockData/$fileName.json")
            val arraySchema = ByteArray(inputStream.available())
            inputStream.read(arraySchema) // Reads stream and stores them in buffer
            inputStream.close()
            return String(arraySchema, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Loads the app schema from the mock json asset and parses its app data
     */
    fun loadSchema(context: Context): SchemaModel {
        val json = readMockAsset("AutomationApp", context) ?: "AutomationApp"
        val jsonObj = JSONObject(
            json
        )
        val gson = Gson()
        val typeToken: Type? =
            object : TypeToken<ResponseModel<SchemaModel?>?>() {}.type
        val reqParamsModel = gson
            .fromJson<ResponseModel<SchemaModel?>>(
                jsonObj.toString(),
                typeToken
            )
        reqParamsModel.data?.appData?.parse(context)

        // When data is null, an empty SchemaModel is returned and parse is never called.
        return reqParamsModel.data ?: SchemaModel()
    }

}
