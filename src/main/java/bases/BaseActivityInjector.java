package bases;

import com.elmerio.bases.BaseActivity;

/**
 * Sets the members that every BaseActivity receives. Called once per instance.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity<?, ?> activity);
}
