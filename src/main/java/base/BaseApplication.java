package base;

import android.app.Application;

/**
 * Root of the application classes. The generated application below it injects the application
 * before its onCreate runs.
 */
public abstract class BaseApplication extends Application {
}
