package app.repository

/**
 * Passes map as-is to decodeId. Exceptions propagate to the caller unmapped.
 */
suspend fun DataRepository.getDecodeId(map: HashMap<String, String>) = apiService.decodeId(map)
