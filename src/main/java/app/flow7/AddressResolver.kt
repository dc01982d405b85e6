/*
 * Looks up an address name for the point step, choosing an intercity or a plain address request
 * from the presenter's search strategy. The resulting model is stored in the presenter's matching
 * AtomicReference before its name is returned, so that state holds the last successful lookup of
 * that kind.
 */
package app.flow7

import address.AddressRequest
import common.Holder
import intercity.IntercityAddressRequest
import app.model3.AddressSharedModel as AddressModel
import app.model3.IntercityAddressSharedModel as IntercityAddressModel
import app.geo.LatLng
import kotlin.coroutines.cancellation.CancellationException
import search.AddressSearch
import search.GeoPosition
import search.IntercitySearch

class AddressResolver(private val presenter: AddressSearchPresenter, private val step: GeoPosition) {
    suspend fun resolve(): Any? {
        val presenter = presenter
        // Any exception from either request other than cancellation, including a failed cast of
        // its result, becomes the "AddressNotFound" string instead of being thrown.
        try {
            return when (presenter.searchStrategy) {
                IntercitySearch -> {
                    // The intercity request takes a LatLng, while the plain request below takes
                    // the raw coordinates.
                    val currentPosition = LatLng(step.latitude, step.longitude)
                    val intercityUseCase = presenter.intercityUseCase
                    val request = IntercityAddressRequest(intercityUseCase, currentPosition)
                    Holder(request)
                    val address = request.invoke() as IntercityAddressModel
                    // Stored only after the cast succeeds, so a failed lookup leaves the previous
                    // model in place.
                    presenter.intercityAddressState.set(address)
                    address.name
                }
                AddressSearch -> {
                    val addressUseCase = presenter.addressUseCase
                    val request = AddressRequest(presenter.enabled, addressUseCase, step.latitude, step.longitude)
                    Holder(request)
                    val address = request.invoke() as AddressModel
                    presenter.addressState.set(address)
                    address.name
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the calling coroutine still stops it
            // rather than producing the fallback string.
            throw e
        } catch (e: Exception) {
            return "AddressNotFound"
        }
    }
}
