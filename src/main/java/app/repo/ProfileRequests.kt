/*
 * Serves profile requests to LiveData observers. makeRequest starts a liveData block on
 * Dispatchers.IO that emits a status-3 marker, then the handleRequest result if there is one, then
 * a status-4 marker, all tagged with requestID. handleRequest picks the service call by requestID,
 * wraps a response in a status-1 Resource and turns exceptions into a Resource through
 * errorHandler. Profile updates are sent as the parts of the multipart body built by
 * buildMultipartBody.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.api.ProfileApi
import app.cart.Resource
import androidx.lifecycle.liveData
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import kotlinx.coroutines.Dispatchers
import detection.StoreApiClient
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRequests : StoreApiClient<ProfileApi>(ProfileApi::class.java) {

    suspend fun handleRequest(
        requestID: Int,
        firstName: String,
        lastName: String,
        fileName: String?,
        file: File?,
        birthDay: String,
        gender: User.GenderType
    ): Resource<*>? {
        return try {
            // Request 1 fetches the user and ignores every profile argument. Request 2 uploads
            // those arguments. Any other id gives null, so makeRequest then emits only its two
            // markers.
            val responseModel: ResponseModel<*>? = when (requestID) {
                1 -> {
                    service.getUser()
                }
                2 -> {
                    val x = buildMultipartBody(
                        firstName,
                        lastName,
                        file,
                        fileName,
                        birthDay,
                        gender
                    )
                    service.updateProfile(x.parts)
                }
                else -> {
                    null
                }
            }
            // A null response model yields a null Resource rather than an error.
            responseModel?.let {
                Resource(1, it, requestID)
            }
        } catch (e: Exception) {
            // Any exception from either call is turned into a Resource by errorHandler.toResource, tagged with the
            // same requestID.
            errorHandler.toResource<Any?>(e, requestID)
        }
    }


    fun buildMultipartBody(
        firstName: String,
        lastName: String,
        file: File?,
        fileName: String?,
        birthDay: String,
        gender: User.GenderType
    ): MultipartBody {

        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.addFormDataPart("birthday", birthDay)
        builder.addFormDataPart("gender", gender.name)
        builder.addFormDataPart("first_name", firstName)
        builder.addFormDataPart("last_name", lastName)

        file?.let { f ->
            val extension = fileName?.split(".")?.last()
            // The uploaded file is named from the current epoch milliseconds plus the extension,
            // for example 1700000000000.png, and its media type is image/<extension>.
            // toMediaTypeOrNull gives null for an unparseable type instead of throwing.
            builder.addFormDataPart(
                "image_file",
                Date().time.toString() + "." + extension,
                f.asRequestBody("image/$extension".toMediaTypeOrNull())
            )
        }
        return builder.build()
    }

    /**
     * Runs the request and emits its loading, result and completion states.
     *  @param requestID Request id
     * */
    fun makeRequest(
        requestID: Int,
        firstName: String = "",
        lastName: String = "",
        fileName: String? = "",
        file: File? = null,
        birthDay: String = "",
        genderType: User.GenderType = User.GenderType.male
    ): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {
            emit(Resource(3, null, requestID))
            val response = handleRequest(requestID, firstName, lastName, fileName, file, birthDay, genderType)
            response?.let {
                emit(response)
            }
            emit(Resource(4, null, requestID))
        }
}
