/*
 * Supplies the Gson runtime type for a ResponseModel that wraps a String-to-Boolean HashMap.
 */
package app.repository

import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken as GenericTypeToken

import java.util.HashMap

class BoolMapResponseToken : GenericTypeToken<ResponseModel<HashMap<String, Boolean>>>()
