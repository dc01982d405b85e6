/*
 * Serves a scooter rent screen for one scooter and city. When it is created, it starts the
 * repository's scooter, event and tariff observations and exposes those flows converted to
 * map-marker types. Its suspend calls fetch the scooter with its tariffs or start a rent, and they
 * wrap any failure in a Result. Navigation goes through the RentCoordinator's router: toggling
 * notifications swaps the backstack root, and a failed rent start can push an error screen.
 */
package app.rent

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.map.marker.HourlyTariff
import app.map.marker.PerMinuteTariff
import app.map.marker.Scooter
import app.map.marker.ScooterWithTariffs
import app.map.marker.Tariffs
import app.model3.PaymentMethod
import app.model3.SharedException
import app.model5.ScooterPaymentMethodSharedModel
import app.model5.ScooterWithTariffsSharedModel
import app.model5.StartRentSharedModel
import app.scooter.ScooterRepository
import app.scooter.payment.ScooterPaymentMethod
import app.scooter.payment.ScooterPaymentMethodType
import app.stops.preview.PreviewFlowHolder
import app.backstack.KeepAliveComponent
import geo.GeoPoint
import geo.GeoPoint2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.log.Logger2

class AlriNexViewModel(
    private val rentScooter: RentCoordinator,
    private val scooterId: String,
    val cityId: String,
    private val tariffs: Tariffs,
    private val ridePeriod: Int,
    private val scootersRentUseCase: ScooterRepository,
) : ViewModelScope(), AddressStore {
    /** The rent screen's navigation: its arguments and its router. */
    val navigation: RentCoordinator get() = rentScooter

    /**
     * True makes the preview flow's component the router's root, and false clears the root. The
     * preview holder's value must be a KeepAliveComponent, or the cast throws ClassCastException.
     */
    fun toggleNotifications(notEnabled: Boolean) {
        if (notEnabled) {
            rentScooter.router.setRoot(PreviewFlowHolder.lazyValue.value as KeepAliveComponent)
        } else {
            rentScooter.router.clearRoot()
        }
    }

    /** Loads the tariffs in [cityId]: they come with the rented scooter. */
    fun loadTariffs(cityId: String) = scootersRentUseCase.getScooter(scooterId, cityId)

    /** The rider's rented scooters in the rent's city, as map markers. */
    val rentedScooters: kotlinx.coroutines.flow.Flow<List<app.map.marker.MapMarkerSource>> = kotlinx.coroutines.flow.flow<Any?> {
        // Session updates pass through two nested TariffMappingCollector instances, and the inner
        // one is given this flow's collector. Null emissions are dropped, and the rest are cast
        // unchecked to marker lists.
        scootersRentUseCase.sessionsByCity.collect(TariffMappingCollector(TariffMappingCollector(this, this@AlriNexViewModel, 1), this@AlriNexViewModel, 0))
    }.filterNotNull().map { @Suppress("UNCHECKED_CAST") (it as List<app.map.marker.MapMarkerSource>) }

    /** Запрос самоката с тарифами, возвращает Result; ошибка логируется */
    suspend fun fetchScooterInfo(): Result<ScooterWithTariffs> = runCatching {
        // The call waits on getScooter with block() and converts the result. A throw from either
        // step becomes a failed Result.
        scootersRentUseCase.getScooter(
            scooterId = scooterId,
            cityId = cityId,
        )
            .block()
            .toPriceDetails()
    }.onFailure {
        Logger2.instance.broadcastWarning()
    }

    /** Запуск аренды, возвращает Result; ошибки, кроме SharedException, передаются координатору */
    suspend fun rentScooter(
        scooterIdField: String,
        cityIdField: String,
        address: GeoPoint2,
        startPriceId: String,
        paymentMethod: ScooterPaymentMethod,
    ): Result<Unit> = runCatching {
        scootersRentUseCase.startRent(
            scooterIdField,
            cityIdField,
            StartRentSharedModel(
                startPriceId,
                address.lat,
                address.lng,
                ScooterPaymentMethodSharedModel(
                    kind = when (paymentMethod.kind) {
                        // The when is used as a value, so it must cover every
                        // ScooterPaymentMethodType; a new kind needs a branch here.
                        ScooterPaymentMethodType.Tinkoff -> PaymentMethod.CARD
                        ScooterPaymentMethodType.Wallet -> PaymentMethod.FAMILY
                    },
                    id = paymentMethod.id,
                ),
            ),
        ).block()
    }.onFailure { t ->
        if (t !is SharedException) {
            // A SharedException stays only in the returned Result. Any other throwable also opens
            // the error screen, with an empty string when it has no message.
            rentScooter.reportError(t.message ?: "")
        }
    }

    /**
     * Non-null scooter states are converted to ScooterWithTariffs, and the mapping runs on
     * Dispatchers.Default.
     */
    val stateFlow = scootersRentUseCase.scooterState.flow
        .mapNotNull { it }
        .map { it.toPriceDetails() }
        .filterNotNull()
        .flowOn(Dispatchers.Default)
    /**
     * Duplicates are removed before nulls, so the sequence A, null, A still emits A twice.
     */
    val eventsFlow = scootersRentUseCase.scooterEvents.flow.distinctUntilChanged().filterNotNull()
    val tariffsFlow = scootersRentUseCase.scooterTariffs.flow
    init {
        // This runs on the model's scope when the model is built. The calls go in sequence inside
        // one coroutine: the scooter request first, then observation of state, events and tariffs.
        scope.launch {
            scootersRentUseCase.getScooter(
                scooterId,
                cityId,
            )
            scootersRentUseCase.startObserveScooterState(
                scooterId,
            )
            scootersRentUseCase.startObserveScooterEvents(
                scooterId,
            )
            scootersRentUseCase.startObserveTariffs()
        }
    }
    /**
     * Copies the shared scooter and tariffs into marker types. The location becomes a GeoPoint,
     * and a missing per-minute or hourly tariff stays null.
     */
    private fun ScooterWithTariffsSharedModel.toPriceDetails(): ScooterWithTariffs = ScooterWithTariffs(
        scooter = Scooter(
            id = this.scooter.id,
            displayedId = this.scooter.displayedId,
            location = GeoPoint(this.scooter.location.latitude, this.scooter.location.longitude),
            modelName = this.scooter.modelName,
            iconUrl = this.scooter.iconUrl,
            batteryPercent = this.scooter.batteryPercent,
        ),
        tariffs = Tariffs(
            currency = this.tariffs.currency,
            perMinute = this.tariffs.perMinute?.let {
                // activationCost becomes startCost; the other fields keep their names.
                PerMinuteTariff(
                    id = it.id,
                    displayName = it.displayName,
                    startCost = it.activationCost,
                    minuteCost = it.minuteCost,
                    insuranceCost = it.insuranceCost,
                )
            },
            hourly = this.tariffs.hourly?.let {
                HourlyTariff(
                    id = it.id,
                    displayName = it.displayName,
                    firstHourCost = it.firstHourCost,
                    extraMinuteCost = it.extraMinuteCost,
                    insuranceCost = it.insuranceCost,
                )
            },
        ),
    )
}
