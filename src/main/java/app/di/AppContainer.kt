/*
 * Builds the app's object graph by hand from the constructor arguments and hands it to the rest of
 * the program. The init block wraps the repositories in Lazy instances, most of them built through
 * ContainerInitializer and picked by an integer index. It then constructs the features and
 * controllers right away. Their getters force those lazies, and their action subscriptions are
 * launched in the supplied scope. Every lazy a feature reads is assigned before that feature is
 * built. featureFlags attaches a TokenRefresher to the API client on first read, and the trailing
 * properties expose the same instances under the names their callers use.
 */
package app.di

import app.scooter.events.ScooterEventHub as ActionReceiver
import app.trip.TripRepository as AddressRepository
import androidx.appcompat.widget.q3_2
import app.deps.AppDependencies as AppInfo
import app.state.AppStateStore as AppStateRepository
import app.network.url.BaseUrlResolver as BonusRepository
import app.wallet.WalletRepository as CatalogRepository
import app.balance.BonusBalanceManager as CatalogFeature
import app.orders2.OrderChatRepository
import app.model3.ErrorCode
import app.model3.SharedException
import defaults.DefaultInitializer
import app.coroutine7.WebSocketSession as DeviceInfo
import app.auth.AuthApiClient
import app.auth.AuthData
import app.auth.TokenRefresher
import app.itinerary.fetch.TripUseCase as DriverInteractor
import orders.OrderRepository as FeedbackRepository
import app.location3.LocationStatusProvider as LocationProvider
import app.ui4.HagglePriceController as HaggleFeature
import hagglehandlers.HaggleActionHandler
import order.pricing.OrderPricingRepository as HagglesRepository
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.location.LocationTracker as LocationRepository
import locationhandlers.LocationActionHandler
import locationhandlers.LocationUpdateHandler
import mj0.m_2
import app.profile.actions.ProfileActions as NavigationController
import referral.state.ReferralState as NetworkClient
import store.Channel2 as NotificationFeature
import app.coroutine6.MapDataRepository as NotificationRepository
import app.order2.OrderRepository
import app.order11.OrderUseCase as OrderFeature
import app.shared.SharedDataRepository as PaymentsRepository
import app.mobile.ContextHolder as PlatformBridge
import app.data.database.AppDatabase as PreferenceStore
import app.metadata.RatingUseCase as FlowController
import app.metadata.MultiTypeHolder as RepositoryController
import app.orders3.OrderCostRepository as PromoRepository
import app.feedback.FeedbackRepository as RatingRepository
import ratinghandlers.RatingActionHandler
import app.fare.FareRepository as RouteRepository
import app.effects2.EffectCollector as RouteActionHandler
import app.order.intent.AlwaysUnequalBase
import app.rent2.AlriNexRepository as ScooterRepository
import app.scooter.ScooterRepository as ScooterFeature
import app.route2.SessionController as ServiceRepository
import app.connection.AppInitUseCase as ServiceFeature
import app.coroutine8.AppRepository as SettingsRepository
import app.compose3.TaskRunner as ArgumentInitializer
import app.services.MobileServicesHolder as KeyValueStorage
import app.taxi.TaxiRepository as TariffRepository
import tariff.estimate.OrderSyncUseCase as TariffFeature
import app.valderex.PrinonoService as TripInteractor
import app.network.requests.MobileApiService as UiCoordinator
import app.user.AuthRepository as UserRepository
import app.sessions.AppStartupHandler as UserFeature
import app.order3.OrderRepository as WalletRepository
import app.order.draft.OrderDraftViewModel as WalletFeature
import wi0.m
import wiring.MultiArgInitializer
import kotlinx.coroutines.CoroutineScope

/**
 * Ручной граф зависимостей приложения.
 *
 * Репозитории создаются лениво, а фичи и контроллеры собираются сразу
 * при создании контейнера и подписываются на действия в переданном scope.
 */
