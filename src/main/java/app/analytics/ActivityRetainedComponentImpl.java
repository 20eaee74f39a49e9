package app.analytics;

import android.content.Context;

import appcontext.ApplicationContextProvider;


import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.SchemaModel;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import storage.AppDataStorage;
import app.prefs.LanguageStorage;
import storage.SchemaStorage;

/**
 * Holds one provider per binding of this scope. The id given to each SwitchingProvider must match
 * its case in get().
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider lifecycleProvider;

    public Provider<LanguageWords> languageWordsProvider;

    public Provider<AppData> appDataProvider;

    public Provider<AppSetting> appSettingProvider;

    public Provider<SchemaModel.Supported> supportedProvider;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // Ids 0 to 4 map to the lifecycle, language words, app data, app setting and supported
        // value. Changing an id without changing the switch yields the wrong type, which fails
        // only when the caller casts.
        lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 0));
        languageWordsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 1));
        appDataProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 2));
        appSettingProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 3));
        supportedProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 4));
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // This unchecked cast relies on case 0 returning a RetainedLifecycle.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.applicationComponent, this.activityRetainedComponentImpl);
    }

    /**
     * Each call to get() creates its value anew. Cases 1 to 4 read from storage through the
     * application context on every call.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final ApplicationComponent applicationComponent;

        public final int id;

        public SwitchingProvider(ApplicationComponent applicationComponent, int id) {
            this.applicationComponent = applicationComponent;
            this.id = id;
        }

        // The id picks which binding of this scope is created.
        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                case 1: {
                    Context context = ApplicationContextProvider.provideContext(applicationComponent.contextModule);
                    return (T) LanguageStorage.Companion.getInstance().getLanguageWords(context);
                }
                case 2: {
                    Context context = ApplicationContextProvider.provideContext(applicationComponent.contextModule);
                    return (T) AppDataStorage.Companion.getInstance().getAppData(context);
                }
                case 3: {
                    Context context = ApplicationContextProvider.provideContext(applicationComponent.contextModule);
                    return (T) AppDataStorage.Companion.getInstance().getAppSetting(context);
                }
                case 4: {
                    Context context = ApplicationContextProvider.provideContext(applicationComponent.contextModule);
                    return (T) SchemaStorage.Companion.getInstance().getSupported(context);
                }
                // An id outside 0 to 4 is a wiring error. It throws, with the id as the message.
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
