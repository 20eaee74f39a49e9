/*
 * A single-method callback that receives a SettingsFragment instance.
 */
package app.settings;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;

public interface SettingsFragmentCallback {
    void onFragmentReady(SettingsFragment settingsFragment);
}
