/*
 * Builds a Retrofit implementation of the given service interface once, at construction. It uses
 * an OkHttp client with 30-second read and connect timeouts and a Gson instance that writes null
 * fields as JSON null. The base URL is read from the AppSettingsHolder singleton at that moment,
 * so later changes to the setting don't reach an existing client.
 */
package detection;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;


import app.cart.HeadersInterceptor;
import loggers.RequestLogger;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StoreApiClient<S> {

    public final S service;
    public final RequestErrorHandler errorHandler = new RequestErrorHandler();
    public final Object liveData;

    public StoreApiClient(Class<S> cls) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.readTimeout(30L, timeUnit);
        builder.connectTimeout(30L, timeUnit);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        // Application interceptors run in the order they are added, so the logger sees each
        // request before HeadersInterceptor handles it.
        builder.addInterceptor(new HttpLoggingInterceptor(new RequestLogger()));
        builder.addInterceptor(new HeadersInterceptor());
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.baseUrl(com.elmerio.model.singleton.AppSettingsHolder.Companion.getInstance().getBaseUrl$app_automation_appRelease());
        restBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        restBuilder.client(builder.build());
        this.service = restBuilder.build().create(cls);
        this.liveData = new MutableLiveData<>();
    }
}