class AppContainer(
    webSocketUrl: String,
    locationProvider: LocationProvider,
    storage: KeyValueStorage,
    platformBridge: PlatformBridge,
    deviceInfo: DeviceInfo,
    appInfo: AppInfo,
    preferences: PreferenceStore,
    client: app.drag.DragEventWrapper,
    scope: CoroutineScope,
) {
    /**
     * Assigned in init from the client argument and also exposed unchanged as tracker, so both
     * names yield one instance.
     */
    val clientLazy: Lazy<*>
    val networkClientLazy: Lazy<*>
    val uiCoordinatorLazy: Lazy<*>
    /**
     * Built by ArgumentInitializer index 6 from the storage argument; featureFlags casts its value
     * to AuthApiClient, so whatever it produces must be that type.
     */
    val storageLazy: Lazy<*>
    /**
     * Exposed as configProvider.
     */
    val deviceInfoLazy: Lazy<*>
    val actionReceiverLazy: Lazy<*>
    val settingsRepositoryLazy: Lazy<*>
    val userRepositoryLazy: Lazy<*>
    val serviceRepositoryLazy: Lazy<*>
    val appStateRepositoryLazy: Lazy<*>
    /**
     * Exposed as notificationRepository.
     */
    val orderHistoryLazy: Lazy<*>
    val orderRepositoryLazy: Lazy<*>
    val locationRepositoryLazy: Lazy<*>
    val catalogRepositoryLazy: Lazy<*>
    /**
     * Exposed as routeRepository, a field captured after init has run.
     */
    val promotionsLazy: Lazy<*>
    /**
     * Exposed as cardRepository and profileRepository via supportLazy and referralLazy, not this
     * one; profileLazy itself has no alias.
     */
    val profileLazy: Lazy<*>
    val supportLazy: Lazy<*>
    val referralLazy: Lazy<*>
    val orderChatRepositoryLazy: Lazy<*>
    /**
     * Exposed as vehicleRepository.
     */
    val favoritesLazy: Lazy<*>
    val archiveLazy: Lazy<*>
    /**
     * The first feature built; constructing it forces the action receiver and the service, app
     * state, settings, user and location repositories, in that argument order.
     */
    val serviceFeature: ServiceFeature
    /**
     * Forces catalogRepositoryLazy during init; also exposed as orderProcessWriters and
     * bonusBalanceManager.
     */
    val catalogFeature: CatalogFeature
    val searchLazy: Lazy<*>
    val tripInteractorLazy: Lazy<*>
    val driverInteractorLazy: Lazy<*>
    /**
     * Built by ScopeInitializer index 0 with the container's scope; read through geoRepository,
     * pushHandler and mapOverlayService, which all return this same Lazy.
     */
    val mapLazy: Lazy<*>
    /**
     * Read through secureTokenDao and, cast to a PickupPointUseCase lazy, through hagglesService.
     */
    val chatLazy: Lazy<*>
    val navigationControllerLazy: Lazy<*>
    val mediaLazy: Lazy<*>
    /** The repository ServiceFactory builds under index 20, also handed to the address feature. */
    val tripRepositoryLazy: Lazy<*>
    val userFeature: UserFeature
    val tariffFeature: TariffFeature
    /**
     * Built in init around the address repository; the same type is reused for settingsFeature
     * with a different argument list.
     */
    val addressFeature: q3_2
    val paymentFeature: com.google.android.material.datepicker.d_2
    /**
     * A FlowController assembled field by field in init; exposed as prinonoRepository,
     * webSocketApi and ridesController.
     */
    val locationController: FlowController
    val orderChatFeature: com.google.android.material.datepicker.d_2
    val orderFeature: OrderFeature
    val settingsFeature: q3_2
    /**
     * Exposed as notificationsApi, ratingService and bonusUseCase.
     */
    val ratingController: FlowController
    /**
     * Exposed as hagglePriceController and peripheralsLoader.
     */
    val haggleFeature: HaggleFeature
    /**
     * Exposed as channelReader; the three RepositoryController fields differ only in the
     * repository passed and, for feedback, an extra order repository.
     */
    val bonusController: RepositoryController
    val feedbackController: RepositoryController
    val promoController: RepositoryController
    val notificationFeature: NotificationFeature
    val scooterFeature: ScooterFeature
    val walletFeature: WalletFeature

    /**
     * The API client, with the token refresher its requests run through: a refresh sends the
     * stored phone and refresh token, and the new pair is stored in the user row in their place
     * and the new token in the session, which the retried request sends; a refresh the server
     * refuses goes out on the session's failures as TOKEN_REFRESH_FAILED.
     */
    val featureFlags: Lazy<*> = lazy {
        // Runs once, on the first read of featureFlags; storageLazy is forced here, and a value
        // that is not an AuthApiClient fails with ClassCastException.
        val client = storageLazy.value as AuthApiClient
        // The three lambdas run only when the refresher invokes them, so the user and service
        // repositories are resolved at refresh time rather than when this lazy is built.
        val refresher = TokenRefresher(
            session,
            {
                // A missing phone or refresh token becomes an empty string instead of throwing
                // here.
                val user = getUserRepository().loadCachedUser()
                AuthData(user.phone.orEmpty(), user.refreshToken.orEmpty())
            },
            { result ->
                val users = getUserRepository()
                // copy keeps every other cached user field; the stored row is updated before the
                // in-memory session token on the next line.
                users.saveUser(users.loadCachedUser().copy(token = result.token, refreshToken = result.refreshToken))
                getServiceRepository().session.accessToken.set(result.token)
            },
            {
                // For a Ktor ResponseException this is the HTTP status, for example 401; any other
                // failure, such as a dropped connection, reports -1.
                val status = (it as? io.ktor.client.plugins.ResponseException)?.response?.status?.value ?: -1
                getServiceRepository().emitUpdate(
                    SharedException(ErrorCode.TOKEN_REFRESH_FAILED, status, it.message.orEmpty(), it.stackTraceToString(), it)
                )
            },
        )
        // Installs the refresher only when the holder is still empty; if one is already set, this
        // new refresher is dropped and the existing one keeps handling refreshes.
        client.clientHolder.compareAndSet(null, refresher)
        // The lazy yields the same AuthApiClient as storageLazy, now with a refresher attached.
        client
    }
    /** The settings the app follows while it runs (the chosen language). */
    val settings = LiveSettings()

    /**
     * Property initializers and init blocks run top to bottom. A getter called before its lazy is
     * assigned would read an unassigned field (null on the JVM) and fail, so each lazy below
     * precedes the features that use it.
     */
    init {
        clientLazy = lazy(androidx.activity.d_2(22, client))
        networkClientLazy = lazy(androidx.activity.d_2(23, webSocketUrl))
        // Index 11 of ContainerInitializer; read through getUiCoordinator and the networkClient
        // property and function.
        uiCoordinatorLazy = lazy(ContainerInitializer(this, 11))
        storageLazy = lazy(ArgumentInitializer(6, storage, this))
        deviceInfoLazy = lazy(androidx.activity.d_2(24, deviceInfo))
        actionReceiverLazy = lazy(DefaultInitializer(11))
        // Held only in a local; it reaches the graph through tariffFeature, orderFeature,
        // haggleFeature and walletFeature, which each force it.
        val tariffRepositoryLazy = lazy(ContainerInitializer(this, 19))
        val addressRepositoryLazy = lazy(ContainerInitializer(this, 20))
        // The address repository and tripRepositoryLazy are one Lazy, so tripRepository() returns
        // the instance addressFeature and orderFeature received.
        tripRepositoryLazy = addressRepositoryLazy
        // The three SettingsInitializer calls share the preferences store and differ only in
        // index: 1 settings, 2 user, 0 service.
        settingsRepositoryLazy = lazy(SettingsInitializer(this, preferences, 1))
        userRepositoryLazy = lazy(SettingsInitializer(this, preferences, 2))
        serviceRepositoryLazy = lazy(SettingsInitializer(this, preferences, 0))
        // The app state repository is the only one built from both preferences and appInfo.
        appStateRepositoryLazy = lazy(MultiArgInitializer(this, preferences, appInfo, 12))
        orderHistoryLazy = lazy(ContainerInitializer(this, 21))
        val paymentsRepositoryLazy = lazy(ContainerInitializer(this, 22))
        orderRepositoryLazy = lazy(ContainerInitializer(this, 23))
        // Built by ArgumentInitializer index 7 from the locationProvider argument.
        locationRepositoryLazy = lazy(ArgumentInitializer(7, locationProvider, this))
        val routeRepositoryLazy = lazy(ContainerInitializer(this, 24))
        catalogRepositoryLazy = lazy(ContainerInitializer(this, 25))
        promotionsLazy = lazy(ContainerInitializer(this, 26))
        // ContainerInitializer indices 0 to 5 go to fields, while 6 to 10 and 12 to 14 stay in
        // locals used only inside init.
        profileLazy = lazy(ContainerInitializer(this, 0))
        supportLazy = lazy(ContainerInitializer(this, 1))
        referralLazy = lazy(ContainerInitializer(this, 2))
        orderChatRepositoryLazy = lazy(ContainerInitializer(this, 3))
        favoritesLazy = lazy(ContainerInitializer(this, 4))
        archiveLazy = lazy(ContainerInitializer(this, 5))
        val ratingRepositoryLazy = lazy(ContainerInitializer(this, 6))
        val hagglesRepositoryLazy = lazy(ContainerInitializer(this, 7))
        val bonusRepositoryLazy = lazy(ContainerInitializer(this, 8))
        val feedbackRepositoryLazy = lazy(ContainerInitializer(this, 9))
        val promoRepositoryLazy = lazy(ContainerInitializer(this, 10))
        val notificationRepositoryLazy = lazy(ContainerInitializer(this, 12))
        val scooterRepositoryLazy = lazy(ContainerInitializer(this, 13))
        val walletRepositoryLazy = lazy(ContainerInitializer(this, 14))

        // Building a feature forces every repository it takes, so from here on the listed lazies
        // are no longer deferred.
        serviceFeature = ServiceFeature(
            scope,
            getActionReceiver(),
            getServiceRepository(),
            getAppStateRepository(),
            getSettingsRepository(),
            getUserRepository(),
            getLocationRepository(),
        )
        lazy(ContainerInitializer(this, 15))
        catalogFeature = CatalogFeature(
            scope,
            getActionReceiver(),
            catalogRepositoryLazy.value as CatalogRepository,
            getSettingsRepository(),
            getServiceRepository(),
        )
        // Search, both interactors, map, chat, navigation and media are assigned after the first
        // features but are not read during init, so they stay unbuilt until first use.
        searchLazy = lazy(ContainerInitializer(this, 16))
        tripInteractorLazy = lazy(ContainerInitializer(this, 17))
        driverInteractorLazy = lazy(ContainerInitializer(this, 18))
        mapLazy = lazy(ScopeInitializer(scope, this, 0))
        chatLazy = lazy(ScopeInitializer(scope, this, 1))
        // Unlike indices 6 and 7, this ArgumentInitializer takes the container before the extra
        // argument.
        navigationControllerLazy = lazy(ArgumentInitializer(5, this, platformBridge))
        mediaLazy = lazy(ScopeInitializer(scope, this, 2))
        userFeature = UserFeature(
            scope,
            getActionReceiver(),
            getAppStateRepository(),
            getUserRepository(),
            getOrderRepository(),
        )
        // Forces tariffRepositoryLazy; later features cast the same value, so they share this
        // instance.
        tariffFeature = TariffFeature(
            scope,
            getActionReceiver(),
            tariffRepositoryLazy.value as TariffRepository,
            getOrderRepository(),
            getSettingsRepository(),
            getAppStateRepository(),
        )
        // The repository and the AddressComponent wrap one address repository instance.
        addressFeature = q3_2(
            scope,
            getActionReceiver(),
            addressRepositoryLazy.value as AddressRepository,
            // The use case's stops and address lists (slot d, as the pagination jobs read it).
            app.address.AddressComponent(addressRepositoryLazy.value as AddressRepository),
            getLocationRepository(),
            getServiceRepository(),
            getOrderRepository(),
            getSettingsRepository(),
        )
        // The address use case loads each search request (the address search's `searchRequests`).
        @Suppress("UNCHECKED_CAST")
        (addressRepositoryLazy.value as AddressRepository).searchRequests.flow
            .onEach(app.pagination.DebugAddressesSubscriber(addressFeature, null) as suspend (app.model3.AddressesRequestInfoSharedModel) -> Unit)
            .launchIn(scope)
        // favoritesService later reads a member of this object and casts it to PaymentsRepository.
        paymentFeature = com.google.android.material.datepicker.d_2(
            scope,
            getActionReceiver(),
            paymentsRepositoryLazy.value as PaymentsRepository,
            getServiceRepository(),
        )

        // Each controller block collects its dependencies first, fills the controller's fields and
        // only then launches its subscriptions.
        val locationActionReceiver = getActionReceiver()
        val locationRepository = getLocationRepository()
        val locationServiceRepository = getServiceRepository()
        val locationController = FlowController()
        locationController.scope = scope
        locationController.actionReceiver = locationActionReceiver
        locationController.repository = locationRepository
        locationController.extra = AtomicReference(10)
        locationController.serviceRepository = locationServiceRepository
        // launchIn returns the collecting Job, which is kept so it can be stored in the memory
        // cache below.
        val locationJob = locationRepository.location
            .onEach(LocationUpdateHandler(locationController, null))
            .launchIn(scope)
        locationRepository.source.isRequesting.set(true)
        // This local is the location repository's memory cache, unrelated to the networkClient
        // property; when its pendingUploadJob is empty, the null-aware call skips the cancel.
        val networkClient = locationRepository.memoryCache
        // Предыдущая подписка на обновления локации отменяется и заменяется новой.
        (networkClient.pendingUploadJob.get() as kotlinx.coroutines.Job?)?.cancel(null)
        networkClient.pendingUploadJob.set(locationJob)
        // Location actions reach LocationActionHandler with the same controller that receives
        // location updates.
        locationActionReceiver.locationActions.m()
            .onEach(LocationActionHandler(locationController, null))
            .launchIn(scope)
        locationController.output = m_2(locationRepository.stateFlow)
        // The local shadows the property of the same name, so this. is required to assign the
        // field.
        this.locationController = locationController

        val routeActionReceiver = getActionReceiver()
        val routeOrderRepository = getOrderRepository()
        val routeRepository = routeRepositoryLazy.value as RouteRepository
        val routeSettingsRepository = getSettingsRepository()
        // Not stored in a field; after init it stays reachable only through the subscription's
        // handler. Its fields hold different types than the location controller's: the order
        // repository, the route repository and the settings repository.
        val routeController = FlowController()
        routeController.scope = scope
        routeController.actionReceiver = routeActionReceiver
        routeController.repository = routeOrderRepository
        routeController.extra = routeRepository
        routeController.output = routeSettingsRepository
        // The handler is cast so its parameter matches the element type of routeUpdates,
        // AlwaysUnequalBase.
        routeActionReceiver.routeUpdates
            .onEach(RouteActionHandler(routeController, null) as suspend (AlwaysUnequalBase) -> Unit)
            .launchIn(scope)

        // Same type as paymentFeature, built with the chat and order repositories plus app state.
        orderChatFeature = com.google.android.material.datepicker.d_2(
            scope,
            getActionReceiver(),
            orderChatRepositoryLazy.value as OrderChatRepository,
            getOrderRepository(),
            getAppStateRepository(),
        )
        // Takes thirteen dependencies in a fixed positional order; forces the address, tariff,
        // payments, haggles and chat repositories along with the getters.
        orderFeature = OrderFeature(
            scope,
            getActionReceiver(),
            getServiceRepository(),
            addressRepositoryLazy.value as AddressRepository,
            getOrderRepository(),
            tariffRepositoryLazy.value as TariffRepository,
            getSettingsRepository(),
            getUserRepository(),
            getLocationRepository(),
            getAppStateRepository(),
            paymentsRepositoryLazy.value as PaymentsRepository,
            hagglesRepositoryLazy.value as HagglesRepository,
            orderChatRepositoryLazy.value as OrderChatRepository,
        )
        // Exposed as ratingUseCase, pricingService and orderTemplateProvider.
        settingsFeature = q3_2(
            scope,
            getActionReceiver(),
            getSettingsRepository(),
            getServiceRepository(),
            getAppStateRepository(),
            getUserRepository(),
            // The screens read the global settings (g) and the app settings (h) as states.
            app.state.ScanDispatcher(getSettingsRepository().settingsFlow),
            app.state.ScanDispatcher(getSettingsRepository().profileFlow),
        )

        // The subscription is launched before extra and output are set, so the handler may run
        // before those fields are filled.
        val ratingActionReceiver = getActionReceiver()
        val ratingRepository = ratingRepositoryLazy.value as RatingRepository
        val ratingController = FlowController()
        ratingController.scope = scope
        ratingController.actionReceiver = ratingActionReceiver
        ratingController.repository = ratingRepository
        ratingActionReceiver.actionEvents
            .onEach(RatingActionHandler(ratingController, null))
            .launchIn(scope)
        ratingController.extra = m_2(ratingRepository.orderFeedback)
        ratingController.output = m_2(ratingRepository.orderFeedbackList)
        // this. is needed because the local shadows the field.
        this.ratingController = ratingController

        val haggleActionReceiver = getActionReceiver()
        val hagglesRepository = hagglesRepositoryLazy.value as HagglesRepository
        val haggleOrderRepository = getOrderRepository()
        val hagglePaymentsRepository = paymentsRepositoryLazy.value as PaymentsRepository
        val haggleAppStateRepository = getAppStateRepository()
        val haggleTariffRepository = tariffRepositoryLazy.value as TariffRepository
        // Created with no arguments and filled through its fields; every field is set before the
        // haggle subscription starts.
        val haggleFeature = HaggleFeature()
        haggleFeature.scope = scope
        // The offer polling (HagglesSyncLoop) waits on the app state's session flag through listener.
        haggleFeature.listener = haggleAppStateRepository
        haggleFeature.orderUseCase = hagglesRepository
        haggleFeature.ordersStore = haggleOrderRepository
        haggleFeature.timer = m_2(hagglesRepository.costsState)
        haggleFeature.cartStore = haggleTariffRepository
        haggleFeature.clock = m_2(hagglesRepository.haggleCostState)
        // The haggle steps post their events through settings and read the payments through analytics.
        haggleFeature.settings = haggleActionReceiver
        haggleFeature.navigator = m_2(hagglesRepository.offersState)
        haggleFeature.resultHandler = m_2(hagglesRepository.ordersState)
        haggleFeature.analytics = hagglePaymentsRepository
        haggleActionReceiver.haggleActions
            .onEach(HaggleActionHandler(haggleFeature, null))
            .launchIn(scope)
        // Assigns the field shadowed by the local of the same name.
        this.haggleFeature = haggleFeature

        bonusController = RepositoryController(
            scope,
            getActionReceiver(),
            bonusRepositoryLazy.value as BonusRepository,
        )
        feedbackController = RepositoryController(
            scope,
            getActionReceiver(),
            feedbackRepositoryLazy.value as FeedbackRepository,
            getOrderRepository(),
        )
        promoController = RepositoryController(
            scope,
            getActionReceiver(),
            promoRepositoryLazy.value as PromoRepository,
        )
        // The only feature built without the scope or the action receiver.
        notificationFeature = NotificationFeature(notificationRepositoryLazy.value as NotificationRepository)
        // Takes its arguments in a different order from the other features: repository first,
        // scope third.
        scooterFeature = ScooterFeature(
            scooterRepositoryLazy.value as ScooterRepository,
            getActionReceiver(),
            scope,
            getAppStateRepository(),
            getSettingsRepository(),
            paymentsRepositoryLazy.value as PaymentsRepository,
        )
        // Receives the action receiver last, unlike most features here.
        walletFeature = WalletFeature(
            scope,
            getOrderRepository(),
            tariffRepositoryLazy.value as TariffRepository,
            walletRepositoryLazy.value as WalletRepository,
            getActionReceiver(),
        )
    }

    /**
     * Each getter casts the lazy's value; the first call builds it and later calls return the same
     * instance. A wrong type fails at the call with ClassCastException.
     */
    fun getActionReceiver(): ActionReceiver = actionReceiverLazy.value as ActionReceiver

    fun getUiCoordinator(): UiCoordinator = uiCoordinatorLazy.value as UiCoordinator

    fun getAppStateRepository(): AppStateRepository = appStateRepositoryLazy.value as AppStateRepository

    fun getTripInteractor(): TripInteractor = tripInteractorLazy.value as TripInteractor

    fun getDriverInteractor(): DriverInteractor = driverInteractorLazy.value as DriverInteractor

    fun getLocationRepository(): LocationRepository = locationRepositoryLazy.value as LocationRepository

    fun getNetworkClient(): NetworkClient = networkClientLazy.value as NetworkClient

    fun getOrderRepository(): OrderRepository = orderRepositoryLazy.value as OrderRepository

    fun getServiceRepository(): ServiceRepository = serviceRepositoryLazy.value as ServiceRepository

    fun getSettingsRepository(): SettingsRepository = settingsRepositoryLazy.value as SettingsRepository

    fun getUserRepository(): UserRepository = userRepositoryLazy.value as UserRepository

    /**
     * Built by ArgumentInitializer index 5 with the platform bridge; also reached as
     * getChatService, chatService, routeService and profileService.
     */
    fun getNavigationController(): NavigationController =
        navigationControllerLazy.value as NavigationController

    // What ServiceFactory (ContainerInitializer) reads when it builds a repository: index 11 gives
    // the API service every repository calls, networkClientLazy the shared in-memory state, and the
    // lazies below are the ones it casts (AuthApiClient, WebSocketRegistry, the settings storage,
    // and the repositories built under indices 4, 21, 1 and 2).
    @get:JvmName("networkClientValue")
    val networkClient: UiCoordinator get() = getUiCoordinator()
    /**
     * The same object as getNetworkClient(); TokenRefresher receives it when featureFlags is first
     * built.
     */
    val session: NetworkClient get() = getNetworkClient()
    /** The activity's lifecycle signals (the main screen's visibility). */
    val facade by lazy { AppFacade(getAppStateRepository().foreground) }
    /**
     * These aliases return the Lazy itself, not its value, so callers decide when it gets built.
     */
    val configProvider: Lazy<*> get() = deviceInfoLazy
    val tracker: Lazy<*> get() = clientLazy
    val vehicleRepository: Lazy<*> get() = favoritesLazy
    // TaskRunner (ArgumentInitializer) reads these when it builds the profile actions.
    @JvmField
    val routeRepository: Lazy<*> = promotionsLazy
    /**
     * Like routeRepository above, a field initialized after init has run, so it captures the
     * assigned lazy; moved above init, it would capture null.
     */
    @JvmField
    val mapRepository: Lazy<*> = catalogRepositoryLazy
    /**
     * Returns the user repository under another name.
     */
    fun getDriverRepository(): UserRepository = getUserRepository()
    val notificationRepository: Lazy<*> get() = orderHistoryLazy
    val cardRepository: Lazy<*> get() = supportLazy
    val profileRepository: Lazy<*> get() = referralLazy
    // What the screens, the deeplink handler, push and startup read from the graph.
    val authUseCase: ServiceFeature get() = serviceFeature
    /**
     * bannerService, getOrderApiService and startupService all return userFeature.
     */
    val bannerService: UserFeature get() = userFeature
    fun getOrderApiService(): UserFeature = userFeature
    fun getChatService(): NavigationController = getNavigationController()
    /** The profile actions; the deeplink handlers register a referral code through them. */
    val routeService: NavigationController get() = getNavigationController()
    /** The prinono (ride-sharing) use case the prinono screens take first. */
    val deviceMonitor: TripInteractor get() = getTripInteractor()
    /**
     * The property and the function coexist because the property's JVM getter is getDeviceMonitor.
     */
    fun deviceMonitor(): TripInteractor = getTripInteractor()
    /** The location controller, which the prinono screens take as their location use case. */
    val prinonoRepository: FlowController get() = locationController
    // What the order screen's view model takes, in its constructor's order (the chat flow factory
    // passes them positionally): order, tariff, chat, location, settings, pickup-point (lazy),
    // startup, rating, become-driver, scooter geozones, scooter rent, order draft, bonuses,
    // payments and forecasting (lazy) use cases.
    val router: OrderFeature get() = orderFeature
    /**
     * Exposed again as ratesUseCase.
     */
    val webSocket: TariffFeature get() = tariffFeature
    val webSocketListener: com.google.android.material.datepicker.d_2 get() = orderChatFeature
    val webSocketApi: FlowController get() = locationController
    val ratingUseCase: q3_2 get() = settingsFeature
    /**
     * The same Lazy as hagglesService, without the typed cast.
     */
    val secureTokenDao: Lazy<*> get() = chatLazy
    val startupService: UserFeature get() = userFeature
    val notificationsApi: FlowController get() = ratingController
    val channelReader: RepositoryController get() = bonusController
    val imageLoader: NotificationFeature get() = notificationFeature
    val bitmapLoader: ScooterFeature get() = scooterFeature
    val socketChannel: WalletFeature get() = walletFeature
    val orderProcessWriters: CatalogFeature get() = catalogFeature
    val orderLoggingService: com.google.android.material.datepicker.d_2 get() = paymentFeature
    val translationsConfig: Lazy<*> get() = mediaLazy
    // The order screen wrapper (screen factory) takes the order and the rating use cases.
    val ordersService: OrderFeature get() = orderFeature
    val ratingService: FlowController get() = ratingController
    /** The settings use case, which the bonus transfer dialog and the settings screen take. */
    val pricingService: q3_2 get() = settingsFeature
    val orderTemplateProvider: q3_2 get() = settingsFeature
    /** The intercity trip use case, which the intercity ticket screen takes. */
    val notifier: DriverInteractor get() = getDriverInteractor()
    /**
     * Renamed because its default getter getChatService would clash with the getChatService()
     * function above.
     */
    @get:JvmName("chatServiceValue")
    val chatService: NavigationController get() = getNavigationController()
    val geoRepository: Lazy<*> get() = mapLazy
    /**
     * geoRepository, pushHandler and mapOverlayService are one Lazy.
     */
    val pushHandler: Lazy<*> get() = mapLazy
    val orderUseCase: OrderFeature get() = orderFeature
    fun prinonoService(): TripInteractor = getTripInteractor()
    /**
     * Forces the address repository if still unbuilt; the cast fails if the index 20 builder
     * produces another type.
     */
    fun tripRepository(): AddressRepository = tripRepositoryLazy.value as AddressRepository
    /**
     * The networkClient property's getter is renamed networkClientValue because getNetworkClient
     * would clash with the function of that name; this function keeps the plain JVM name
     * networkClient.
     */
    fun networkClient(): UiCoordinator = getUiCoordinator()
    val hagglePriceController: HaggleFeature get() = haggleFeature
    /** The haggle use case, which the select-offer sheet works through. */
    val peripheralsLoader: HaggleFeature get() = haggleFeature
    /** The user repository, which the order-history screen takes. */
    val authRequest: UserRepository get() = getUserRepository()
    /** The rating use case, which the order comment screen reads the rated comment from. */
    val bonusUseCase: FlowController get() = ratingController
    /**
     * Same instance as socketChannel.
     */
    val orderDraftViewModel: WalletFeature get() = walletFeature
    /**
     * Same instance as orderProcessWriters.
     */
    val bonusBalanceManager: CatalogFeature get() = catalogFeature
    /**
     * Renamed because the default getter getUserRepository would clash with the function
     * getUserRepository().
     */
    @get:JvmName("userRepositoryValue")
    val userRepository: UserRepository get() = getUserRepository()
    fun userRepository(): UserRepository = getUserRepository()
    /**
     * Renamed because getOrderRepository already exists as a function.
     */
    @get:JvmName("orderRepositoryValue")
    val orderRepository: OrderRepository get() = getOrderRepository()
    fun orderRepository(): OrderRepository = getOrderRepository()
    /**
     * Renamed because getLocationRepository already exists as a function.
     */
    @get:JvmName("locationRepositoryValue")
    val locationRepository: LocationRepository get() = getLocationRepository()
    // What the screen flow factory (app.dispatch2.FlowFactory) reads: the profile actions (as the deeplink
    // handler names them), the promo controller, the map and the tariff use case.
    val profileService: NavigationController get() = getNavigationController()
    /**
     * The promo controller built in init; not a lazy.
     */
    val promoService: RepositoryController get() = promoController
    val mapOverlayService: Lazy<*> get() = mapLazy
    /**
     * Same instance as webSocket.
     */
    val ratesUseCase: TariffFeature get() = tariffFeature
    // What the screen factory (app.factory.ScreenFactory) reads: the payments repository (the card
    // list and the order button), and the order sheet's chat, haggle and tips (allowance) use cases.
    val favoritesService: PaymentsRepository get() = paymentFeature.c as PaymentsRepository
    /**
     * Same instance as webSocketListener.
     */
    val recentsService: com.google.android.material.datepicker.d_2 get() = orderChatFeature
    /**
     * A lazy private to the container, created with no arguments on first read and not shared with
     * haggleFeature.
     */
    val driverStatusController: haggle.HaggleUseCase by lazy { haggle.HaggleUseCase() }
    /**
     * Likewise created on first read with no arguments, independent of the scope and the features.
     */
    val orderSettings: orderservices.AllowanceUseCase by lazy { orderservices.AllowanceUseCase() }
    // The point-on-map screen's address use case, location controller and pickup-point use case
    // (ScopeInitializer builds it as the chat lazy).
    val addressService: q3_2 get() = addressFeature
    /**
     * Same as prinonoRepository and webSocketApi.
     */
    val ridesController: FlowController get() = locationController
    /**
     * The cast to a typed Lazy is unchecked; a wrong element type surfaces only where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    val hagglesService: Lazy<app.pickuppoint.PickupPointUseCase> get() = chatLazy as Lazy<app.pickuppoint.PickupPointUseCase>
    /** The payments use case (R8's datepicker d_2) under the name the screen flow factory reads. */
    val calendarService: com.google.android.material.datepicker.d_2 get() = paymentFeature
}
