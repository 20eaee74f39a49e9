/*
 * Exposes the decode-id request as a suspend block object; each invoke passes the stored map
 * through getDecodeId to apiService.decodeId.
 */
package app.repository

import com.google.gson.JsonObject

suspend fun DataRepository.getDecodeId(map: HashMap<String, String>) = apiService.decodeId(map)

/** The decode-id request as a block for toFlowJsonSecond. */
class GetDecodeIdContinuation(
    private val repository: DataRepository,
    private val map: HashMap<String, String>
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.getDecodeId(map)
}
