package zi

import android.webkit.ValueCallback

/**
 * For scripts whose result nobody reads: evaluateJavascript reports nothing when given null.
 */
val NoopResultCallback: ValueCallback<String>? = null
