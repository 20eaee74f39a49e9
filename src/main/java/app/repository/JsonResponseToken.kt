/*
 * Supplies the Gson runtime type for a ResponseModel that wraps a raw JsonObject.
 */
package app.repository

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken as GenericTypeToken

class JsonResponseToken : GenericTypeToken<ResponseModel<JsonObject>>()
