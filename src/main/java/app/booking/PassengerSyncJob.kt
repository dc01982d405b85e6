package app.booking

import app.rennero.LoadedState
import app.rennero.TransportType
import app.rennero.ZonedAddress
import app.log.Logger2
import app.model3.PrinonoAddressesRequestSharedModel
import app.model3.UserLocationSharedModel
import app.state.ScanDispatcher
import app.ui5.toLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PassengerSyncJob(private val viewModel: PrinonoViewModel) {
    suspend operator fun invoke() {
        try {
            // No current location means nothing is changed and the UI state stays as it was. A
            // location source that is not a ScanDispatcher throws here and goes to handleError.
            val location = (viewModel.locationSource.state as ScanDispatcher).currentValue() as UserLocationSharedModel?
                ?: return
            // Only the first address found is used. An empty result leaves departureAddress null.
            val addresses = withContext(
                Dispatchers.IO,
                RelativeArcSegment(
                    viewModel,
                    PrinonoAddressesRequestSharedModel(
                        location.position.latitude,
                        location.position.longitude,
                        null,
                        null,
                        null
                    )
                )
            ).data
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
            // Runs even when no address was found, so a null result clears any earlier departure.
            viewModel.updatePrinonoData {
                copy(departureAddress = departureAddress)
            }
            // Every entry is switched to PASSENGER before offers are reloaded, so the reload below
            // sees the new mode.
            viewModel.prinonoDataList = viewModel.prinonoDataList
                .map { it.copy(prinonoMode = TransportType.PASSENGER) }
            // Reload offers for every entry after switching to passenger mode.
            viewModel.prinonoDataList.forEach {
                when (it.prinonoMode) {
                    TransportType.PASSENGER -> viewModel.loadPassengerOffers(it, isInitialLoad = true)
                    TransportType.CARRIER -> viewModel.loadCarrierOffers(it, isInitialLoad = true)
                }
            }
            val tickets = viewModel.prinonoUseCase.executePrinonoTickets().data
                .map { resource ->
                    withContext(
                        Dispatchers.Default,
                        RelativeCubicSegment(resource)
                    )
                }
            // LoadedState is set only after tickets are published. Any failure above skips it and
            // leaves the UI state as it was.
            viewModel.selectedTimeState.j(tickets)
            viewModel.uiState.value = LoadedState
        } catch (e: Exception) {
            viewModel.handleError(e)
            Logger2.log()
        }
    }
}
