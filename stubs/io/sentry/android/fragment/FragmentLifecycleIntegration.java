// Stand-in for sentry-android-fragment (not served): records fragment lifecycle breadcrumbs
// through the served Sentry SDK.
package io.sentry.android.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.sentry.Breadcrumb;
import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryOptions;

/**
 * Once registered, watches the fragment manager of each created FragmentActivity, nested fragments
 * included, and adds a navigation breadcrumb to the hub whenever a fragment resumes or pauses.
 */
public final class FragmentLifecycleIntegration implements Integration, Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final boolean enableFragmentLifecycleBreadcrumbs;
    private IHub hub;

    /**
     * The tracing flag is ignored in this stub, unlike the Sentry integration, which uses it to
     * trace fragment lifecycles.
     */
    public FragmentLifecycleIntegration(Application application, boolean enableFragmentLifecycleBreadcrumbs, boolean enableAutoFragmentLifecycleTracing) {
        this.application = application;
        this.enableFragmentLifecycleBreadcrumbs = enableFragmentLifecycleBreadcrumbs;
    }

    @Override
    public void register(@NonNull IHub hub, @NonNull SentryOptions options) {
        this.hub = hub;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (!enableFragmentLifecycleBreadcrumbs || !(activity instanceof FragmentActivity)) {
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                        breadcrumb(fragment, "resumed");
                    }

                    @Override
                    public void onFragmentPaused(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                        breadcrumb(fragment, "paused");
                    }
                }, true);
    }

    private void breadcrumb(Fragment fragment, String state) {
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setType("navigation");
        breadcrumb.setCategory("ui.fragment.lifecycle");
        breadcrumb.setData("screen", fragment.getClass().getSimpleName());
        breadcrumb.setData("state", state);
        hub.addBreadcrumb(breadcrumb);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
