/*
 * A single object acts as three unrelated callbacks: a Sentry options hook, a swipe-refresh
 * listener and the lf_2.b_2 interface. Each callback casts the stored target to the type it needs,
 * so a target of the wrong type for the callback that fires causes a ClassCastException.
 */
package app.analytics;

import android.media.MediaCodecInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.AppConfige;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.sub.rating.RatingFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.smartlook.lf_2;
import com.smartlook.ob_2;

import io.sentry.Sentry;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;

import kotlin.jvm.internal.Intrinsics;

public final class ContextBoundCallbacks implements Sentry.OptionsConfiguration<SentryAndroidOptions>, SwipeRefreshLayout.OnRefreshListener, lf_2.b_2 {
    public final Object target;

    public ContextBoundCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final String a() {
        // Returns what ob_2.s gives for the target taken as a MediaCodecInfo.
        return ob_2.s((MediaCodecInfo) this.target);
    }

    @Override
    public final void configure(SentryAndroidOptions sentryOptions) {
        // The target is the AppConfige application. The options get a fixed release name and a
        // FragmentLifecycleIntegration with both fragment lifecycle breadcrumbs and automatic
        // fragment tracing turned on.
        AppConfige appConfige = (AppConfige) this.target;
        int i = AppConfige.ZERO;
        Intrinsics.checkNotNullParameter(appConfige, "this$0");
        Intrinsics.checkNotNullParameter(sentryOptions, "options");
        ((SentryAndroidOptions) sentryOptions).setRelease("3.3.8");
        ((SentryAndroidOptions) sentryOptions).addIntegration(new FragmentLifecycleIntegration(appConfige, true, true));
    }

    @Override
    public final void onRefresh() {
        // Pulling to refresh on the rating screen reloads the ratings through the fragment's view
        // model, which must be a RatingViewModel.
        NewBaseFragment newBaseFragment = (RatingFragment) this.target;
        RatingFragment.Companion companion = RatingFragment.Companion;
        Intrinsics.checkNotNullParameter(newBaseFragment, "this$0");
        ((RatingViewModel) newBaseFragment.getViewModel()).loadRatings(newBaseFragment);
    }
}
