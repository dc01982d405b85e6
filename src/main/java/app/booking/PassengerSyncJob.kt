/*
 * Looks up addresses near the user's current location and sets the first one as the departure
 * address. It then switches every entry to passenger tickets, reloads each entry's offers, maps
 * the loaded vehicles into selectedTimeState and marks the UI as loaded. Any exception other than
 * cancellation goes to handleError and is logged.
 */
package app.booking

import app.rennero.LoadedState
import app.rennero.RideChoice
import app.rennero.TransportType
import app.rennero.ZonedAddress
import app.log.Logger2
import app.model3.PrinonoAddressesRequestSharedModel
import app.model3.UserLocationSharedModel
import app.state.ScanDispatcher
import app.ui5.toLocation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PassengerSyncJob(private val viewModel: PrinonoViewModel) {
    suspend operator fun invoke() {
        try {
            // A null current value ends the job with no state change, while a non-null value of
            // another type throws ClassCastException, which reaches handleError.
            val location = ScanDispatcher(viewModel.locationRepository.upstream).currentValue() as UserLocationSharedModel?
                ?: return
            // RelativeArcSegment runs as the block on Dispatchers.IO, with a request that sets
            // only latitude and longitude.
            val addresses = withContext(
                Dispatchers.IO,
                RelativeArcSegment(
                    viewModel,
                    PrinonoAddressesRequestSharedModel(
                        location.position.lat,
                        location.position.lng,
                        null,
                        null,
                        null
                    )
                )
            )
            // An empty address list yields null, which still overwrites the previous departure
            // address.
            val departureAddress = addresses.firstOrNull()?.let {
                ZonedAddress(
                    it.id,
                    it.name,
                    null,
                    it.parentName,
                    it.zoneId,
                    it.currencyInfo.toLocation()
                )
            }
            viewModel.updatePrinonoData {
                it.copy(departureAddress = departureAddress)
            }
            // Every entry's ticket type is switched to PASSENGER before offers are reloaded, so the
            // reload below sees it.
            viewModel.prinonoDataList = viewModel.prinonoDataList
                .map { it.copy(selectedTicketType = TransportType.PASSENGER) }
            // Reload offers for every entry after switching to passenger mode.
            viewModel.prinonoDataList.forEach {
                when (it.prinonoMode) {
                    RideChoice.I_WILL_GO -> viewModel.loadPassengerOffers(it, refresh = true)
                    RideChoice.I_WILL_TAKE -> viewModel.loadCarrierOffers(it, refresh = true)
                }
            }
            // Each vehicle is converted by RelativeCubicSegment in turn, so list order is kept.
            val tickets = viewModel.prinonoUseCase.repository.loadVehicles()
                .map { resource ->
                    withContext(
                        Dispatchers.Default,
                        RelativeCubicSegment(resource)
                    )
                }
            viewModel.selectedTimeState.value = tickets
            viewModel.uiState.value = LoadedState
        } catch (e: CancellationException) {
            // Rethrown before the general catch so that cancellation is not reported as an error.
            throw e
        } catch (e: Exception) {
            viewModel.handleError(e)
            Logger2.log()
        }
    }
}
