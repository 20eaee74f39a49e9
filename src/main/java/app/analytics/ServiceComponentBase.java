package app.analytics;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Interface set that ApplicationComponent implements. It has no members of its own.
 */
public abstract class ServiceComponentBase implements ApplicationInjector, flags.FlagSets.EntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
