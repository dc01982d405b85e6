package app.repository

import app.address.AddressRequestCall
import app.model3.AddressSharedModel
import app.model3.AddressesRequestInfoSharedModel
import app.model3.ErrorCode
import app.model3.SharedException
import app.search.RemoteSearchClient

/**
 * The stops (pickup points) the address use case looks up near a position, over the address search
 * of the API client. Every stop found is kept by its id, so that it can be loaded again; the last
 * one found stands in when a later nearest-stop lookup fails.
 */
open class StopRepository(val search: RemoteSearchClient) {
    private val stops = java.util.concurrent.ConcurrentHashMap<String, AddressSharedModel>()
    @Volatile private var last: AddressSharedModel? = null

    private fun keep(stop: AddressSharedModel): AddressSharedModel {
        stops[stop.id] = stop
        last = stop
        return stop
    }

    /** The stop found earlier under [id]; null when none was. */
    fun loadStop(id: String): AddressSharedModel? = stops[id]

    /** Looks the stop up again for [stop]'s position and pattern, keeps it and answers its id. */
    suspend fun updateStop(stop: AddressesRequestInfoSharedModel): String =
        keep(AddressRequestCall(search, stop.pattern, stop.lat, stop.lng, null).invoke()).id

    /** The stop nearest to ([latitude], [longitude]) matching [query]; none found fails with GY_NO_ADDRESS_FOUND. */
    suspend fun nearestStopRequest(query: String, latitude: Double, longitude: Double): AddressSharedModel =
        keep(AddressRequestCall(search, query, latitude, longitude, null).invoke())

    /** The last stop found, in place of a failed lookup; with none, the lookup fails with GY_NO_ADDRESS_FOUND. */
    fun nearestStopFallback(): AddressSharedModel = last ?: IllegalStateException("No stop found yet").let {
        throw SharedException(ErrorCode.GY_NO_ADDRESS_FOUND, -1, "No address found", it.stackTraceToString(), it)
    }
}
