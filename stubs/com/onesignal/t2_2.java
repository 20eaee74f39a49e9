// Stand-in for OneSignal internals merged under one obfuscated name: the device language provider
// and the shared-preferences reader it is passed as.
package com.onesignal;

import java.util.Locale;

import app.language.LanguageProvider;

public class t2_2 implements LanguageProvider {
    @Override
    public String load() {
        return Locale.getDefault().getLanguage();
    }

    public String getString(String prefsName, String key, String defValue) {
        return OneSignalPrefs.getString(prefsName, key, defValue);
    }
}
