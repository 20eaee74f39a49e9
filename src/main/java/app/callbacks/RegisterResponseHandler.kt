/*
 * Reacts to each status of a registration Resource. Errors become a failure toast, and LOADING and
 * HIDE_LOADING show or hide the loading view. SUCCESS sends the returned token to
 * ProfileApi.refreshToken on a newly built Retrofit client. The async result goes through
 * LoginCallback into a TokenResultHandler, whose success action hides loading and asks the
 * listener to finish. fragment.binding is cast to AuthRegisterBinding in three branches, so any
 * other binding type throws ClassCastException.
 */
package app.callbacks

import app.analytics2.TokenResultHandler
import app.binding.AuthRegisterBinding
import app.cart.AuthHeaderInterceptor
import app.cart.Resource
import app.api.ProfileApi
import api.login.LoginCallback
import com.google.gson.Gson
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.status.ApiStatus2
import java.util.concurrent.TimeUnit

class RegisterResponseHandler(val fragment: RegisterUserFragment) : (Resource<*>) -> Unit {
    override fun invoke(p1: Resource<*>) {
        when (p1.status) {
            ApiStatus2.ERROR -> {
                // Null data gives a null message, but non-null data that is not a BaseModel throws
                // here, unlike the safe cast used on success.
                val errorModel = (p1.data as BaseModel?)?.error
                val message: String? = errorModel?.arrayErrorMessages
                fragment.listener?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    message
                )
            }

            ApiStatus2.SUCCESS -> {
                // When activity is null, the success branch does nothing.
                fragment.activity?.let { activity ->
                    val token = (p1.data as? LoginModel)?.token ?: ""
                    val tokenHandler = TokenResultHandler(
                        activity,
                        {
                            (fragment.binding as AuthRegisterBinding).loadingView.hideLoading()
                            fragment.listener?.onFragmentFunction(FragmentFunctionType.Finish)
                        },
                        IgnoreIntCallback
                    )

                    val params = hashMapOf<String, Any>("token" to token)

                    // A new client is built on every success, with 60 s read and connect timeouts
                    // and the base URL from AppSettingsHolder.
                    val builder: Retrofit.Builder = Retrofit.Builder()
                    val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)

                    builder.baseUrl(AppSettingsHolder.getInstance().baseUrl)
                    val gson = Gson()
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    // OkHttp runs interceptors in the order they are added, so the logger sees the
                    // headers that AuthHeaderInterceptor sets from the stored app token. The new
                    // token travels in the body params.
                    httpClient.addInterceptor(
                        AuthHeaderInterceptor(
                            null,
                            AppSettingsHolder.getInstance().isoCode,
                            AppSettingsHolder.getInstance().token ?: ""
                        )
                    ).addInterceptor(LoggingInterceptor())

                    builder.client(httpClient.build())
                    builder.build()
                        .create(ProfileApi::class.java)
                        .refreshToken(params)
                        .enqueue(
                            LoginCallback(
                                tokenHandler
                            )
                        )
                }
            }

            ApiStatus2.LOADING -> {
                (fragment.binding as AuthRegisterBinding).loadingView.showLoading()
            }

            ApiStatus2.HIDE_LOADING -> {
                (fragment.binding as AuthRegisterBinding).loadingView.hideLoading()
            }
        }
    }
}
