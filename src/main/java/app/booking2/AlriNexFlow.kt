/*
 * Runs the booking card's actions for one scooter: navigating to an address, starting a rent and
 * telling the order screen the booking was canceled. Each suspend action calls the repository and
 * wraps the outcome in a Result instead of throwing. A failure is logged, and a failed navigation
 * also pushes the offline screen through the router held by AlriNexState. A successful rent
 * response is converted by mapResponse from the shared model into map-marker types.
 */
package app.booking2

import app.events3.AddressStore
import app.events3.BookingCanceled
import app.events3.ViewModelScope
import app.geo.GeoPoint2
import app.log.Logger2
import app.map.marker.HourlyTariff
import app.map.marker.PerMinuteTariff
import app.map.marker.Scooter
import app.map.marker.ScooterWithTariffs
import app.map.marker.Tariffs
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import app.scooter.ScooterRepository

class AlriNexFlow(
    val state: AlriNexState,
    private val scooterId: String,
    private val timestamp: Long,
    private val source: String?,
    private val scootersRentUseCase: ScooterRepository,
) : ViewModelScope(), AddressStore {
    suspend fun navigateTo(address: String): Result<Unit> {
        return try {
            scootersRentUseCase.navigate(address, source).action()
            Result.success(Unit)
        } catch (ex: Throwable) {
            Logger2.logger.warn()
            // On failure the router is asked to show the offline screen with the error message
            val title = ex.message.orEmpty()
            // The offline screen is given the same navigation services this card received in its
            // args.
            val dependencies = state.args.navigationDependencies
            val container = ContainerProvider.getContainer()
            state.router.pushToTop(container, NavigationRequest(OfflineState(title), dependencies))
            Result.failure(ex)
        }
    }

    suspend fun rentScooter(): Result<ScooterWithTariffs> {
        return try {
            val rentStartResponse = scootersRentUseCase.rent(scooterId, "603cf360352b86e9b36b1a4d").action()
            // On success the shared response model is turned into map-marker types before being
            // returned.
            Result.success(rentStartResponse.mapResponse())
        } catch (ex: Throwable) {
            Logger2.logger.warn()
            Result.failure(ex)
        }
    }

    /**
     * The scooterId parameter shadows the constructor property, so the id passed here, not the
     * card's own, goes into the event.
     */
    suspend fun openOrderScreen(scooterId: String) {
        state.router.emitTo("OrderScreen", BookingCanceled(scooterId))
    }

    fun app.model5.ScooterWithTariffsSharedModel.mapResponse(): ScooterWithTariffs {
        // The location is always set to (0.0, 0.0); no coordinates are taken from the response.
        val scooter = Scooter(
            id = scooter.id,
            displayedId = scooter.displayedId,
            location = geo.GeoPoint(0.0, 0.0),
            modelName = scooter.modelName,
            iconUrl = scooter.iconUrl,
            batteryPercent = scooter.batteryPercent,
        )

        // A missing per-minute or hourly tariff in the response stays null instead of being
        // replaced by a default.
        val tariffs = Tariffs(
            currency = tariffs.currency,
            perMinute = tariffs.perMinute?.let { data ->
                PerMinuteTariff(
                    data.id,
                    data.displayName,
                    data.activationCost,
                    data.minuteCost,
                    data.insuranceCost,
                )
            },
            hourly = tariffs.hourly?.let { data ->
                HourlyTariff(
                    id = data.id,
                    displayName = data.displayName,
                    firstHourCost = data.firstHourCost,
                    extraMinuteCost = data.extraMinuteCost,
                    insuranceCost = data.insuranceCost,
                )
            },
        )

        return ScooterWithTariffs(scooter, tariffs)
    }
}
