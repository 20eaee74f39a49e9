package app.analytics;

import androidx.lifecycle.SavedStateHandle;

/**
 * Stores both components. stateHandle is public and mutable, and it stays null until a caller
 * assigns it.
 */
public final class ViewModelImpl implements pj.e_2 {
  public final ApplicationComponent activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public SavedStateHandle stateHandle;

  public ViewModelImpl(ApplicationComponent activityRetainedComponentImpl,
      SingletonComponentImpl singletonComponentImpl) {
    this.activityRetainedComponent = activityRetainedComponentImpl;
    this.singletonComponent = singletonComponentImpl;
  }
}
