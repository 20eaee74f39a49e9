/*
 * Combines the application injector, the flag-set entry point and Hilt's builder entry point for
 * the retained scope into the abstract base that ApplicationComponent extends.
 */
package app.analytics;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ApplicationInjector, flags.FlagSets.EntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
