package extensions

import com.smartlook.sdk.smartlook.Smartlook

/**
 * Starts session recording with the store's Smartlook key; an empty key records nothing.
 */
fun startSmartlookRecording(apiKey: String) {
    if (apiKey.isNotEmpty()) {
        Smartlook.setupAndStartRecording(apiKey)
    }
}
