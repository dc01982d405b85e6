/*
 * Turns the app's shared order, tariff, location, settings, chat, payment, draft and scooter state
 * into the flows and snapshots the order and scooter map screens collect, and carries the screens'
 * taps back as store actions, use case calls and navigation. Most flows are built once at
 * construction and run on Dispatchers.Default; screen results arrive on one screenResults stream
 * and are split by number. The selection state is shared: tariffTypesState holds the tabs, and the
 * selected type, type index and tariff index index into it and into getTariffs. In that selection,
 * selectTariffType always ends in selectTariff, which dispatches the chosen tariff and then a
 * tariff refresh. The companion holds pure mappers from the shared models to the screens' models,
 * several of them matching enums by ordinal.
 */
package app.order8

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import binding.ContextBoundFlow
import app.selectdate.SelectDateArgs
import cards.cardsDestination
import cardsmode.CardsMode
import com.google.android.material.datepicker.d_2
import androidx.appcompat.widget.q3_2
import common.AppStateSync
import common.ChatEvent
import comparison.TariffComparator
import app.events3.AddressStore
import app.events3.ViewModelScope
import core.ChatEndMessage
import core.ChatMessage
import core.ChatStartMessage
import core.OrderScreenContract
import core.TariffChangedMessage
import app.history.flow.DateFormatter as DateTimeParser
import draftmodel.OrderDraft
import equivalence.OrderEquivalence
import functions.OrderFunctions
import geo.LatLngPoint
import geoutils.GeoComparison
import grouping.GroupedFlow
import intercity3.IntercityArgs
import intercity.intercityDestination
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.geo.GeoPoint2 as MapPoint
import navigation.Navigator
import operators.FlowOperator
import app.order11.OrderUseCase
import app.model2.Address
import com.google.android.gms.maps.model.CameraPosition
import app.model2.CarColor
import ordermodel.ChatEndEvent
import ordermodel.ChatStartEvent
import ordermodel.ConfigLinks
import ordermodel.ContactInfo
import app.model2.DriverInfo
import app.model2.HagglePriceType
import app.model2.NoOptions
import app.model2.Option
import app.model2.OrderInfo
import order.OtherPayment
import order.PaymentCard
import order.Contractor as PaymentContractor
import app.model2.OrderStatus
import ordermodel.Place
import app.model2.Tariff
import ordermodel.TariffChangedEvent
import app.model2.UserLocationModel
import picker.PickerArgs
import picker.pickerDestination
import actions.RefreshTariffsAction
import app.map.state.SelectTariff as SelectTariffAction
import actions.UpdateClientSettingsAction
import ridecreation.RideCreationArgs
import ridecreation.rideCreationDestination
import ridemodel.RideRole
import scanner.ScannerArgs
import scanner.scannerDestination
import app.scooter.models.RentZonesNetworkModel as GeozonesResponse
import scooterapi.ScooterPoint
import scooterapi.ScooterResponse
import app.scooter.models.Polygon as ZoneResponse
import scooterdetails.ScooterDetailsArgs
import scooterdetails.scooterDetailsDestination
import app.map.marker.Scooter
import scooters.ScooterDetails
import scooters.ScooterModel
import scooters.ScooterTariff
import app.scooter2.ScooterScreenArgs
import scooterscreen.scooterDestination
import selection.SelectedFlow
import settingsstore.SettingsStore
import app.model3.AddressSharedModel
import app.hint.OrderStep as RestrictionType
import app.hint.PreorderHint as Restriction
import app.model2.Estimate
import app.model2.ServiceType as TariffType
import app.model2.TariffCost
import app.model3.EstimateSharedModel
import app.model3.HintSharedModel as RestrictionSharedModel
import app.balance.BonusBalanceManager
import app.jalsaren.MappingFlow
import app.jalsaren.MappingFlow as FlowMapper
import app.metadata.MultiTypeHolder
import app.metadata.RatingUseCase
import app.order.draft.OrderDraftViewModel
import app.scooter.ScooterRepository
import app.pickuppoint.PickupPointUseCase as SecureTokenDao
import app.sessions.AppStartupHandler
import app.state.ScanDispatcher
import app.forecast.DriverForecastUseCase as TranslationsConfig
import app.profile.actions.ProfileActions
import map.tiles.TileSources
import store.Channel2
import tariff.estimate.OrderSyncUseCase
import app.contracts.DefaultOrderType
import app.contracts.LoadFailure
import app.model2.AvatarModel
import app.model2.FewOptions
import app.model2.GeoPosition
import app.model2.ManyOptions
import app.model2.OneOption
import app.model2.OrderAddress
import app.model2.OrderProcessingCost
import app.model2.Route
import app.model2.TimeUiModel
import app.model3.OrderInfoSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.PositionSharedModel
import app.model3.VehicleType
import shared.ChatsStateSharedModel
import app.model3.ClientSettingsSharedModel
import shared.ContactSharedModel
import app.model3.ErrorCode
import shared.LatLngModel
import app.model3.UserLocationSharedModel as LocationSharedModel
import app.model3.OrderStatus as OrderStatusSharedModel
import shared.PlaceSharedModel
import app.model3.OrderAddressSharedModel as RoutePointSharedModel
import app.model3.SharedException
import app.model3.TariffSharedModel
import app.model3.TariffSharedModelList
import transform.FlowTransformer
import app.zones.CityPolygon
import app.zones.City
import app.zones.LowSpeedZone
import app.zones.NotAllowedZone
import app.zones.RentZones
import app.zones.RestrictedZone
import app.zones.GeoZones as Geozones
import app.zones.ParkingZone
import app.zones.Polygon2 as Zone

/**
 * The use cases are held for the view model's lifetime; screenResults feeds every result flow
 * below, and a null orderId is stored as "-1", the order being created. The scope used by launch,
 * stateIn and shareIn comes from ViewModelScope, so every collection started here ends when that
 * scope is cancelled.
 */
