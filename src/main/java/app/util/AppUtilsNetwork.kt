package app.util

import api.DataService
import api.ProductsService
import app.cart.AuthHeaderInterceptor as HeadersInterceptor
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import loggers.RequestLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The built copy of the network providers in AppUtils.kt's companion. AppUtils.kt stays out of the
 * build (README): its class implements library internals that the served libraries keep private.
 */
class AppUtils {

    companion object {

        @JvmStatic
        fun provideOkHttpClient(): OkHttpClient {

            // isoCode and token are read once, when the client is built. Later changes in
            // AppSettingsHolder reach only clients built afterwards.
            return OkHttpClient.Builder()
                .addInterceptor(
                    HeadersInterceptor(
                        null,
                        AppSettingsHolder.getInstance().isoCode,
                        AppSettingsHolder.getInstance().token,
                    )
                )
                .addInterceptor(LoggingInterceptor(RequestLogger()))
                .build()
        }

        @JvmStatic
        fun provideRetrofit2(okHttpClient: OkHttpClient): Retrofit {

            // serializeNulls writes null fields as JSON null instead of leaving them out.
            val gson = GsonBuilder().serializeNulls().create()

            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppSettingsHolder.getInstance().baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        @JvmStatic
        fun provideDataService(): DataService {

            // Each call builds its own client and Retrofit instance. Nothing here is cached or
            // shared between services.
            return provideRetrofit2(provideOkHttpClient()).create(DataService::class.java)
        }

        @JvmStatic
        fun provideProductsService(): ProductsService {

            return provideRetrofit2(provideOkHttpClient()).create(ProductsService::class.java)
        }
    }
}
