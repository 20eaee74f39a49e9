/*
 * Picks where the current language is read from, a preferences-backed provider or a t2_2 instance,
 * and getLanguage delegates to that choice.
 */
package app.language;

import app.prefs.PrefsLanguageProvider;

import com.onesignal.t2_2;
import com.onesignal.OneSignalPrefs;

import java.util.Objects;

public final class LanguageManager {
   public static LanguageManager instance;
   public LanguageProvider provider;

   public LanguageManager(t2_2 notificationHelper) {
      // The static instance is set before the argument check runs.
      instance = this;
      Objects.requireNonNull(notificationHelper);
      // Only the presence of a saved PREFS_OS_LANGUAGE value is tested; the string itself is not
      // used here.
      this.provider = (LanguageProvider)(OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", null) != null
         ? new PrefsLanguageProvider(notificationHelper)
         : new t2_2());
   }

   public final String getLanguage() {
      return this.provider.load();
   }
}
