package com.elmerio

import app.analytics.AppsFlyerLaunchListener
import app.analytics.ContextBoundCallbacks
import app.analytics.GeneratedApplication
import com.appsflyer.AppsFlyerLib
import com.aynmacom.com.R
import io.sentry.android.core.SentryAndroid

/**
 * The application. Injection happens in GeneratedApplication before onCreate; here error
 * reporting is configured and the AppsFlyer launch is sent.
 */
class AppConfige : GeneratedApplication() {

    override fun onCreate() {
        super.onCreate()
        SentryAndroid.init(this, ContextBoundCallbacks(this))
        val devKey = getString(R.string.appsflyer_dev_key)
        AppsFlyerLib.getInstance().init(devKey, null, this)
        AppsFlyerLib.getInstance().start(this, devKey, AppsFlyerLaunchListener(this))
    }

    companion object {
        const val ZERO = 0
    }
}
