/*
 * After a 50 ms delay, reads the current map provider from state and restarts the address lookup
 * at the given location unless that provider is GOOGLE.
 */
package app.address10

import coordinates.LatLng2
import kotlinx.coroutines.delay
import map.MapProvider
import map.state.MapScreenState

internal class ProviderCheckCollector(
    private val viewModel: AddressViewModel,
    private val location: LatLng2,
) {
    suspend fun collect() {
        delay(50)
        val current = (viewModel.stateFlowReadOnly.value as MapScreenState).mapType.mapType
        if (current != MapProvider.GOOGLE) {
            viewModel.restartLookup(location)
        }
    }
}
