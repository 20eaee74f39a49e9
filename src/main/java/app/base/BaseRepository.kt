package app.base

/**
 * Base of the repositories. The flow builders in app.repository (toFlowJson, toFlowBaseModel...)
 * are extensions on it, so every repository turns its API calls into flows the same way.
 */
abstract class BaseRepository
