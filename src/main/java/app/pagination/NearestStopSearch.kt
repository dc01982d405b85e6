/*
 * Finds the stop nearest to a coordinate pair for a query string. It hands
 * StopRepository.nearestStopRequest to retryWithDelay as its block, with times 5, delayMs 500, and
 * nearestStopFallback as onError.
 */
package app.pagination

import androidx.appcompat.widget.q3_2
import app.model3.AddressSharedModel
import app.repository.StopRepository
import app.util.retryWithDelay

class NearestStopSearch(private val latitude: Double, private val longitude: Double, private val query: String,
                        private val repository: q3_2) {
    suspend operator fun invoke(): AddressSharedModel {
        val stops = repository.d as StopRepository
        return retryWithDelay(
            times = 5,
            delayMs = 500,
            block = { stops.nearestStopRequest(query, latitude, longitude) },
            onError = { stops.nearestStopFallback() }
        )
    }
}
