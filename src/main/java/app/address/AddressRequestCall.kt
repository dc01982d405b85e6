/*
 * Reverse-geocodes one point through the search client and keeps only the first result; a null
 * pattern is sent as an empty string.
 */
package app.address

import app.model3.AddressSharedModel
import app.model3.AddressesRequestInfoSharedModel
import app.model3.ErrorCode
import app.model3.SharedException
import app.search.RemoteSearchClient

/** One lookup of the address nearest to ([lat], [lng]); none found fails with GY_NO_ADDRESS_FOUND. */
class AddressRequestCall(
    private val repository: RemoteSearchClient,
    private val pattern: String?,
    private val lat: Double,
    private val lng: Double,
    private val continuation: Any?,
) : suspend () -> AddressSharedModel {
    override suspend fun invoke(): AddressSharedModel =
        repository.searchByLocation(AddressesRequestInfoSharedModel(lat, lng, pattern ?: "", true, "position"))
            .firstOrNull()
            ?: throw IllegalStateException("No address at $lat,$lng").let {
                // The IllegalStateException exists to supply the stack-trace text and the cause of
                // the SharedException that is thrown when the search returns nothing.
                SharedException(ErrorCode.GY_NO_ADDRESS_FOUND, -1, "No address found", it.stackTraceToString(), it)
            }
}
