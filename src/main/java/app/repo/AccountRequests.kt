/*
 * Sends account verification, registration and contact-update calls to ProfileApi, choosing the
 * call and its parameter map by an integer request ID. makeRequest runs handelRequest inside a
 * LiveData builder on Dispatchers.IO and emits a Resource with status 3 first, then the call's own
 * Resource if there is one, then a Resource with status 4. handelRequest picks the endpoint and
 * fills a HashMap through one of the three builder methods, and errorHandler turns any thrown
 * exception into a Resource.
 */
package app.repo

import app.api.ProfileApi
import app.cart.Resource
import androidx.lifecycle.liveData as createTimeoutLiveData
import kotlinx.coroutines.Dispatchers
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.model.enums.VerifiedMethod
import detection.StoreApiClient
import java.util.HashMap

class AccountRequests : StoreApiClient<ProfileApi>(ProfileApi::class.java) {

    fun makeRequest(requestID: Int,
                    email: String = "", mobile: String,
                    countryCode: String, countryKey: String, code: String,
                    verifiedMethod: VerifiedMethod = VerifiedMethod.phone,
                    firstName: String? = "", lastName: String? = "",
                    resendType: ResendCodeType = ResendCodeType.sms
    ) = createTimeoutLiveData(context = Dispatchers.IO) {
        emit(Resource(3, null, requestID))
        // The result is null when the request ID is unknown or the service returns null, and then
        // only the two bracketing Resources are emitted.
        handelRequest(requestID, email, mobile, countryCode, countryKey, code, resendType, verifiedMethod, firstName, lastName)
                ?.also { emit(it) }
        emit(Resource(4, null, requestID))
    }

    suspend fun handelRequest(
                    requestID: Int,
                    email: String, mobile: String,
                    countryCode: String, countryKey: String, code: String,
                    resendType: ResendCodeType,
                    verifiedMethod: VerifiedMethod,
                    firstName: String?, lastName: String?
    ): Resource<BaseModel?>? {
        // Any exception from a service call is caught here, so it comes back as a Resource for the
        // same requestID rather than ending the LiveData block.
        return try {
            // IDs 1 and 2 send a code, 3 and 4 verify one, and 5 and 6 resend one; of these, odd
            // IDs use the phone map and even IDs the email map. For example, ID 5 with
            // ResendCodeType.sms sends phone, country_code, country_key and resend_by set to the
            // enum name, and no code key.
            val result: BaseModel? = when (requestID) {
                1 ->
                    service.sendVerification("mobile", buildPhoneParams(mobile, countryCode, countryKey, null, false, resendType))
                2 ->
                    service.sendVerification("email", buildEmailParams(email, null, false))
                3 ->
                    service.verifyAccount("mobile", buildPhoneParams(mobile, countryCode, countryKey, code, false, resendType))
                4 ->
                    service.verifyAccount("email", buildEmailParams(email, code, false))
                5 ->
                    service.resendVerification(buildPhoneParams(mobile, countryCode, countryKey, null, true, resendType))
                6 ->
                    service.resendVerification(buildEmailParams(email, null, true))
                7 ->
                    service.register(buildVerifyParams(mobile, countryCode, countryKey, code, verifiedMethod, email, firstName, lastName))
                8 ->
                    service.updateContacts(hashMapOf(
                            Pair("type", "phone"),
                            Pair("country_code", countryCode),
                            Pair("phone", mobile),
                            Pair("code", code)))
                9 ->
                    service.updateContacts(hashMapOf(
                            Pair("type", "email"),
                            Pair("code", code),
                            Pair("email", email)))
                else ->
                    null
            }
            // Only a non-null body is wrapped, with status 1 and the original requestID.
            result?.let {
                Resource(1, it, requestID)
            }
        } catch (e: Exception) {
            errorHandler.toResource(e, requestID)
        }
    }

    fun buildEmailParams(email: String, code: String?, resendKey: Boolean) = HashMap<String,Any?>()
            .apply {
                put("email", email)
                // A null code leaves the key out, so the send and resend maps never carry one.
                code?.let { put("code", it) }
                if (resendKey) put("resend_by", "email")
            }

    fun buildPhoneParams(phone: String, countryCode: String,
                         countryKey: String, codeValue: String?,
                         resendKey: Boolean, codeType: ResendCodeType) = HashMap<String,Any?>()
            .apply {
                put("phone", phone)
                put("country_code", countryCode)
                put("country_key", countryKey)
                codeValue?.let { put("code", it) }
                if (resendKey) put("resend_by", codeType.name)
            }

    fun buildVerifyParams(phone: String?, countryCode: String?, countryKey: String?, code: String?,
                          verifiedMethod: VerifiedMethod, email: String?,
                          firstName: String?, lastName: String?) = HashMap<String,Any?>()
            .apply {
                // Unlike the other builders, this one stores null values as entries instead of
                // skipping them.
                put("phone", phone)
                put("country_code", countryCode)
                put("country_key", countryKey)
                put("code", code)
                put("first_name", firstName)
                put("last_name", lastName)
                // Email is added only when non-empty, so makeRequest's default empty email leaves
                // it out.
                if (!email.isNullOrEmpty()) put("email", email)
                // With makeRequest's defaults, this is the name of VerifiedMethod.phone.
                put("verified_by", verifiedMethod.name)
            }
}