class OrderViewModel(
    screenResults: MappingFlow,
    orderId: String?,
    val router: q3_2,
    val orderUseCase: OrderUseCase,
    val tariffUseCase: OrderSyncUseCase,
    val userUseCase: ProfileActions,
    val dateTimeParser: DateTimeParser,
    val chatUseCase: d_2,
    val locationUseCase: RatingUseCase,
    val settingsUseCase: q3_2,
    val pickupPointUseCase: SecureTokenDao,
    val appStateUseCase: AppStartupHandler,
    ratingUseCase: RatingUseCase,
    val becomeDriverUseCase: MultiTypeHolder,
    val scootersGeozonesUseCase: Channel2,
    val scootersRentUseCase: ScooterRepository,
    val orderDraftUseCase: OrderDraftViewModel,
    bonusesUseCase: BonusBalanceManager,
    val paymentsUseCase: d_2,
    forecastingUseCase: TranslationsConfig,
    val configs: TileSources,
    val context: Context,
) : ViewModelScope(), AddressStore, OrderScreenContract {

    /**
     * The camera position pickup points were last requested for; onCameraMoved compares against
     * it, and switchOrder clears it so the first move after a switch always requests again.
     */
    var lastCameraPosition: CameraPosition? = null

    /** The router as the order's handlers reach it: the screen's arguments, its stack and its error report. */
    val sender: OrderRouterAccess get() = OrderRouterAccess(router)

    /** The location feature as the order's handlers read the device's last position from it. */
    val locationTracker: RatingUseCase get() = locationUseCase

    val mapZoom: Float = 16.0f

    /**
     * Holds "-1" while no order is shown; getOrderId reads it, and restoreOrder acts only while it
     * is still "-1".
     */
    val orderIdState = MutableStateFlow(orderId ?: "-1")

    /**
     * Read once when the view model is built; later changes to the settings do not update it.
     */
    val settingsOptionEnabled: Boolean = settingsUseCase.l().i

    val cachedValues = HashMap<Any?, Any?>()

    /**
     * Each mutable state below is paired with a read-only StateFlow view of the same object, so
     * collectors of the view see every write to the mutable one.
     */
    val screenIndexState = MutableStateFlow(0)
    val screenIndex: StateFlow<Int> = screenIndexState

    /**
     * Index among the tariffs of the selected tab, not among all tariffs; selectTariffType resets
     * it to 0.
     */
    val selectedTariffIndexState = MutableStateFlow(0)
    val selectedTariffIndex: StateFlow<Int> = selectedTariffIndexState

    /**
     * Index into tariffTypesState; selectTariff moves it back onto selectedTypeState's tab if the
     * tabs were reordered.
     */
    val selectedTypeIndexState = MutableStateFlow(0)
    val selectedTypeIndex: StateFlow<Int> = selectedTypeIndexState

    /**
     * Starts at TAXI, so before any tab is chosen selectTariff filters for the tab at index 0, not
     * for TAXI.
     */
    val selectedTypeState = MutableStateFlow(TariffType.TAXI)
    val selectedType: StateFlow<TariffType> = selectedTypeState

    /**
     * Each new list is debounced before tariffUseCase.setEstimatedTariffs sees it, so a burst of
     * requests inside the debounce window reaches it only as the last one.
     */
    val estimationRequests = MutableStateFlow(emptyList<Any?>())

    /**
     * Stays true until selectTariffType succeeds once; an index with no tab leaves it untouched.
     */
    var isInitialSelection = true

    val orderStateFlow = FlowMapper(OrderMappedFlow(orderUseCase.ordersState.flow, this, 3), 10)

    /**
     * The estimation requests run on Dispatchers.Default, so setEstimatedTariffs is never called
     * on the collector's thread.
     */
    val estimatedTariffsFlow = FlowTransformer(
        FlowOperator(14, estimationRequests.debounce(OrderFunctions(14)), tariffUseCase::setEstimatedTariffs)
            .flowOn(Dispatchers.Default),
        8,
    )

    /**
     * The cast throws ClassCastException at construction if locationState is not a ScanDispatcher;
     * the same holds for every ScanDispatcher cast below.
     */
    val userLocationFlow = OrderFilteredFlow(
        FlowTransformer((locationUseCase.locationState as ScanDispatcher<*>).flow, 17),
        this,
        1,
    ).flowOn(Dispatchers.Default)

    /**
     * Starts empty, so selectTariffType and selectTariff do nothing useful until the tabs are
     * filled.
     */
    val tariffTypesState = MutableStateFlow<ImmutableList<TariffType>>(persistentListOf())
    val tariffTypes: StateFlow<ImmutableList<TariffType>> = tariffTypesState

    /**
     * Tariffs are compared both before and after TariffsUpdateAction, so the action runs only for
     * a changed list and collectors see only changed results.
     */
    val tariffsFlow = ContextBoundFlow(
        FlowOperator(
            14,
            tariffUseCase.tariffs.flow.distinctUntilChanged(TariffComparator(9, 0)),
            TariffsUpdateAction(this, null),
        ).distinctUntilChanged(TariffComparator(10, 0)),
        this,
        19,
    ).flowOn(Dispatchers.Default)

    /**
     * The order flow that shownOrder and every order field flow below are derived from.
     */
    val orderDetailsFlow = OrderMappedFlow(orderUseCase.ordersState.flow, this, 6).flowOn(Dispatchers.Default)

    /** The main screen's service tabs, from each tariff list. */
    val tariffCategories = OrderMappedFlow(tariffUseCase.tariffCategories, this, 8)

    /**
     * Built once from configs; later changes to configs are not reflected here.
     */
    val configLinks = ConfigLinks(
        configs.supportPhone,
        configs.supportEmail,
        configs.websiteUrl,
        configs.termsUrl,
        configs.privacyUrl,
    )

    /**
     * The forecast mapped on Dispatchers.Default; exposed to the map as cars.
     */
    val forecastFlow = OrderMappedFlow(forecastingUseCase.forecastState.flow, this, 7).flowOn(Dispatchers.Default)

    val forecastHintsFlow = OrderFilteredFlow(
        FlowTransformer(forecastingUseCase.hintsState.flow, 17),
        this,
        2,
    ).flowOn(Dispatchers.Default)

    /**
     * Repeated equal hints are dropped before the outer transforms run, so the flow emits only
     * when the hints actually change.
     */
    val forecastHintChangesFlow = OrderFilteredFlow(
        FlowTransformer(
            FlowTransformer(FlowTransformer(forecastingUseCase.hintsState.flow, 17).distinctUntilChanged(), 9),
            17,
        ),
        this,
        0,
    ).flowOn(Dispatchers.Default)

    /**
     * State changes arriving less than 500 ms apart are collapsed into the latest, so a burst of
     * ten quick changes reaches collectors as one.
     */
    val appStateFlow = appStateUseCase.appState.flow.debounce(500L)

    /**
     * This flow, settingsOptionsFlow and settingsFeaturesFlow all read the same settings flow,
     * each through a differently numbered transform.
     */
    val settingsStateFlow = FlowTransformer((settingsUseCase.g as ScanDispatcher<*>).flow, 3).flowOn(Dispatchers.Default)

    val chatFlow = OrderMappedFlow((chatUseCase.h as ScanDispatcher<*>).flow, this, 0).flowOn(Dispatchers.Default)

    val pickupPointsFlow = OrderMappedFlow(
        FlowOperator(8, pickupPointUseCase.pickupPointRepository.routeState, "Order"),
        this,
        1,
    ).distinctUntilChanged(OrderEquivalence(20, this)).flowOn(Dispatchers.Default)

    val settingsOptionsFlow = FlowTransformer((settingsUseCase.g as ScanDispatcher<*>).flow, 4).flowOn(Dispatchers.Default)

    val settingsExtrasFlow = FlowTransformer((settingsUseCase.h as ScanDispatcher<*>).flow, 5).flowOn(Dispatchers.Default)

    val settingsFeaturesFlow = FlowTransformer((settingsUseCase.g as ScanDispatcher<*>).flow, 6).flowOn(Dispatchers.Default)

    val appEventsFlow = appStateUseCase.appEvents.flow.flowOn(Dispatchers.Default)

    /**
     * The payment methods the map reads through paymentMethods.
     */
    val paymentsFlow = SelectedFlow(FlowTransformer((paymentsUseCase.h as ScanDispatcher<*>).flow, 17), 2)

    val becomeDriverFlow = FlowTransformer((becomeDriverUseCase.driverState as ScanDispatcher<*>).flow, 7)

    val bonusesFlow = OrderMappedFlow(bonusesUseCase.bonusesState.flow, this, 2)

    /**
     * The four router flows are exposed unchanged; nothing here transforms them.
     */
    val backResults = router.g

    val dialogResults = router.d

    val sheetResults = router.e

    val screenEvents = router.f

    /**
     * Each ScreenResultFlow picks one kind of result from screenResults by its number; address
     * results also pass through AddressResultAction before collectors see them, and kind 3 is
     * collected in init rather than exposed.
     */
    val addressResults = GroupedFlow(
        FlowOperator(14, ScreenResultFlow(screenResults, 4), AddressResultAction(this, null)),
        2,
    )

    val commentResults = FlowMapper(ScreenResultFlow(screenResults, 5), 2)

    val optionsResults = FlowMapper(ScreenResultFlow(screenResults, 6), 3)

    val paymentResults = FlowMapper(ScreenResultFlow(screenResults, 7), 4)

    val preorderResults = FlowMapper(ScreenResultFlow(screenResults, 8), 5)

    val entranceResults = FlowMapper(ScreenResultFlow(screenResults, 9), 6)

    val contactResults = FlowMapper(ScreenResultFlow(screenResults, 10), 7)

    /**
     * Rating results, like address results, run through their own action before reaching
     * collectors.
     */
    val ratingResults = GroupedFlow(
        FlowOperator(14, ScreenResultFlow(screenResults, 11), RatingResultAction(this, null)),
        3,
    )

    val promoResults = FlowMapper(ScreenResultFlow(screenResults, 12), 8)

    val cancelResults = FlowMapper(ScreenResultFlow(screenResults, 0), 9)

    val tariffResults = FlowMapper(ScreenResultFlow(screenResults, 1), 11)

    /**
     * Exposed without a mapper, unlike the other result flows.
     */
    val intercityResults = ScreenResultFlow(screenResults, 2)

    /**
     * The loading flag the screen reads as loading and setProgressVisible writes.
     */
    val progressVisibleState = MutableStateFlow(false)

    /**
     * Recomputed whenever the tab, tariff index or tariff list changes; WhileSubscribed runs this
     * only while collected, and an empty list is shown until the first result.
     */
    val tariffCards = FlowOperator(
        arrayOf(selectedTypeIndex, selectedTariffIndex, tariffUseCase.tariffs.flow),
        TariffSelectionTransform(this, null, 2),
    ).stateIn(scope, SharingStarted.WhileSubscribed(), emptyList<Any?>())

    /**
     * Same inputs as tariffCards through the other transform variant; null until the first result
     * or while nothing is collected.
     */
    val selectedTariff = FlowOperator(
        arrayOf(selectedTypeIndex, selectedTariffIndex, tariffUseCase.tariffs.flow),
        TariffSelectionTransform(this, null, 0),
    ).stateIn(scope, SharingStarted.WhileSubscribed(), null)

    /**
     * Started eagerly at construction and keeps no replay, so a collector that subscribes late
     * misses changes that happened before it.
     */
    val tariffChanges = FlowOperator(
        arrayOf(tariffUseCase.tariffs.flow, selectedTypeIndex, selectedTariffIndex),
        TariffSelectionTransform(this, null, 1),
    ).shareIn(scope, SharingStarted.Eagerly, 0)

    /**
     * tryEmit never suspends: with no collectors the event is kept as the one replayed value, and
     * a new collector gets the last event again; once slow collectors leave the buffer full,
     * tryEmit returns false and the event is dropped.
     */
    val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 1)

    val geozonesFlow = OrderMappedFlow((scootersGeozonesUseCase.geozonesState as ScanDispatcher<*>).flow, this, 4)

    val rentFlow = OrderMappedFlow((scootersRentUseCase.rentState as ScanDispatcher<*>).flow, this, 5)

    /**
     * Draft updates whose key from OrderFunctions(15) is unchanged are skipped, so
     * DraftUpdateAction runs only when that key changes.
     */
    val draftFlow = ContextBoundFlow(
        FlowOperator(
            14,
            FlowTransformer(orderDraftUseCase.draftState.flow, 17).distinctUntilChangedBy(OrderFunctions(15)),
            DraftUpdateAction(this, null),
        ),
        this,
        18,
    ).flowOn(Dispatchers.Default)

    /**
     * getTariffs and mapOrder read the tariffs from here; the AtomicReference lets a list replaced
     * on one thread be read whole on another.
     */
    val tariffsSnapshot = AtomicReference<ImmutableList<Tariff>>(persistentListOf())

    // What the scooter map screen follows, read off the flows above.

    /** The map's center after each camera move, null until the camera first moves. */
    val mapCenterChanges = MutableStateFlow<GeoPosition?>(null)

    val loading: StateFlow<Boolean> = progressVisibleState

    /**
     * Each getter below returns the same flow instance on every read, so collecting one of them
     * twice starts two collections of the same upstream.
     */
    val tariffs get() = tariffsFlow

    val bonuses get() = bonusesFlow

    val paymentMethods get() = paymentsFlow

    val addressChanges get() = addressResults

    /** Keeps the order shown in step with the orders state while it is collected. */
    val orderSync get() = orderDetailsFlow

    /** The drivers near the user, from the forecast. */
    val cars get() = forecastFlow

    val activeRide get() = rentFlow

    /**
     * Every field flow below maps this order and drops repeated values, so each emits only when
     * its own field changes.
     */
    private val shownOrder = orderDetailsFlow.map { it as OrderInfo? }

    /** An order that is not (or no longer) in the orders state counts as one being created. */
    val orderStatus = shownOrder.map { it?.state ?: OrderStatus.CREATION }.distinctUntilChanged()

    /**
     * True only while an order is shown and its route has a positive distance.
     */
    val routeVisible = shownOrder.map { it != null && it.route.distance > 0 }.distinctUntilChanged()

    val pickupAddress = shownOrder.map { it?.departureAddress }.distinctUntilChanged()

    val destinationAddress = shownOrder.map { it?.destinationAddress }.distinctUntilChanged()

    val driverPosition = shownOrder.map { it?.driverInfo?.position }.distinctUntilChanged()

    val ridePath = shownOrder.map { it?.route }.distinctUntilChanged()

    /**
     * 0 while no order is shown, so the screen needs no null check for the distance.
     */
    val tripDistance = shownOrder.map { it?.route?.distance ?: 0L }.distinctUntilChanged()

    /** The id of the order shown once it waits for payment. */
    val paymentRequiredOrderId = shownOrder
        .mapNotNull { order -> order?.id?.takeIf { order.state == OrderStatus.PAYMENT } }
        .distinctUntilChanged()

    /** The ids of the user's orders; "-1" stands for the order being created and is left out. */
    val activeOrders = orderUseCase.ordersState.flow
        .map { state -> (state as OrdersInfoMapSharedModel).map.keys.filter { it != "-1" } }
        .distinctUntilChanged()

    /** Errors, notifications, route updates and ride timer ticks as the app's event hub carries them. */
    val errors get() = orderUseCase.actionReceiver.errorEvents

    val notifications get() = orderUseCase.actionReceiver.notificationEvents

    val routeUpdates get() = orderUseCase.actionReceiver.routeUpdates

    val rideTimer get() = orderUseCase.actionReceiver.timerEvents

    /**
     * An empty list while no geozones have loaded or they hold no parkings.
     */
    val parkingZones = geozonesFlow.map { (it as Geozones?)?.zones?.parkings.orEmpty() }.distinctUntilChanged()

    /** The scooter code and plate number typed for a rent; rentalRouter.l() reads both at once. */
    val scooterCode = MutableStateFlow("")

    val plateNumber = MutableStateFlow("")

    /**
     * Holds the two flows above; whatever it reads, it reads them as they are at that moment.
     */
    val rentalRouter = RentalInput(scooterCode, plateNumber)

    /** Whether the order is picked up at a pickup point (the pickup points flow found one near). */
    val isPickupType = MutableStateFlow(false)

    /**
     * Plain state holders with their starting values; whoever holds the view model writes them,
     * nothing in this class does.
     */
    val favoriteAddresses = MutableStateFlow<List<Address>>(emptyList())

    val scooters = MutableStateFlow<List<Scooter>>(emptyList())

    val telronoOffers = MutableStateFlow<List<Any>>(emptyList())

    val adsBanners = MutableStateFlow<List<Any>>(emptyList())

    val helmetRequired = MutableStateFlow(false)

    /**
     * Starts as connected, while location permission and GPS start as unavailable until reported.
     */
    val connectionState = MutableStateFlow(true)

    val locationPermission = MutableStateFlow(false)

    val gpsEnabled = MutableStateFlow(false)

    val regionChanges = MutableStateFlow("")

    /** One-off events the map screen reacts to, each emitted by whoever raises it. */
    val promoEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /**
     * These flows keep no replay: a value emitted with no collectors is lost, and tryEmit fails
     * while one undelivered value already fills the buffer.
     */
    val ratingRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val mapClicks = MutableSharedFlow<GeoPosition>(extraBufferCapacity = 1)

    val cancelRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val tripUpdates = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val historyUpdates = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val finishRide = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The parking whose scooters the map's scooter sheet lists (null: none; a scooter's own info is shown instead). */
    val parkingSelections = MutableSharedFlow<app.map.marker.ParkingWithScooters?>(replay = 1, extraBufferCapacity = 1)

    /** What the listed parking's sheet does with the scooter picked there (null: the sheet closed); set before it is listed. */
    var parkingSelectionCallback: (app.map.marker.MapMarkerSource?) -> Any? = {}
        private set

    /**
     * Replaces the parking selection callback; the last call wins, and until the first call every
     * pick is ignored.
     */
    fun post(callback: (app.map.marker.MapMarkerSource?) -> Any?) {
        parkingSelectionCallback = callback
    }

    /**
     * The chat flow, mapped on Dispatchers.Default.
     */
    val messages get() = chatFlow

    /** The ride and unlock screens follow the rent state. */
    val rideState get() = rentFlow

    /**
     * The same rent flow as rideState and activeRide, so all three emit the same values.
     */
    val unlockState get() = rentFlow

    /**
     * The tabs as they are now, not a flow; a caller sees later changes only by calling again.
     */
    fun tabs(): ImmutableList<TariffType> = tariffTypesState.value

    /**
     * A service tab tapped ([index] among the tabs the sheet shows, [type] its service): intercity and carpool open
     * their screens in place of the main screen, as [openCreateRide] opens them; the other tabs pick their tariffs.
     */
    fun selectTab(index: Int, type: TariffType?) = when (type) {
        TariffType.INTERCITY -> openIntercity()
        TariffType.PRINONO -> openRideCreation()
        else -> selectTariffType(index)
    }

    /** A navigation command goes to the router's screen events. */
    fun send(command: Any) {
        // The result of tryEmit is ignored, so a command dropped by a full buffer is lost without
        // notice.
        events.tryEmit(command)
    }

    /**
     * Goes into the same events flow as send, so collectors cannot tell a promo event from a
     * navigation command by where it came from.
     */
    fun onPromoEvent(event: Any) {
        events.tryEmit(event)
    }

    /** A tap on the map moves the order's pickup there. */
    suspend fun onMapClick(position: GeoPosition) {
        // Runs on Dispatchers.Default through updateLocation and suspends the caller until the
        // pickup is moved.
        updateLocation(position)
    }

    /** The session starts with the client settings and the order the user left. */
    suspend fun startSession() {
        // A failed settings load is caught inside loadClientSettings, so the order is restored
        // either way.
        loadClientSettings(false)
        restoreOrder()
    }

    init {
        // Runs concurrently with the rest of init; the tab selection on the next line does not
        // wait for it.
        scope.launch(block = InitialLoadJob(this, null))
        // selectTariffType ignores an index that has no tab, so this takes effect only once tabs
        // exist.
        selectTariffType(selectedTypeIndex.value)
        // Bonuses are refreshed through BonusesRefreshAction on each emission of the flow built
        // from router.h; launchIn stops it when the scope is cancelled.
        FlowOperator(
            14,
            FlowOperator(10, StartEmission(2, null), router.h),
            BonusesRefreshAction(bonusesUseCase, null),
        ).launchIn(scope)
        // Results of kind 3 are handled by ScreenResultHandler here for the scope's lifetime
        // instead of being exposed as a flow.
        FlowOperator(14, ScreenResultFlow(screenResults, 3), ScreenResultHandler(this, null)).launchIn(scope)
        // Loads the settings in its own coroutine, alongside the initial load.
        scope.launch(block = SettingsLoadJob(this, null))
    }

    suspend fun updateLocation(coordinates: GeoPosition) {
        // Runs LocationUpdateTask on Dispatchers.Default; the caller suspends until it finishes.
        withContext(Dispatchers.Default, LocationUpdateTask(this, coordinates, null))
    }

    suspend fun loadClientSettings(force: Boolean) {
        // The app state and config are synced before the settings are read, whatever the outcome
        // of the read.
        AppStateSync.syncState(appStateUseCase)
        AppStateSync.syncConfig(appStateUseCase)
        // The settings are read on Dispatchers.IO; the result is used only after the read returns.
        val settings = try {
            withContext(Dispatchers.IO, ClientSettingsTask(this, null))
        } catch (e: Exception) {
            // A failed read is logged and ends the call, so nothing is pushed back for it.
            Logger.log(throwable = e)
            return
        }
        // Settings are pushed back only on a non-forced load where the server has push on while the
        // app may not show notifications; the push field (the second) is then sent as false.
        if (!force && settings.usePush && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // Every field but push is copied unchanged from the loaded settings, so only the push
            // flag differs from the server's.
            val model = ClientSettingsSharedModel(
                settings.useSms,
                false,
                settings.useVoice,
                settings.lang,
                settings.avatar, settings.name, settings.rides, settings.hasClassifieds,
            )
            (settingsUseCase.b as SettingsStore).actions.dispatch(UpdateClientSettingsAction(model))
        }
    }

    /**
     * Example: tabs [TAXI, DELIVERY] and index 1 set the type index to 1 and the type to DELIVERY,
     * then select the first DELIVERY tariff; index 2 returns at once and changes nothing,
     * isInitialSelection included.
     */
    fun selectTariffType(index: Int) {
        val type = tariffTypesState.value.getOrNull(index) ?: return
        selectedTypeIndexState.value = index
        selectedTypeState.value = type
        selectTariff(0)
        isInitialSelection = false
    }

    /**
     * Example: DELIVERY was selected at index 1 and the tabs become [DELIVERY, TAXI]; the tab at
     * index 1 is now TAXI, DELIVERY is found at 0, so the type index moves to 0. A type no longer
     * among the tabs leaves the index as it is.
     */
    fun selectTariff(index: Int) {
        val type = selectedTypeState.value
        val currentType = tariffTypesState.value.getOrNull(selectedTypeIndexState.value)
        val typeIndex = tariffTypesState.value.indexOf(type)
        if (currentType != type && typeIndex != -1) {
            selectedTypeIndexState.value = typeIndex
        }
        // Set before the lookup, so an index with no tariff still becomes the selected index even
        // though nothing is dispatched.
        selectedTariffIndexState.value = index
        val selectedGroupType = tariffTypesState.value.getOrNull(selectedTypeIndexState.value)
        // Tariffs keep their order in getTariffs, so index 1 is the second tariff of the chosen
        // tab in that order.
        val tariffId = getTariffs().filter { it.category == selectedGroupType }.getOrNull(index)?.id
        if (tariffId != null) {
            // The selection is dispatched before the refresh, so the refresh starts with the new
            // tariff already selected.
            orderUseCase.store.actions.dispatch(SelectTariffAction(tariffId))
            tariffUseCase.store.refreshActions.dispatch(RefreshTariffsAction)
        }
    }

    /**
     * Builds the screen model from the shared order. The tariff is looked up in the tariffs the
     * view model holds right now, so tariff is null if they have not arrived yet.
     */
    fun mapOrder(order: OrderInfoSharedModel): OrderInfo {
        // Matched by id; an order whose tariff is missing from the snapshot gets a null tariff.
        val tariff = getTariffs().firstOrNull { it.id == order.tariffId }

        val driver = order.driverInfo
        val driverInfo = if (driver != null) {
            val avatar = driver.avatarLink
            val avatarInfo = if (avatar != null) AvatarModel(avatar.link, avatar.token) else null
            // A driver without a rating shows 0.
            val rating = driver.rating?.toFloat() ?: 0.0f
            val car = driver.assigneeVehicle
            val location = driver.position
            val position = if (location != null) GeoPosition(location.lat, location.lng) else null
            // Colors are matched by position in the shared enum, not by name, so reordering that
            // enum shifts every color; an ordinal above 15 throws.
            val color = when (car.color.ordinal) {
                0 -> CarColor.WHITE
                1 -> CarColor.BEIGE
                2 -> CarColor.GREY
                3 -> CarColor.SILVERY
                4 -> CarColor.BROWN
                5 -> CarColor.BLACK
                6 -> CarColor.GREEN
                7 -> CarColor.YELLOW
                8 -> CarColor.GOLDEN
                9 -> CarColor.RED
                10 -> CarColor.VINOUS
                11 -> CarColor.PINK
                12 -> CarColor.BLUE
                13 -> CarColor.PURPLE
                14 -> CarColor.TURQUOISE
                15 -> CarColor.ORANGE
                else -> throw NoWhenBranchMatchedException()
            }
            // The phone is transferPhone when set, otherwise the first of the assignee's phones,
            // and null when that list is empty too.
            DriverInfo(
                avatarInfo,
                rating,
                driver.firstName,
                car.name,
                car.regNum,
                position,
                color,
                driver.ratedOrdersCount ?: 0,
                driver.transferPhone ?: driver.assigneeCall.phones.firstOrNull(),
                car.mapCarImageUrl,
                car.mapCarImageMaskUrl,
            )
        } else {
            null
        }

        // Every address, the pickup included, for the screen's address list.
        val addresses = order.addresses.map { mapRoutePoint(it) }.toImmutableList()
        val firstPoint = order.addresses.firstOrNull()
        // The first address is the pickup, and its own comment replaces the address comment.
        // With no addresses an empty Address is used.
        val pickup = if (firstPoint != null) {
            mapAddress(firstPoint.address).copy(comment = firstPoint.comment)
        } else {
            Address()
        }
        // Example: addresses A, B, C give one destination named B and C joined by the separator
        // with id "multi_address_id"; A and B alone give "default_address_id" named B; A alone
        // gives no destination.
        val destinations = order.addresses.drop(1)
        val destination = if (destinations.isEmpty()) {
            null
        } else {
            val id = if (destinations.size == 1) "default_address_id" else "multi_address_id"
            val name = destinations.joinToString(" \u2794 ") { it.address.name }
            Address(id = id, name = name)
        }
        // A null option list becomes empty and null entries are dropped, so the count below counts
        // only real options.
        val options = order.options.orEmpty().filterNotNull()

        val routeModel = order.route
        val time = routeModel.timeSharedModel
        // Example: "00" hours and "25" minutes give "" and "25", so a zero part is not shown.
        val hours = if (time.formattedHours == "00") "" else time.formattedHours
        val minutes = if (time.formattedMinutes == "00") "" else time.formattedMinutes
        // Each point is cast to PositionSharedModel; any other element throws ClassCastException
        // and fails the whole mapping.
        val routePoints = (routeModel.points as List<*>)
            .map { val point = it as PositionSharedModel; GeoPosition(point.lat, point.lng) }
            .toImmutableList()
        val route = Route(routePoints, routeModel.distance, TimeUiModel(hours, minutes))

        val cost = order.processingCost
        val processingCost = if (cost != null) {
            val costType = cost.costType
            val hagglePriceType = if (costType != null) {
                // Matched by ordinal like the car color; an ordinal above 3 throws.
                when (costType.ordinal) {
                    0 -> HagglePriceType.TOTAL
                    1 -> HagglePriceType.APPROXIMATE
                    2 -> HagglePriceType.MINIMUM
                    3 -> HagglePriceType.HAGGLE
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
            OrderProcessingCost(
                hagglePriceType,
                cost.moneyFormat,
                cost.amount,
                cost.allowanceVariants?.toImmutableList(),
                cost.haggleVariants?.toImmutableList(),
                cost.amountConsBonuses,
                cost.amountConsBonusesMoneyFormat,
            )
        } else {
            null
        }

        // When the chat state has no entry for this order, its messages count as read.
        val isMessageRead = order.isChatMessageRead ?: true

        // The summary is chosen from the selected options: none gives NoOptions, and the rest
        // follow the plural forms: one, two to four, five and more.
        val selectedCount = options.size
        // Example: 1 option gives OneOption(1), 3 give FewOptions(3), 7 give ManyOptions(7).
        val optionsState = if (selectedCount == 0) {
            NoOptions.INSTANCE
        } else if (selectedCount == 1) {
            OneOption(selectedCount)
        } else if (selectedCount in 2..4) {
            FewOptions(selectedCount)
        } else {
            ManyOptions(selectedCount)
        }

        return OrderInfo(
            order.id,
            mapStatus(order.state),
            preorderTime = order.preorderTime,
            isFreeWaiting = order.isFreeWaiting,
            executionStartedAt = order.executionStartedAt,
            driverInfo = driverInfo,
            tariff = tariff,
            addresses = addresses,
            departureAddress = pickup,
            destinationAddress = destination,
            options = options.toImmutableList(),
            optionsState = optionsState,
            comment = order.comment,
            route = route,
            processingCost = processingCost,
            bonuses = order.bonuses?.toDouble(),
            isComing = order.isComing,
            isMessageRead = isMessageRead,
            orderToAnotherInfo = order.friendInfo?.name,
            driverConfirmPreorderTime = order.driverConfirmPreorderTime?.toInt(),
            driverArriveMinutes = order.driverArriveMinutes,
            isCancelFromUser = order.isCancelFromUser,
            // The method the order is paid with, which the active order's confirm bar needs to be shown.
            selectedPayment = order.selectedPayment?.let { method ->
                when (method.kind) {
                    // The when has no else, so every payment kind must have a branch here.
                    app.model3.PaymentMethod.CASH -> app.history.CashPayment
                    app.model3.PaymentMethod.CARD -> PaymentCard(null)
                    app.model3.PaymentMethod.CONTRACTOR -> PaymentContractor(method.name.orEmpty())
                    app.model3.PaymentMethod.FAMILY -> OtherPayment
                }
            },
            // A scooter ride is shown as such; every other order is a taxi order.
            orderType = if (order.orderType == VehicleType.SCOOTER) LoadFailure else DefaultOrderType,
        )
    }

    /**
     * The callback runs only when a last position exists and is not the zero position; otherwise
     * nothing is called.
     */
    suspend fun withLastLocation(callback: (UserLocationModel) -> Unit) {
        val location = (locationUseCase.locationState as ScanDispatcher<*>).current() as LocationSharedModel?
        if (location != null && !location.isPositionZero()) {
            val last = (locationUseCase.locationState as ScanDispatcher<*>).current() as LocationSharedModel?
            if (last != null) {
                val point = last.position
                callback(UserLocationModel(point.lat, point.lng, last.accuracy, last.azimuth))
            }
        }
    }

    /**
     * Any failure is logged and its message, or an empty one, goes to router.s; the Result is
     * returned either way so the caller can react too.
     */
    suspend fun startRent(scooterId: String, tariffId: String, location: MapPoint): Result<Unit> {
        val result = runCatching {
            scootersRentUseCase.startRent(scooterId, tariffId, ScooterPoint(location.latitude, location.longitude))
                .request()
            Unit
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.log(throwable = error)
            router.s(error.message ?: "")
        }
        return result
    }

    /**
     * Failures are handled as in startRent: logged, passed to router.s and returned in the Result.
     */
    suspend fun finishRent(rentId: String): Result<Unit> {
        val result = runCatching {
            scootersRentUseCase.finishRent(rentId, "603cf360352b86e9b36b1a4d").request()
            Unit
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.log(throwable = error)
            router.s(error.message ?: "")
        }
        return result
    }

    /**
     * The map center is published on every move; pickup points are requested only when they are
     * enabled and the target differs from the last requested one by GeoComparison.isSame, or when
     * force is set.
     */
    fun onCameraMoved(position: CameraPosition, force: Boolean) {
        mapCenterChanges.value = GeoPosition(position.target.latitude, position.target.longitude)
        if (configs.pickupPointsEnabled) {
            val previous = lastCameraPosition
            val target = position.target
            val latitude = target.latitude
            val longitude = target.longitude
            // With no previous request the move always counts as new, so the first move after
            // start or after switchOrder always requests.
            val isSame = if (previous != null) {
                val previousTarget = previous.target
                GeoComparison.isSame(
                    LatLngPoint(previousTarget.latitude, previousTarget.longitude),
                    LatLngPoint(latitude, longitude),
                )
            } else {
                false
            }
            if (!isSame || force) {
                // Updated only when a request is sent, so small moves are compared with the last
                // requested position and add up until they count as a change.
                lastCameraPosition = position
                pickupPointUseCase.dispatchAction("Order", app.model3.PositionSharedModel(latitude, longitude))
                return
            }
        }
    }

    /** Pickup points around the request's position; every request is sent, so force changes nothing here. */
    fun loadPickupPoints(request: app.model2.PickupPointsRequest, force: Boolean) {
        if (configs.pickupPointsEnabled) {
            pickupPointUseCase.dispatchAction("Order", app.model3.PositionSharedModel(request.position.lat, request.position.lng))
        }
    }

    /**
     * Pops the back stack to the cards screen's key.
     */
    fun closeCards() {
        val key = cardsDestination.key
        (router.c as Navigator).popBackTo(key)
    }

    /**
     * The failure's message goes to router.s but is not logged, unlike the rent calls.
     */
    suspend fun clearDraft(): Result<Unit> {
        val result = runCatching {
            orderDraftUseCase.deleteDraft().invoke()
            Unit
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            router.s(error.message ?: "")
        }
        return result
    }

    /**
     * An order missing from the orders state, the "-1" order included, counts as being created.
     */
    fun currentStatus(): OrderStatus {
        val status = orderUseCase.findOrder(getOrderId())?.state
        if (status != null) {
            return mapStatus(status)
        }
        return OrderStatus.CREATION
    }

    fun getTariffs(): ImmutableList<Tariff> = tariffsSnapshot.get()

    /**
     * A missing draft is expected and shows nothing; cancellation shows nothing either (on the JVM
     * the coroutine cancellation exception is this same class). Every error is still returned in
     * the Result.
     */
    suspend fun loadDraft(): Result<OrderDraft> {
        val result = runCatching {
            orderDraftUseCase.getDraft().invoke()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is SharedException) {
                if (error.exceptionType != ErrorCode.CLS_DRAFT_NOT_FOUND) {
                    router.s(error.message ?: "")
                }
            } else if (error !is CancellationException) {
                router.s(error.message ?: "")
            }
        }
        return result
    }

    /**
     * The response is mapped by the first mapScooter; a failure is logged, passed to router.s and
     * returned.
     */
    suspend fun getScooter(scooterId: String, tariffId: String): Result<ScooterDetails> {
        val result = runCatching {
            mapScooter(scootersRentUseCase.getScooter(scooterId, tariffId).request())
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.log(throwable = error)
            router.s(error.message ?: "")
        }
        return result
    }

    /**
     * After the load, the scooters are read back from the repository's shared value; a failed cast
     * or call is caught and reported like a failed load.
     */
    suspend fun loadGeozones(location: MapPoint, radius: Int): Result<Unit> {
        val result = runCatching {
            scootersGeozonesUseCase.loadGeozones(ScooterPoint(location.latitude, location.longitude), radius).invoke()
            // The map data holds the scooters found; those in parkings come first.
            val found = (scootersGeozonesUseCase.repository as app.coroutine6.MapDataRepository)._shared.value as app.model5.RentZoneScooters?
            scooters.value = found?.let { it.inParkings.flatMap { parking -> parking.items } + it.inRoad }.orEmpty().map {
                Scooter(it.id, it.displayedId, geo.GeoPoint(it.location.latitude, it.location.longitude), it.modelName, it.iconUrl, it.batteryPercent)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.log(throwable = error)
            router.s(error.message ?: "")
        }
        return result
    }

    fun getOrderId(): String = orderIdState.value

    /**
     * With no order shown ("-1"), shows the first of the user's orders that the orders state
     * holds. An order already shown, or no order at all, leaves everything as it is.
     */
    suspend fun restoreOrder() {
        if (getOrderId() != "-1") {
            return
        }
        val orders = orderUseCase.ordersState.current() as OrdersInfoMapSharedModel? ?: return
        val orderId = orders.map.keys.firstOrNull { it != "-1" } ?: return
        switchOrder(orderId)
    }

    /**
     * After an order left the orders state: shows [orderId], or with null the first order the user
     * still has (none: a new order, "-1").
     */
    suspend fun refreshOrder(orderId: String?) {
        // Example: with null and the orders "-1" and "42", shows "42"; with only "-1" or no state
        // at all, shows "-1".
        val orders = orderUseCase.ordersState.current() as OrdersInfoMapSharedModel?
        switchOrder(orderId ?: orders?.map?.keys?.firstOrNull { it != "-1" } ?: "-1")
    }

    /** The order shown, as the screen's model (null while there is none). */
    fun getOrderInfo(): OrderInfo? = getCurrentOrder()

    /**
     * Maps the order afresh on each call, so the tariff reflects the tariffs held at that moment.
     */
    fun getCurrentOrder(): OrderInfo? {
        val order = orderUseCase.findOrder(getOrderId())
        if (order != null) {
            return mapOrder(order)
        }
        return null
    }

    /**
     * Suspends until the transformed location flow emits, then returns only its position.
     */
    suspend fun awaitLocation(): GeoPosition {
        val location = FlowTransformer((locationUseCase.locationState as ScanDispatcher<*>).flow, 17).first()
            as LocationSharedModel
        val point = location.position
        return GeoPosition(point.lat, point.lng)
    }

    /**
     * A failure is logged and passed to router.s, and the caller gets null in place of the zones.
     */
    suspend fun getGeozones(location: MapPoint): Geozones? {
        val result = runCatching {
            mapGeozones(
                scootersGeozonesUseCase.getGeozones(ScooterPoint(location.latitude, location.longitude)).invoke(),
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.log(throwable = error)
            router.s(error.message ?: "")
        }
        return result.getOrNull()
    }

    /**
     * Pushes the scooter screen onto the stack, where the intercity and ride creation screens
     * replace the current one.
     */
    fun openScooter(scooterId: String, duration: Long, tariffId: String?) {
        val destination = scooterDestination
        val args = ScooterScreenArgs((router.b as ScreenHolder).screen, scooterId, duration, tariffId)
        (router.c as Navigator).navigate(destination, args)
    }

    /**
     * The REGION flag comes first, then an intercity tab; without either, ride creation opens
     * whatever the tabs hold.
     */
    fun openCreateRide() {
        // Mode 0 is Context.MODE_PRIVATE; a missing flag reads as false.
        val intercityEnabled = context.getSharedPreferences("REGION", 0).getBoolean("ENABLE_INTERCITY", false)
        if (intercityEnabled) {
            openIntercity()
            return
        }
        if (tariffTypesState.value.any { it == TariffType.INTERCITY }) {
            openIntercity()
            return
        }
        if (tariffTypesState.value.any { it == TariffType.PRINONO }) {
            openRideCreation()
            return
        }
        openRideCreation()
    }

    /** The intercity screen, in place of the main screen. */
    private fun openIntercity() {
        val args = IntercityArgs((router.b as ScreenHolder).screen)
        val destination = intercityDestination()
        (router.c as Navigator).replace(destination, args)
    }

    /** The ride creation, as the one who goes, in place of the main screen. */
    private fun openRideCreation() {
        val role = RideRole.I_WILL_GO
        val args = RideCreationArgs((router.b as ScreenHolder).screen, role)
        val destination = rideCreationDestination()
        (router.c as Navigator).replace(destination, args)
    }

    /**
     * The mode is passed by its enum name, so renaming a CardsMode value changes what the cards
     * screen receives.
     */
    fun openCards(mode: CardsMode) {
        val args = SelectDateArgs((router.b as ScreenHolder).screen, mode.name)
        val destination = cardsDestination
        (router.c as Navigator).navigate(destination, args)
    }

    fun openScanner() {
        val args = ScannerArgs((router.b as ScreenHolder).screen)
        val destination = scannerDestination
        (router.c as Navigator).navigate(destination, args)
    }

    /** The booking screen of [scooter]; [tariffId] takes the city the booking is made in. */
    fun openScooterDetails(userLocation: MapPoint, tariffId: String?, scooter: Scooter, index: Int) {
        val destination = scooterDetailsDestination
        val args = ScooterDetailsArgs((router.b as ScreenHolder).screen, userLocation, tariffId.orEmpty(), scooter, index)
        (router.c as Navigator).navigate(destination, args)
    }

    /**
     * The callback travels with the picker's arguments, so the picker calls it directly rather
     * than through screenResults.
     */
    fun openPicker(callback: (Any?) -> Unit) {
        val args = PickerArgs((router.b as ScreenHolder).screen, callback)
        val destination = pickerDestination
        (router.c as Navigator).navigate(destination, args)
    }

    /**
     * Each chat event becomes one message sent through the navigator; a tariff change message ends
     * with the new tariff's name.
     */
    suspend fun sendChatEvent(event: ChatEvent) {
        val message: ChatMessage = when (event) {
            is ChatStartEvent -> ChatStartMessage
            is TariffChangedEvent -> TariffChangedMessage(
                "\u041a\u043b\u0438\u0435\u043d\u0442 \u043f\u043e\u043c\u0435\u043d\u044f\u043b \u0442\u0430\u0440\u0438\u0444 \u043d\u0430 " +
                    event.tariffName,
            )
            is ChatEndEvent -> ChatEndMessage
        }
        (router.c as Navigator).sendMessage(message)
    }

    /**
     * Puts [address] at [index] of the shown order's addresses (past the end: appended). No order
     * shown: nothing changes.
     */
    fun updateAddress(index: Int, address: app.model3.OrderAddressSharedModel) {
        // Example: with 3 addresses, index 1 replaces the second, and index 5 appends at position
        // 3, not 5.
        val orderId = getOrderId()
        val addresses = orderUseCase.getOrderInfo(orderId)?.addresses?.toMutableList() ?: return
        if (index in addresses.indices) addresses[index] = address else addresses.add(address)
        orderUseCase.setOrderAddresses(orderId, addresses)
    }

    fun setProgressVisible(visible: Boolean) {
        progressVisibleState.value = visible
    }

    /**
     * Runs RoutePointUpdateTask on Dispatchers.Default; the caller suspends until it finishes.
     */
    suspend fun updateRoutePoint(index: Int, point: RoutePointSharedModel) {
        withContext(Dispatchers.Default, RoutePointUpdateTask(this, index, point, null))
    }

    /**
     * Switching to the order already shown does nothing.
     */
    suspend fun switchOrder(orderId: String) {
        if (orderId == getOrderId()) {
            return
        }
        val order = orderUseCase.findOrder(getOrderId())
        if (order != null) {
            val priceType = order.processingCost?.costType
            // A negotiable order that is still new stays selected
            if (priceType != null && priceType.isHaggle() && order.state == OrderStatusSharedModel.NEW) {
                return
            }
        }
        // Cleared so the next camera move requests pickup points for the new order's area.
        lastCameraPosition = null
        withContext(Dispatchers.Default, OrderSwitchTask(this, orderId, null))
    }

    companion object {

        @JvmStatic
        fun mapGeozones(response: GeozonesResponse): Geozones {
            val zonesResponse = response.zones
            // The speed limit is truncated to an Int, so 19.9 becomes 19.
            val lowSpeedZones = zonesResponse.lowSpeedZones.map { LowSpeedZone(mapZone(it.polygon), it.speedLimit.toInt()) }
            val parkings = zonesResponse.parkings.map { ParkingZone(it.id, mapZone(it.polygon)) }
            val restrictedZones = zonesResponse.restrictedZones.map { RestrictedZone(mapZone(it.polygon)) }
            val notAllowedZones = zonesResponse.notAllowedZones.map { NotAllowedZone(mapZone(it.polygon)) }
            val zones = RentZones(
                ArrayList(lowSpeedZones),
                ArrayList(parkings),
                ArrayList(restrictedZones),
                ArrayList(notAllowedZones),
            )
            val city = response.city
            // Each city polygon goes through mapZone and keeps its shell, holes and center.
            val polygons = city.coordinates.map { polygon ->
                val zone = mapZone(polygon)
                CityPolygon(zone.shell, zone.holes, zone.center)
            }
            return Geozones(zones, City(city.cityId, city.cityName, ArrayList(polygons)))
        }

        @JvmStatic
        fun mapZone(zone: ZoneResponse): Zone {
            // A zone without a center gets (0, 0) as its center point.
            val points = zone.shell.map { MapPoint(it.lat, it.lon) }
            // The response carries one hole ring; an empty ring is no hole.
            val ring = zone.holes.map { MapPoint(it.lat, it.lon) }
            // Example: an empty hole ring gives no holes; a ring of four points gives exactly one
            // hole.
            val holes = if (ring.isEmpty()) emptyList() else listOf(ring)
            val center = zone.center
            val centerPoint = if (center != null) {
                MapPoint(center.lat, center.lon)
            } else {
                MapPoint(0.0, 0.0)
            }
            return Zone(ArrayList(points), holes, centerPoint)
        }

        @JvmStatic
        fun mapScooter(response: ScooterResponse): ScooterDetails {
            val info = response.info
            val model = info.model
            val modelInfo = if (model != null) {
                ScooterModel(model.name, model.code, model.imageUrl, model.battery, model.range)
            } else {
                null
            }
            val tariff = response.info.tariff
            val tariffInfo = if (tariff != null) {
                ScooterTariff(tariff.title, tariff.startPrice, tariff.minutePrice, tariff.pausePrice, tariff.currency)
            } else {
                null
            }
            return ScooterDetails(info.number, modelInfo, tariffInfo)
        }

        /**
         * A scooter as the scooter use case reads it, with its tariffs: the per-minute tariff is the
         * one shown (start, minute and insurance prices); range is not given.
         */
        @JvmStatic
        fun mapScooter(response: app.model5.ScooterWithTariffsSharedModel): ScooterDetails {
            val scooter = response.scooter
            // The battery percentage is rounded, so 67.5 becomes 68.
            val model = ScooterModel(scooter.modelName, scooter.id, scooter.iconUrl, scooter.batteryPercent.roundToInt(), 0)
            val perMinute = response.tariffs.perMinute
            val tariff = if (perMinute != null) {
                ScooterTariff(perMinute.displayName, perMinute.activationCost, perMinute.minuteCost, perMinute.insuranceCost, response.tariffs.currency)
            } else {
                null
            }
            return ScooterDetails(scooter.displayedId, model, tariff)
        }

        @JvmStatic
        fun mapAddress(address: AddressSharedModel): Address {
            // A missing position stays null rather than becoming a zero point.
            val position = address.position
            return Address(
                id = address.id,
                name = address.name,
                distance = address.distance,
                position = if (position != null) GeoPosition(position.lat, position.lng) else null,
            )
        }

        @JvmStatic
        fun mapContact(contact: ContactSharedModel): ContactInfo =
            ContactInfo(contact.name, contact.phone, contact.photoUrl)

        @JvmStatic
        fun mapRoutePoint(point: RoutePointSharedModel): OrderAddress =
            OrderAddress(mapAddress(point.address), point.entrance, point.flat, point.comment, point.pickupPointId)

        /**
         * Matched by ordinal: 6 gives PAYMENT, 9 gives PREASSIGNED, and 0, 1 or anything above 9
         * gives CREATION.
         */
        @JvmStatic
        fun mapStatus(status: OrderStatusSharedModel): OrderStatus = when (status.ordinal) {
            2 -> OrderStatus.SEARCH
            3 -> OrderStatus.ASSIGNED
            4 -> OrderStatus.ARRIVED
            5 -> OrderStatus.EXECUTING
            6 -> OrderStatus.PAYMENT
            7 -> OrderStatus.COMPLETED
            8 -> OrderStatus.CANCELED
            9 -> OrderStatus.PREASSIGNED
            else -> OrderStatus.CREATION
        }

        @JvmStatic
        fun mapPlace(place: PlaceSharedModel): Place = Place(place.title, place.subtitle)

        @JvmStatic
        fun mapTariff(tariff: TariffSharedModel): Tariff {
            // Category ordinal 0 and any unlisted ordinal both map to TAXI.
            val type = when (tariff.tariffCategorySharedModel.ordinal) {
                1 -> TariffType.DELIVERY
                2 -> TariffType.INTERCITY
                3 -> TariffType.PRINONO
                else -> TariffType.TAXI
            }
            // Currency and format become empty strings when there is no price.
            val price = tariff.price
            // A tariff without a price shows a dash as its amount.
            val tariffCost = TariffCost(price?.amount ?: "\u2014", price?.currencyCode ?: "", null, price?.moneyFormat ?: "")
            val estimate = tariff.estimate
            return Tariff(
                tariff.id,
                type,
                tariff.bigImageUrl,
                tariff.smallImageUrl,
                tariff.name,
                tariffCost,
                tariff.options.toImmutableList(),
                if (estimate != null) mapEstimate(estimate) else null,
                tariff.shortDescription,
                tariff.longDescription,
                tariff.minPreorderTime,
                estimate?.price?.amountConsBonusesMoneyFormat,
                tariff.mapCarImageUrl,
                tariff.categoryName,
                tariff.mapCarImageMaskUrl,
                tariff.photoLimit,
                tariff.destinationAddressRequired,
                tariff.destinationAddressesLimit,
            )
        }

        /**
         * An estimate without a price costs a dash. The arrival time is the formatted minutes of
         * the estimation time, when there is one.
         */
        @JvmStatic
        fun mapEstimate(estimate: EstimateSharedModel): Estimate {
            val price = estimate.price
            val tariffCost = TariffCost(price?.amount ?: "\u2014", price?.currencyCode ?: "", null, price?.moneyFormat ?: "")
            return Estimate(
                estimate.tariffId,
                tariffCost,
                estimate.estimationTime?.formattedMinutes,
                price?.highDemand,
                price?.haggleVariants?.let { ArrayList<Any?>(it) },
                estimate.incompatibleOptions,
                estimate.estimateHint?.let { mapRestriction(it) },
                estimate.haggleHint?.let { mapRestriction(it) },
                null,
            )
        }

        @JvmStatic
        fun mapRestriction(restriction: RestrictionSharedModel): Restriction {
            val type = when (restriction.hint.ordinal) {
                0 -> RestrictionType.COST
                1 -> RestrictionType.SUBMISSION_TIME
                2 -> RestrictionType.DESTINATION_ADDRESS_REQUIRED
                3 -> RestrictionType.DESTINATION_ADDRESSES_LIMIT
                4 -> RestrictionType.PREORDER_TIME
                5 -> RestrictionType.OPTIONS
                6 -> RestrictionType.MIN_PREORDER_TIME
                else -> throw NoWhenBranchMatchedException()
            }
            return Restriction(type, restriction.minPreorderTime)
        }

        @JvmStatic
        fun findTariff(tariffs: TariffSharedModelList, groupIndex: Int, index: Int): Tariff? {
            val groups = tariffs.data.distinctBy { it.tariffCategorySharedModel }.map { it.tariffCategorySharedModel }
            val group = groups.getOrNull(groupIndex)
            if (group != null) {
                val grouped = tariffs.data.groupBy { it.tariffCategorySharedModel }
                val tariff = (grouped[group] ?: emptyList()).getOrNull(index)
                if (tariff != null) {
                    return mapTariff(tariff)
                }
            }
            return null
        }
    }
}
