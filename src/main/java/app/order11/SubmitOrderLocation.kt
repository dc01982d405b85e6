/*
 * Looks up an xLocation from the route service for the given coordinates, then sends it through
 * AppSettingsApiCall.
 */
package app.order11

import app.model3.Position
import app.network.requests.AppSettingsApiCall

import de0.*
import io.ktor.http.HttpMethod
class SubmitOrderLocation(
    private val service: OrderUseCase,
    private val coordinates: Position
) {
    suspend operator fun invoke() {
        // The route lookup runs first, so if it throws, no request is sent.
        val location = service.serviceRepository.fetchRoute(coordinates.lat, coordinates.lng).xLocation
        val api = service.settingsRepository.api
        val method = HttpMethod.b
        val client = api.client
        val request = client.createRequest(false)
        val call = AppSettingsApiCall(request, client, method, location)
        client.execute(call)
    }
}
