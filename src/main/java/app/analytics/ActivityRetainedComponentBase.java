package app.analytics;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Interface set that ActivityRetainedComponentImpl implements. It has no members of its own.
 */
public abstract class ActivityRetainedComponentBase implements retained.RetainedScope, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
