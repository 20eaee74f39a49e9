/*
 * Top-level component that holds the application context module and builds the network stack.
 * restClient assembles an OkHttp client with an auth header interceptor and a logging interceptor,
 * takes its base URL from AppSettingsHolder, and adds an RxJava 2 call adapter and a Gson
 * converter. The three static methods each turn a fresh Retrofit into one repository over its API
 * interface. retainedComponentBuilder starts the chain that leads to ActivityRetainedComponentImpl
 * and, below it, to the activity and fragment components.
 */
package app.analytics;

import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.elmerio.model.singleton.AppSettingsHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;


import com.google.common.collect.ImmutableSet;

import app.cart.AuthHeaderInterceptor;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import loggers.RequestLogger;
import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import app.repository.AuthRepository;
import app.repository.CartRepository;
import app.repository.ProductsRepository;


import app.api.AuthApi;
import app.api.CartItemApi;
import app.api.GiftProductApi;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationComponent extends ServiceComponentBase {
    public final ApplicationContextModule contextModule;

    public final ApplicationComponent applicationComponent = this;

    public ApplicationComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    /**
     * Each call runs restClient again, so every repository gets its own OkHttpClient and Retrofit,
     * built from the settings current at that moment. Kotlin's checkNotNullExpressionValue throws
     * a NullPointerException with the given message if create returns null.
     */
    public static ProductsRepository productsRepository(ApplicationComponent component) {
        Object created = component.restClient().create(GiftProductApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(ProductsService::class.java)");
        GiftProductApi service = (GiftProductApi) created;
        return new ProductsRepository(service);
    }

    public static CartRepository cartRepository(ApplicationComponent component) {
        Object created = component.restClient().create(CartItemApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(CartService::class.java)");
        CartItemApi service = (CartItemApi) created;
        return new CartRepository(service);
    }

    public static AuthRepository authRepository(ApplicationComponent component) {
        Object created = component.restClient().create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(AuthService::class.java)");
        AuthApi service = (AuthApi) created;
        return new AuthRepository(service);
    }

    @Override
    public final Set<Boolean> getFlags() {
        // No flags are bound, so callers always get an empty set.
        return ImmutableSet.of();
    }

    public final Retrofit restClient() {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
        SharedPreferences sharedPreferences = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule).getSharedPreferences("elmerio", 0);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        AppSettingsHolder.Companion companion;
        // The iso code and the token are read from AppSettingsHolder at the moment restClient
        // runs, and are handed to the interceptor together with the preferences.
        builder.addInterceptor(new AuthHeaderInterceptor(sharedPreferences,
                (companion = AppSettingsHolder.Companion).getInstance().getIsoCode$app_automation_appRelease(),
                companion.getInstance().getToken$app_automation_appRelease()));
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request after the auth interceptor has handled it.
        builder.addInterceptor(new HttpLoggingInterceptor(new RequestLogger()));
        OkHttpClient client = builder.build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.client(client);
        // Retrofit throws for a null base URL and throws IllegalArgumentException for one whose
        // path does not end in a slash, so the stored base URL must keep that form.
        restBuilder.baseUrl(AppSettingsHolder.Companion.getInstance().getBaseUrl$app_automation_appRelease());
        restBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Null fields are written into request bodies as JSON nulls instead of being left out.
        gsonBuilder.serializeNulls();
        restBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
        return restBuilder.build();
    }

    @Override
    public final void inject() {}

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build of this builder makes a separate ActivityRetainedComponentImpl with its own
        // caches.
        return new ServiceComponentBuilder(applicationComponent);
    }
}
