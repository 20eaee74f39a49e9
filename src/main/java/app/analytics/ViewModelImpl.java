/*
 * Collects the two parent components and, when build is called, produces a ViewModelFactoryMap
 * wired to them. savedStateHandle records the handle and returns the builder so the calls can be
 * chained.
 */
package app.analytics;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelImpl implements ViewModelComponentBuilder {
  public final ApplicationComponent activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public SavedStateHandle stateHandle;

  public ViewModelImpl(ApplicationComponent activityRetainedComponentImpl,
      SingletonComponentImpl singletonComponentImpl) {
    this.activityRetainedComponent = activityRetainedComponentImpl;
    this.singletonComponent = singletonComponentImpl;
  }

  @Override
  public ViewModelImpl savedStateHandle(SavedStateHandle handle) {
    this.stateHandle = handle;
    return this;
  }

  /**
   * Each call returns a new factory map with its own new switching providers.
   */
  @Override
  public ViewModelComponent build() {
    return new ViewModelFactoryMap(activityRetainedComponent, singletonComponent);
  }
}
