/*
 * Wires an AppConfig into a small provider graph: the AppModule feeds a module provider, a session
 * provider and a view provider, which together feed a model provider and then the entry-point
 * provider. Each is wrapped in DoubleCheck, so its value is built on the first get and reused
 * afterwards.
 */
package app.core;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent {
    public AppModule appModule;
    public Provider<Session> sessionProvider;
    public Provider<AppEntryPoint> entryPointProvider;

    public AppComponent(AppConfig appConfig) {
        AppModule appModule = this.appModule = new AppModule(appConfig);
        Provider moduleProvider = DoubleCheck.provider(new t3.ModuleProvider(appModule));
        AppModule module = this.appModule;
        this.sessionProvider = DoubleCheck.provider(new SessionFactory(module, moduleProvider, 0));
        AppModule viewModule = this.appModule;
        Provider viewProvider = DoubleCheck.provider(new ViewUtils(viewModule));
        Provider<Session> sessions = this.sessionProvider;
        AppModule modelModule = this.appModule;
        // sessionProvider must already be assigned here, because this provider captures it.
        Provider modelProvider = DoubleCheck.provider(new KotlinIntrinsics(sessions, viewProvider, modelModule));
        entryPointProvider = DoubleCheck.provider(new a1.Factory(modelProvider));
    }
}
