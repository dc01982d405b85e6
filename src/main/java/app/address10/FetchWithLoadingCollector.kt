/*
 * Runs one address lookup for a fixed location, dispatching BooleanStyleA(false) before it and
 * BooleanStyleA(true) after it returns.
 */
package app.address10

import coordinates.LatLng2
import map.state.BooleanStyleA

internal class FetchWithLoadingCollector(
    private val viewModel: AddressViewModel,
    private val location: LatLng2,
) {
    suspend fun collect() {
        viewModel.dispatch(BooleanStyleA(false))
        viewModel.lookupAddress(location)
        viewModel.dispatch(BooleanStyleA(true))
    }
}
