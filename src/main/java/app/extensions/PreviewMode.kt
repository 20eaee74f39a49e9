package app.extensions

/**
 * True while the app shows a store opened for preview, before the store is published. The app
 * starts outside preview mode; the preview entry sets it.
 */
var isPreviewMode: Boolean = false
