package app.splash;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.utils.BaseViewModel;

import java.util.Locale;

import splash.SplashActivityInjector;

/**
 * Base of {@link SplashActivity}: injects it once, then lets it set up its content after the
 * binding is in place.
 */
public abstract class SplashActivityBase extends BaseActivity<ViewBinding, BaseViewModel> {
    public boolean injected = false;

    @Override
    public final void inject() {
        // Shared by the context listener and any direct call, so only the first one injects.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    public abstract void setupContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
    }

    /**
     * Makes the locale the default and applies it, with its layout direction, to this activity's
     * resources.
     */
    public final void setLocale(Locale locale) {
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
