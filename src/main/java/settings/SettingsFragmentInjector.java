package settings;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;

/**
 * Sets the injected members of the SettingsFragment, its bases included.
 * Called once per instance.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
