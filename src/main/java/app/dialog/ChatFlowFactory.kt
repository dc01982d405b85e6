/*
 * Builds the screen store or view model for many app screens and also runs a few small
 * two-argument helpers, with the integer `kind` fixed at construction choosing which one `invoke`
 * performs. Each screen case follows the same path. It type-checks `first` as a
 * `MutableSharedFlow`, unwraps the `ValueHolder` in `second`, and checks the arguments' type. It
 * then looks up an `AppScope` under `SHARED_LIBRARY_CONTROLLER` in the dependency service map.
 * From that it builds a navigator and interactor, then a store from an initial state and a
 * numbered reducer. The store must exist before anything else runs: initial actions go through
 * `dispatch`, and every collector or load job is launched in `store.scope`, so they share the
 * store's lifetime. The non-screen kinds compare tariff or order models, join an index and label,
 * build a `DataRecord`, or add an item's count to a running total.
 */
package app.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.widget.q3_2
import androidx.compose.runtime.Composer
import app.address.search.ScopedFlow
import config.AppConfig
import app.backstack.ValueHolder
import app.balance.BalanceRequestArgs
import app.balance.BalanceRequestInteractor
import app.balance.BalanceRequestNavigator
import app.balance.state.BalanceRequestState
import app.balance.ui.BalanceRequestStore
import app.bottomsheet.ServiceType
import app.metadata.MultiTypeHolder
import map.tiles.TileSources as AppConfigProvider
import app.contactrules.ContactRulesArgs
import app.contactrules.ContactRulesInteractor
import app.contactrules.state.ContactRulesState
import app.contactrules.state.SetFromOrder
import app.contactrules.state.SetServicesAvailable
import app.contactrules.ui.ContactRulesLoadJob
import app.contactrules.ui.ContactRulesStore
import coroutines.ChannelFactory
import app.counter.ItemCounter as CountedItem
import app.history.flow.DateFormatter as DateTimeParser
import app.design.OrderSkeleton
import app.di.AppScope
import app.alrinex.FlowWrapper
import app.documents.DocumentsArgs
import app.documents.DocumentsInteractor
import app.documents.state.DocumentsState
import app.documents.ui.DocumentsCollector
import app.documents.ui.DocumentsStore
import app.flow3.PrinonoArgs
import app.flow3.PrinonoViewModel
import app.flow3.PrinonoRouter
import app.driveroffer.state.DriverOfferState
import app.driveroffer.ui.DriverOfferCollector
import sync.Client2
import zalvetix.SetZalveTix
import zalvetix.ZalveTixState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import flows.Flows
import app.galtador.IntentSink
import app.dispatch2.UpstreamCollector
import app.flowops.TransformedFlow
import app.flowwrap.WrappedFlow
import geo.GeoPoint
import app.jalsaren.PrinonoParams
import app.jalsaren.PrinonoRequestViewModel
import app.jalsaren.SwitchingFlow
import app.haggle.state.HaggleState
import app.haggle.state.SetOffersCount
import app.haggle.state.SetRideChoice
import app.haggle.ui.HaggleLoadJob
import app.haggle.ui.HaggleOfferCollector
import app.haggle.ui.HaggleStateCollector
import session.IntentStore
import app.haggle.ui.HaggleTimerCollector
import app.history.HistoryArgs
import app.history.HistoryEventsFlow
import app.history.HistoryInteractor
import app.history.HistoryNavigator
import app.history.UiExitHandler
import app.history.state.HistoryState
import app.history.state.SetHistoryFilter
import app.history.ui.HistoryCollector
import app.history.ui.HistoryStore
import app.intents.OpenIntent
import app.language.LanguageArgs
import app.language.LanguageInteractor
import app.language.model.LanguageItem
import app.language.model.LanguageScreenType
import app.state3.LanguageState
import app.language.state.SetLanguages
import app.language.state.SetSavedLanguage
import app.language.state.SetScreenType
import app.language.state.SetSelectedIndex
import app.language.ui.LanguageStore
import app.listitem.LabelItem
import app.loader.LoaderCollector
import app.locale.LocaleHelper
import app.map.marker.TariffsLoading
import app.map.marker.HourlyTariff
import app.map.marker.PerMinuteTariff
import app.map.marker.Scooter
import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterWithTariffs
import app.map.marker.Tariffs
import app.model3.OrderInfoSharedModel
import app.model3.TariffSharedModelList
import app.navigation.router.RouterHolder as PhoneNavigator
import app.order8.NavigationArguments as OrderArgs
import app.order8.OrderViewModel
import app.flow2.OrderScreenViewModel
import app.orderwaiting.OrderEventCollector
import app.order6.Args
import app.order6.OrderWaitingViewModel
import app.order6.RouterState
import app.orderwaiting.state.OrderWaitingState
import app.orderwaiting.state.ScreenReducer
import app.orderwaiting.state.SetWaitingType
import app.orderwaiting.ui.OrderWaitingStore
import app.orderwidget.OrderWidgetArgs
import app.orderwidget.OrderWidgetInteractor
import app.orderwidget.OrderWidgetNavigator
import app.orderwidget.state.OrderWidgetState
import app.orderwidget.state.SetPage
import app.orderwidget.ui.OrderWidgetStore
import app.mvi.NavigationRequest as PhoneValidationArgs
import app.phone.PhoneValidationInteractor
import app.destinations.OnlineState as PhoneInputEmpty
import app.destinations.ConnectionReason
import app.nointernet.ScreenState as ViewState
import app.phone.state.SetPhone
import app.viewmodel2.ArgsViewModel
import app.profile.ProfileArgs
import app.profile.ProfileInteractor
import app.profile.model.ProfileData
import app.profile.model.ProfileLoading
import app.profile.state.ProfileState
import app.profile.state.SetProfileMode
import app.profile.ui.PaymentListLoadJob
import app.profile.ui.ProfileLoadJob
import app.profile.ui.ProfileStore
import app.records.DataRecord
import app.reducers.AppReducer
import app.rennero.RideChoice
import app.scooter.ScooterArgs
import app.scooter.ScooterInteractor
import app.scooter.ScooterNavigator
import app.scooter.action.ScooterScreenState
import app.scooter.action.SetChargeLevel
import app.scooter.action.SetScooterId
import app.scooter.action.SetScooterNumber
import app.scooter.action.SetTariffDetails
import app.scooter.action.SetTariffs
import app.scooter.events.ScooterEventHub
import app.model3.PositionSharedModel
import app.model3.UserLocationSharedModel
import app.scooter.ui.ScooterActionsCollector
import app.scooter.ui.ScooterEventsCollector
import app.scooter.ui.ScooterLoadJob
import app.scooter.ui.ScooterStore
import app.scooterinfo.ScooterInfoArgs
import app.scooterinfo.ScooterInfoInteractor
import app.scooterinfo.ScooterInfoNavigator
import app.scooterinfo.state.ScooterInfoState
import app.scooterinfo.ui.ScooterInfoLoadJob
import app.scooterinfo.ui.ScooterInfoStore
import app.pickuppoint.PickupPointUseCase as SecureTokenDao
import app.session.CrashReportLambda
import app.session.SessionCollector
import app.session.SessionFlow
import app.session.SessionPublisher
import app.startup.StartupArgs
import app.startup.StartupInteractor
import app.startup.StartupNavigator
import app.startup.model.FirstLaunch
import app.startup.state.SetStartupMode
import app.startup.state.StartupState
import app.startup.ui.StartupLoadJob
import app.startup.ui.StartupStore
import mvi.Store
import app.forecast.DriverForecastUseCase as TranslationsConfig
import app.vendor.MobileServicesVendor
import java.util.Arrays
import chat.ChatAutoScrollJob
import chat.ChatTypingJob
import chat.ChatViewModel
import content.effect.ChatState

import app.ui.phone.ContactScreenState
import app.ui.phone.SetAutoScrollAction
import app.ui.phone.SetReadAction
import app.ui.phone.SetTypingAction
import app.help.HelpState
import app.ui.items2.ItemsState
import helpchapter.HelpChapterViewModel
import app.help.ui.ChapterRouter
import app.help.ui.NavigationHolder
import app.collections.ItemsHelper
import app.jalsaren.MappingFlow
import app.flow4.PhoneNumberPresenter
import app.flow4.PhoneScreenDependencies
import quiz.Answer
import quiz.Chapter
import quiz.Question
import app.bonuses5.BonusesLoader
import app.bonuses6.BonusesScreenState
import app.comment.ClassTypeComment
import app.comment.CommentState
import app.comment.ReasonComment
import app.commentstore.CommentObserver
import app.commentstore.CommentOptions
import app.commentstore.OrderCommentStore
import app.compose3.TaskRunner
import app.flows.CombinedFlow
import app.flows.StateSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.model4.InviteNone as ScreenStateDefaults
import app.navigation3.BonusesController
import app.navigation3.NavigationArgs
import app.order.SwitchFlow
import app.text.paint.SuspendWrapper
import state.SavedStateHandle
import io.ktor.websocket.MultiRoleHolder
import orderComment.OrderCommentParams
import orderComment.OrderCommentPresenter

// [kind] selects which screen store builder, comparator or formatter this instance runs.
class ChatFlowFactory(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * Lets callers give only the kind; the marker byte is passed as 0.
     */
    constructor(kind: Int) : this(kind, 0)

    /**
     * Picks the behaviour by `kind` and returns whatever that branch yields: a store, view model,
     * Boolean, String, `DataRecord`, `Unit` or `Int`. Every argument is cast without a prior
     * check, so a mismatched pair fails with a cast exception rather than returning a value. Any
     * kind not matched by 0 to 28, negatives included, falls through to the counter sum at the
     * end.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast result is discarded, but the cast still enforces the argument's type: a
                // null or non-flow `first` fails here before any screen object is built.
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                // A null holder value also fails this check, so both a null and a wrong-typed
                // value report "Argument type incorrect". A missing service reports "Argument not
                // found".
                if (navParams !is QuadSegment) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Pairs the screen arguments with their dependencies. This holder is what the chat
                // parameters below receive as their navigation side.
                val tagged = MultiRoleHolder(navParams, navParams.dependencies)
                // The service map returns null for an absent key, so an absent controller and a
                // controller of another type both take the "Argument not found" path below.
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                // Bundles the holder with the container's order logging service. The fields this
                // object exposes (`socketStates`, `uiActions`, `intents`, `actionReports`) are the
                // streams wired to the store below.
                val chatParams = ChatFlowParams(tagged, appScope.container().orderLoggingService)
                // The store starts from an empty `ZalveTixState` and uses reducer variant 23;
                // every later dispatch and launch in this branch targets it.
                val store = SessionFlow(ZalveTixState(), AppReducer(23), chatParams)
                val socketCollector = SessionCollector(store, null)
                // All collection in this branch runs in the store's own scope, so it lasts exactly
                // as long as that scope does.
                val collectScope = store.scope
                // The family account the payments use case publishes, in the screen's model (FlowMapper kind 7).
                val repository = appScope.container().paymentFeature.c as app.shared.SharedDataRepository
                // Adapts the repository's `collect` into a cold flow. Nothing is read until
                // `launchIn` starts it. Each value is then dispatched as `SetZalveTix`, and a null
                // value is dispatched as null because the cast is to a nullable type.
                kotlinx.coroutines.flow.flow<Any?> { repository.zalveTixState.collect(app.bridge.FlowMapper(7, this, null)) }
                    .onEach { store.dispatch(SetZalveTix(it as app.payment.model.ZalveTix?)) }.launchIn(collectScope)
                // Socket state updates are fed to `SessionCollector`, which was built with the
                // store.
                Flows.launchIn(ScopedFlow(14, chatParams.socketStates, socketCollector), collectScope)
                val publisher = SessionPublisher(store, null)
                // UI actions from the chat parameters are handed to `SessionPublisher`, again
                // bound to the same store.
                Flows.launchIn(ScopedFlow(14, chatParams.uiActions, publisher), collectScope)
                // `OpenIntent` is posted once per build, after the socket and UI-action collectors
                // are already launched.
                chatParams.intents.post(OpenIntent)
                val crashReporter = CrashReportLambda(store, null)
                // Action reports are collected last, into `CrashReportLambda`, still in the
                // store's scope.
                Flows.launchIn(ScopedFlow(14, chatParams.actionReports, crashReporter), collectScope)
                // Returns the store itself; the chat parameters and collectors stay reachable only
                // through it and its scope.
                store
            }

            1 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is BalanceRequestArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // The navigator is built from the arguments before the `AppScope` check, so a
                // missing controller fails after the navigator already exists.
                val navHandler = BalanceRequestNavigator(navParams)
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val router = appScope.container().router
                // The interactor gets the order id from the arguments, the container's router, and
                // the navigator.
                val viewModel = BalanceRequestInteractor(navParams.orderId, router, navHandler)
                // Uses reducer variant 25 on an empty `BalanceRequestState`. This branch launches
                // no collectors or load jobs: the store only reacts to what it is dispatched.
                val store: Store = BalanceRequestStore(BalanceRequestState(), AppReducer(25), viewModel)
                // Binds the navigator's back events to its exit, so a back event ends this screen
                // through the navigator rather than through the store.
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            2 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is Args) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Builds the router state from the arguments; it serves both as the interactor's
                // navigator and as the exit handler's source.
                val navHandler = RouterState(navParams)
                val appScope = navParams.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val orderUseCase = appScope.container().orderUseCase
                // The interactor receives the waiting type from the arguments and the container's
                // order use case.
                val viewModel = OrderWaitingViewModel(navHandler, navParams.waitingType, orderUseCase)
                // Starts from a state holding null and true, with screen reducer variant 0.
                val store = OrderWaitingStore(OrderWaitingState(null, true), ScreenReducer(0), viewModel)
                // The waiting type is dispatched before the order stream is launched, so it is
                // already in the store when order events start arriving.
                store.dispatch(SetWaitingType(viewModel.waitingType))
                // Reads the order-info stream from the interactor's use case, which is the same
                // use case handed in from the container above.
                val orderUpdates = viewModel.orderUseCase.ordersInfoState.flow
                // Transforms the order updates with the interactor, using transform variant 17;
                // the collector below receives the transformed events.
                val events = TransformedFlow(orderUpdates, viewModel, 17)
                // Each event goes to the store's `onOrderEvent` through a bound reference.
                val collector = OrderEventCollector(store::onOrderEvent, null)
                // The scoped collection is wrapped (variant 1) before launching in the store's
                // scope.
                Flows.launchIn(WrappedFlow(ScopedFlow(14, events, collector), 1), store.scope)
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            3 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is ProfileArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Unlike most screens, this branch never looks up an `AppScope`. The interactor is
                // built entirely from the profile, result callback and mode carried in the
                // arguments.
                val viewModel = ProfileInteractor(navParams.profile, navParams.onResult, navParams.mode)
                // Starts with empty profile data and the loading marker until the load jobs
                // dispatch results.
                val state = ProfileState(ProfileData(), ProfileLoading)
                val store = ProfileStore(state, ScreenReducer(1), viewModel)
                // The mode is in the store before either load job is launched below.
                store.dispatch(SetProfileMode(viewModel.mode))
                val profileLoader = ProfileLoadJob(null, store, viewModel)
                val launchScope = store.scope
                // The profile and the payment list load as two separate jobs in the store's scope.
                // Neither waits for the other, so their results can arrive in either order.
                ChannelFactory.launch(launchScope, null, null, profileLoader, 3)
                ChannelFactory.launch(launchScope, null, null, PaymentListLoadJob(null, store, viewModel), 3)
                store
            }

            4 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is OrderWidgetArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // The controller must be present as an `AppScope`, or the build fails with
                // "Argument not found", but nothing in this branch reads it afterwards.
                if (navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val navHandler = OrderWidgetNavigator(navParams)
                val viewModel = OrderWidgetInteractor(navHandler, navParams.initialPage)
                // Starts on an empty string and page 0.
                val store: Store = OrderWidgetStore(OrderWidgetState("", 0), AppReducer(26), viewModel)
                val initialPage = viewModel.initialPage
                // A null initial page leaves page 0 from the initial state. Otherwise the value is
                // converted with `toInt()`, so an initial page of 2 dispatches `SetPage(2)`.
                if (initialPage != null) {
                    store.dispatch(SetPage(initialPage.toInt()))
                }
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            5 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is PhoneValidationArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Builds the router holder from the validation arguments; it becomes the
                // interactor's navigator.
                val navHandler = PhoneNavigator(navParams)
                val viewModel = PhoneValidationInteractor(navHandler, navParams.reason)
                // The screen state starts in the empty-phone-input state.
                val state = ViewState(PhoneInputEmpty)
                val store = ArgsViewModel(state, ScreenReducer(4), viewModel)
                // The interactor's reason is cast to `ConnectionReason`, so any other type fails
                // here. This branch registers no exit handler and launches nothing.
                store.dispatch(SetPhone(viewModel.reason as ConnectionReason))
                store
            }

            6 -> {
                // This branch keeps the shared flow, because the router needs a stream derived
                // from it.
                val argumentsFlow = first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                // Wraps the flow lazily (variant 8), then passes it through two upstream
                // collectors, variants 27 then 28, in that nesting order.
                val lazyFlow = FlowWrapper(argumentsFlow, 8)
                val mappedArguments = UpstreamCollector(UpstreamCollector(lazyFlow, 27), 28)
                val navParams = parameter.value
                if (navParams !is PrinonoArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // The router gets both the arguments and the derived argument stream, so later
                // argument emissions reach it through that stream.
                val navHandler = PrinonoRouter(navParams, mappedArguments)
                val appScope = navParams.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                // Fetches the service from the container; the same service call is used by the
                // ride-request branch below.
                val prinonoService = appScope.container().prinonoService()
                // The interactor combines the router, service, mode and time from the arguments.
                val viewModel = PrinonoViewModel(navHandler, prinonoService, navParams.prinonoMode, navParams.prinonoTime)
                // The driver-offer store starts from a state built with false and uses reducer
                // variant 28.
                val store = Client2(DriverOfferState(false), AppReducer(28), viewModel)
                val collector = DriverOfferCollector(viewModel, null)
                // The collector is bound to the interactor, not the store: each `uiState` emission
                // is handled by the interactor, and collection stops with the store's scope.
                Flows.launchIn(ScopedFlow(14, viewModel.uiState, collector), store.scope)
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            7 -> {
                val argumentsFlow = first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                // One lazy wrapper (variant 9) feeds two streams.
                val lazyFlow = FlowWrapper(argumentsFlow, 9)
                // Branch 0 of the switching flow becomes the prices stream and branch 1 the
                // drivers stream, so both derive from the same argument flow.
                val pricesFlow = UpstreamCollector(SwitchingFlow(lazyFlow, 0), 29)
                val driversFlow = MappingFlow(SwitchingFlow(lazyFlow, 1), 0)
                val navParams = parameter.value
                if (navParams !is PrinonoParams) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Holds the arguments with both derived streams (holder variant 21); the request
                // interactor uses it as its navigator.
                val navHandler = MultiTypeHolder(navParams, pricesFlow, driversFlow, null, 21)
                val appScope = navParams.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val prinonoService = appScope.container().prinonoService()
                // The passenger count and mode from the arguments become the interactor's
                // `passengerCount` and `mode`, which are dispatched at the end of this branch.
                val viewModel = PrinonoRequestViewModel(navHandler, prinonoService, navParams.count, navParams.mode)
                // Starts with no offer data and the ride choice `I_WILL_TAKE`.
                val state = HaggleState(null, null, RideChoice.I_WILL_TAKE)
                val store = IntentStore(state, AppReducer(29), viewModel)
                val stateCollector = HaggleStateCollector(store, null)
                val collectScope = store.scope
                // Four pieces run in the store's scope: the state collector, the load job, the
                // offer collector on the navigator stream, and the timer collector on the
                // route-info holder.
                Flows.launchIn(ScopedFlow(14, viewModel.state, stateCollector), collectScope)
                ChannelFactory.launch(collectScope, null, null, HaggleLoadJob(viewModel, null), 3)
                Flows.launchIn(ScopedFlow(14, viewModel.navigator, HaggleOfferCollector(viewModel, null)), collectScope)
                Flows.launchIn(ScopedFlow(14, viewModel.routeInfoHolder, HaggleTimerCollector(viewModel, null)), collectScope)
                // These dispatches come after every launch above. `SetRideChoice` replaces the
                // initial `I_WILL_TAKE` with the interactor's mode, and `SetOffersCount` carries
                // the passenger count.
                store.dispatch(SetRideChoice(viewModel.mode))
                store.dispatch(SetOffersCount(viewModel.passengerCount))
                store
            }

            8 -> {
                // Unlike the store branches, this one keeps the shared flow to derive the order
                // arguments stream passed to the view model.
                val argumentFlow = first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is OrderArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                val appScope = navParams.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                // Four services are required, checked in this order: the `AppScope`, the date-time
                // parser, the configuration and the Android context. The first one that is missing
                // or mistyped throws "Argument not found", and the later ones are not examined.
                val dependencies = navParams.navigationDependencies
                val dateTimeParser = dependencies.services[ServiceType.DATETIME_PARSER]
                if (dateTimeParser !is DateTimeParser) {
                    throw IllegalArgumentException("Argument not found")
                }
                val services = dependencies.services
                val appConfigProvider = services[ServiceType.CONFIG]
                if (appConfigProvider !is AppConfigProvider) {
                    throw IllegalArgumentException("Argument not found")
                }
                val context = services[ServiceType.CONTEXT]
                if (context !is Context) {
                    throw IllegalArgumentException("Argument not found")
                }
                // `q3_2` is built from the arguments and handed to the view model in its third
                // position.
                val pricingService = q3_2(navParams)
                val userUseCase = appScope.container().profileService
                val container = appScope.container()
                // Derives the arguments stream with lazy wrapper variant 10 and mapping variant 1.
                val arguments = MappingFlow(FlowWrapper(argumentFlow, 10), 1)
                val router = container.router
                // Both `value` reads are cast without a check, so a container entry of another
                // type fails here.
                val secureTokenDao = container.secureTokenDao.value as SecureTokenDao
                val translationsConfig = container.translationsConfig.value as TranslationsConfig
                val orderProcessWriters = container.orderProcessWriters
                val orderLoggingService = container.orderLoggingService
                // The route name from the arguments is what the view model receives as its order
                // id.
                val orderId = navParams.routeName
                val webSocket = container.webSocket
                val webSocketListener = container.webSocketListener
                val webSocketApi = container.webSocketApi
                val ratingUseCase = container.ratingUseCase
                val startupService = container.startupService
                val notificationsApi = container.notificationsApi
                val channelReader = container.channelReader
                val imageLoader = container.imageLoader
                val bitmapLoader = container.bitmapLoader
                val socketChannel = container.socketChannel
                // Twenty-two positional arguments. Their order must match the constructor exactly:
                // several neighbours, such as the loaders and the web-socket objects, may share
                // types that the compiler would not tell apart if swapped.
                val viewModel = OrderViewModel(
                    arguments,
                    orderId,
                    pricingService,
                    router,
                    webSocket,
                    userUseCase,
                    dateTimeParser,
                    webSocketListener,
                    webSocketApi,
                    ratingUseCase,
                    secureTokenDao,
                    startupService,
                    notificationsApi,
                    channelReader,
                    imageLoader,
                    bitmapLoader,
                    socketChannel,
                    orderProcessWriters,
                    orderLoggingService,
                    translationsConfig,
                    appConfigProvider,
                    context
                )
                // Returns the order screen view model that wraps the order view model. No initial
                // dispatch, collector or exit handler is set up in this branch.
                OrderScreenViewModel(viewModel)
            }

            9 -> {
                // Element-wise equality of the two tariff lists in order: equal sizes and each
                // pair equal by `equals`. For example, [A, B] against [B, A] gives false.
                val oldList = first as TariffSharedModelList
                val newList = second as TariffSharedModelList
                Arrays.equals(oldList.data.toTypedArray(), newList.data.toTypedArray())
            }

            10 -> {
                val oldList = first as TariffSharedModelList
                val newList = second as TariffSharedModelList
                // Same tariff ids, and none of the new tariffs carries a discount.
                val oldIds = oldList.data.map { it.id }.toTypedArray()
                val newItems = newList.data
                // Old ids [1, 2] against new ids [1, 2] with both new discounts null gives true. A
                // discount on either new tariff gives false. Ids [1, 2] against [2, 1] give false
                // without the discounts being read. The old list's discounts are never examined.
                Arrays.equals(oldIds, newItems.map { it.id }.toTypedArray()) &&
                    newItems.map { it.discount }.all { it == null }
            }

            11 -> {
                val oldInfo = first as OrderInfoSharedModel
                val newInfo = second as OrderInfoSharedModel
                // Cost type is compared by reference (===), not equals. If both infos have a
                // null processingCost, both sides are null and this part is true. If only one side has
                // processingCost, this part is true only when that side's costType is also null.
                oldInfo.id == newInfo.id &&
                    oldInfo.state == newInfo.state &&
                    oldInfo.processingCost?.costType === newInfo.processingCost?.costType
            }

            12 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                // Qualified in full because the `Args` imported at the top belongs to the
                // order-waiting screen; this is a different arguments type.
                if (navParams !is app.haggle.offer.Args) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // The offer container is built from the arguments; it is passed to the view model
                // and supplies the back events for the exit handler.
                val navHandler = app.haggle.offer.OfferContainer(navParams)
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val dependencies = appScope.container()
                // The view model takes the order id, the container, and the router and peripherals
                // loader from the app container.
                val viewModel = app.haggle.offer.HaggleOfferViewModel(
                    navParams.orderId,
                    navHandler,
                    dependencies.router,
                    dependencies.peripheralsLoader
                )
                val policyWrapper = selectoffer.SelectOfferState()
                // Starts from a fresh select-offer state with screen reducer variant 7.
                val store = app.haggle.select.HaggleSelectViewModel(policyWrapper, ScreenReducer(7), viewModel)
                // `LoaderCollector` feeds each mapped action into the store.
                val collector = LoaderCollector(store, null)
                // The drivers' offers, as the offers sheet lists them.
                val offers = viewModel.offersState.map { list ->
                    selectoffer.SetOffers(list.map { selectoffer.DriverOffer(it.id, it.driverInfo.name, "${it.driverInfo.vehicleName}, ${it.driverInfo.regNum}", "${it.cost.amount} ${it.cost.currencySymbol}", it.arriveMinutes) })
                }
                // Each offers emission becomes one `SetOffers` covering the whole list. Vehicle
                // and plate are joined with a comma and space, and cost with a space: vehicle
                // "Sedan", plate "A1", amount 500 and symbol "$" give "Sedan, A1" and "500 $".
                Flows.launchIn(ScopedFlow(14, offers, collector), store.scope)
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            13 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is DocumentsArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Wraps the arguments with their navigation dependencies; the interactor uses this
                // holder as its navigator.
                val navHandler = MultiRoleHolder(navParams, navParams.navigationDependencies)
                val appScope = navParams.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                // The favourites are the user's: the profile service keeps them.
                val profileService = appScope.container().profileService
                // The interactor takes the favourite-address callback from the arguments.
                val viewModel = DocumentsInteractor(navHandler, navParams.setFavoriteAddressCallback, profileService)
                // Starts with an empty list and screen reducer variant 8.
                val store = DocumentsStore(DocumentsState(emptyList()), ScreenReducer(8), viewModel)
                val collector = DocumentsCollector(store, null)
                // The interactor's `stateCollector` stream is collected into the store through
                // `DocumentsCollector` for the store's lifetime.
                Flows.launchIn(ScopedFlow(14, viewModel.stateCollector, collector), store.scope)
                store
            }

            14 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is ContactRulesArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Here the controller is checked before the holder is built, so a missing
                // controller fails before any screen object exists.
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val stateHandler = MultiRoleHolder(navParams, navParams.dependencies)
                val ratingUseCase = appScope.container().ratingUseCase
                val prinonoService = appScope.container().prinonoService()
                // A mobile-services vendor is required too; a missing or mistyped vendor throws
                // "Argument not found" after the rating use case and service were already fetched.
                val vendor = navParams.dependencies.services[ServiceType.MOBILE_SERVICES_VENDOR]
                if (vendor !is MobileServicesVendor) {
                    throw IllegalArgumentException("Argument not found")
                }
                val viewModel = ContactRulesInteractor(
                    navParams.fromOrder,
                    stateHandler,
                    ratingUseCase,
                    prinonoService,
                    vendor
                )
                // The initial state has blank strings, four false flags and a final true.
                val state = ContactRulesState("", false, false, false, false, "", "", true)
                val store = ContactRulesStore(state, ScreenReducer(2), viewModel)
                // Both flags from the interactor are dispatched before the load job is launched.
                store.dispatch(SetServicesAvailable(viewModel.servicesAvailable))
                store.dispatch(SetFromOrder(viewModel.fromOrder))
                val loadJob = ContactRulesLoadJob(viewModel, store, null)
                // The single load job runs in the store's scope and holds both the interactor and
                // the store.
                ChannelFactory.launch(store.scope, null, null, loadJob, 3)
                store
            }

            15 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is ScooterInfoArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                // The navigator is built only after the controller check succeeds.
                val navHandler = ScooterInfoNavigator(navParams)
                val bitmapLoader = appScope.container().bitmapLoader
                // The interactor receives the order id, scooter id and location from the
                // arguments, plus the container's bitmap loader.
                val viewModel = ScooterInfoInteractor(
                    navHandler,
                    navParams.orderId,
                    navParams.scooterId,
                    navParams.location,
                    bitmapLoader
                )
                // The initial content has blank fields, position (0.0, 0.0) and 0.0. The loading
                // markers in the state are the fields that flag both the scooter info and the
                // tariffs as loading.
                val scooter = Scooter("", "", GeoPoint(0.0, 0.0), "", "", 0.0)
                val scooterInfo = ScooterWithTariffs(scooter, Tariffs("", null, null))
                val contentState = ScooterInfoState(ScooterInfoLoading, scooterInfo, TariffsLoading)
                val store = ScooterInfoStore(contentState, ScreenReducer(3), viewModel)
                // One load job in the store's scope is the only work launched here before the exit
                // handler is bound.
                val loadJob = ScooterInfoLoadJob(viewModel, store, null)
                ChannelFactory.launch(store.scope, null, null, loadJob, 3)
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            16 -> {
                // Joins the index and the item's string form with no separator: index 3 and an
                // item whose string form is "Taxi" give "3Taxi".
                val index = first as Int
                val item = second as LabelItem
                "$index$item"
            }

            17 -> {
                // Draws the order skeleton with the given composer and returns `Unit`, matching a
                // composable lambda of (Composer, Int). The Int is only cast and not otherwise
                // read.
                val composer = first as Composer
                second as Int
                OrderSkeleton.content(androidx.compose.runtime.b_2.H(1), composer)
                Unit
            }

            18 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is ScooterArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // The navigator is built from the arguments before the controller check, as in the
                // history branch below.
                val navHandler = ScooterNavigator(navParams)
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val bitmapLoader = appScope.container().bitmapLoader
                // All of the scooter's number, id, tariffs and charge level come from the
                // arguments; the bitmap loader comes from the container.
                val viewModel = ScooterInteractor(
                    navHandler,
                    navParams.scooterNumber,
                    navParams.scooterId,
                    navParams.tariffs,
                    navParams.chargeLevel,
                    bitmapLoader
                )
                // The initial state has blank per-minute and hourly tariffs, false flags, 0, an
                // empty string, a user location at (0.0, 0.0) with zeros, and the scooter-info and
                // tariffs loading markers.
                val initialState = ScooterScreenState(
                    PerMinuteTariff("", "", "", "", ""),
                    HourlyTariff("", "", "", "", ""),
                    false,
                    0,
                    false,
                    false,
                    false,
                    "",
                    null,
                    UserLocationSharedModel(PositionSharedModel(0.0, 0.0), 0f, 0f),
                    null,
                    ScooterInfoLoading,
                    TariffsLoading,
                    null
                )
                val store = ScooterStore(initialState, ScreenReducer(9), viewModel)
                val tariffs = viewModel.tariffs
                // Five dispatches copy the interactor's values into the store before any job
                // starts. The same tariffs object supplies both `SetTariffs` and the per-minute
                // and hourly parts of `SetTariffDetails`.
                store.dispatch(SetTariffs(tariffs))
                store.dispatch(SetChargeLevel(viewModel.chargeLevel))
                store.dispatch(SetScooterId(viewModel.scooterId))
                store.dispatch(SetScooterNumber(viewModel.scooterNumber))
                store.dispatch(SetTariffDetails(tariffs.perMinute, tariffs.hourly))
                val collectScope = store.scope
                // The load job, the events collector and the actions collector all share the
                // store's scope. The actions collector gets both the store and the interactor.
                ChannelFactory.launch(collectScope, null, null, ScooterLoadJob(null, store, viewModel), 3)
                Flows.launchIn(ScopedFlow(14, viewModel.events, ScooterEventsCollector(store, null)), collectScope)
                Flows.launchIn(
                    ScopedFlow(14, viewModel.actions, ScooterActionsCollector(null, store, viewModel)),
                    collectScope
                )
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            19 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is HistoryArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Unlike the balance branch, this navigator comes before the controller check here
                // too, so its construction happens even when the check later fails.
                val navHandler = HistoryNavigator(navParams)
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val router = appScope.container().router
                val authRequest = appScope.container().authRequest
                // The interactor takes the container's router and auth request plus the order id
                // from the arguments.
                val viewModel = HistoryInteractor(navHandler, router, authRequest, navParams.orderId)
                // Starts with three false flags, three nulls and an empty list.
                val state = HistoryState(false, false, false, null, null, null, emptyList())
                val store = HistoryStore(state, ScreenReducer(10), viewModel)
                val uiExit = viewModel::uiExit
                // The order stream is read from the interactor's router and cast to `Flow<*>` for
                // the events wrapper.
                val orderUpdates = viewModel.router.ordersInfoState.flow as Flow<*>
                // Order updates pass through events-flow variant 1 with the interactor, and
                // `UiExitHandler` calls the interactor's `uiExit` for each result.
                val events = HistoryEventsFlow(orderUpdates, viewModel, 1)
                val exitHandler = UiExitHandler(uiExit, null)
                val collectScope = store.scope
                // The scoped collection is wrapped (variant 4) and launched before the filter is
                // dispatched.
                Flows.launchIn(WrappedFlow(ScopedFlow(14, events, exitHandler), 4), collectScope)
                val filter = viewModel.filter
                // A null filter dispatches nothing, so the filter slot keeps its initial null.
                if (filter != null) {
                    store.dispatch(SetHistoryFilter(filter))
                }
                val collector = HistoryCollector(store, null)
                // The interactor's own event stream is collected separately from the order stream,
                // through `HistoryCollector` into the store.
                Flows.launchIn(ScopedFlow(14, viewModel.events, collector), collectScope)
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            20 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is StartupArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                val navHandler = StartupNavigator(navParams)
                val appScope = navParams.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                val startupService = appScope.container().startupService
                // The mode from the arguments is what the store receives as `SetStartupMode`.
                val viewModel = StartupInteractor(navHandler, startupService, navParams.mode)
                val store = StartupStore(StartupState(null), ScreenReducer(5), viewModel)
                val mode = viewModel.mode
                store.dispatch(SetStartupMode(mode))
                // The load job starts only when the mode equals `FirstLaunch`. For every other
                // mode the store just holds the mode, and nothing is launched.
                if (mode == FirstLaunch) {
                    val startupLoader = StartupLoadJob(store, null)
                    ChannelFactory.launch(store.scope, null, null, startupLoader, 3)
                }
                store.setExitHandler(navHandler.backEvents, navHandler::exit)
                store
            }

            21 -> {
                first as MutableSharedFlow<*>
                val parameter = second as ValueHolder<*>
                val navParams = parameter.value
                if (navParams !is LanguageArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                val navHandler = MultiRoleHolder(navParams, navParams.navigationDependencies)
                val appScope = navParams.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
                if (appScope !is AppScope) {
                    throw IllegalArgumentException("Argument not found")
                }
                // The container's settings feature is what the interactor receives in its third
                // position.
                val ratingUseCase = appScope.container().settingsFeature
                val viewModel = LanguageInteractor(navParams.sharedDeps, navHandler, ratingUseCase)
                // Starts with no items, "ru", the first-language screen type and false; the
                // dispatches below replace the list and selection.
                val state = LanguageState(emptyList(), "ru", LanguageScreenType.FIRST_LANGUAGE, false)
                val store: Store = LanguageStore(state, ScreenReducer(11), viewModel)
                // One specific brand value offers two languages; every other brand offers four.
                // "en" is in both lists.
                val languages = if (AppConfig.brand == "NorthCab") {
                    listOf("ru", "en")
                } else {
                    listOf("kk", "ru", "en", "uz")
                }
                // All items start unselected; the selected row is carried by the index dispatched
                // at the end.
                val items = languages.map { LanguageItem(false, it) }
                store.dispatch(SetLanguages(items))
                val savedLanguage = viewModel.settingsUseCase.m()
                if (savedLanguage != null) {
                    store.dispatch(SetSavedLanguage(savedLanguage))
                }
                // The interactor's `appDeps` is dispatched as the screen type.
                store.dispatch(SetScreenType(viewModel.appDeps))
                // Reads the interactor back from the store and casts it, relying on the store
                // keeping the `LanguageInteractor` it was built with.
                val interactor = store.interactor as LanguageInteractor
                // The saved setting wins when present. Otherwise the system locale is used: on
                // Android N and later the first entry of the locale list, before N the single
                // deprecated locale.
                val language = if (interactor.settingsUseCase.m() != null) {
                    interactor.settingsUseCase.m()!!
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleHelper.firstLocale(Resources.getSystem().configuration.locales).language
                } else {
                    Resources.getSystem().configuration.locale.language
                }
                // Falls back to English when the current language is not offered.
                var index = items.indexOfFirst { it.countryCode == language }
                if (index < 0) {
                    index = items.indexOfFirst { it.countryCode == "en" }
                }
                // System language "de" is not offered, so the index falls back to "en": 1 in the
                // two-language list, 2 in the four-language list. "uz" in the two-language list
                // also falls back to 1. Since "en" is in both lists, the index is never -1 here.
                store.dispatch(SetSelectedIndex(index))
                store
            }

            22 -> {
                // Kinds 22, 23 and 24 all build a `DataRecord` from a Long id and a String in the
                // same way.
                val id = first as Long
                val data = second as String
                DataRecord(id, data)
            }

            23 -> {
                val id = first as Long
                val data = second as String
                DataRecord(id, data)
            }

            24 -> {
                val id = first as Long
                val data = second as String
                DataRecord(id, data)
            }

            // Kind 25 builds the phone-number screen's view model, and kind 26 the help-chapter
            // view model.
            25 -> buildChatFlow(first, second)
            26 -> buildIncidentTree(first, second)
            // Kind 27 builds the bonuses loader and kind 28 the order-comment store. Their
            // arguments are cast here, so wrong types fail before the helper runs.
            27 -> createSocketPipeline(first as MutableSharedFlow<*>, second as ValueHolder<*>)
            28 -> createLoaderPipeline(first as MutableSharedFlow<*>, second as ValueHolder<*>)

            else -> {
                // A fold step that adds the item's count to the running total: a total of 4 and a
                // count of 3 give 7. Every kind outside 0 to 28 lands here.
                val total = first as Int
                val item = second as CountedItem
                total + item.count
            }
        }
    }

    /**
     * Builds the phone-number screen's view model. It unwraps `PhoneScreenDependencies` from the
     * holder and reads the settings feature through the `AppScope`'s `component()` accessor. The
     * presenter is built from the dependencies' callbacks and flags plus a stream derived from the
     * shared flow. The view model starts from an empty contact state with reducer variant 12. Each
     * presenter flag is dispatched just before the job or collector that follows it, and the view
     * model itself is returned.
     */
    private fun buildChatFlow(
        flow: Any?,
        arg: Any?
    ): Any {
        val flowWrapper = flow as MutableSharedFlow<*>
        val dependencies = (arg as ValueHolder<*>).value

        if (dependencies !is PhoneScreenDependencies) throw IllegalArgumentException("Argument type incorrect")

        val holder = MultiRoleHolder(dependencies, dependencies.navigationDependencies)
        val services = dependencies.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER]
        if (services !is AppScope) throw IllegalArgumentException("Argument not found")

        val answer1 = services.component().settingsFeature
        // The shared flow passes through lazy wrapper variant 11 and mapping variant 18 before the
        // presenter receives it.
        val mappingFlow = MappingFlow(FlowWrapper(flowWrapper, 11), 18)
        // Nine positional arguments; the three callbacks and the flags must stay in the order the
        // presenter's constructor declares.
        val presenter = PhoneNumberPresenter(holder, dependencies.onValidate, dependencies.onDismiss, dependencies.onSubmit, answer1, dependencies.showFlag, mappingFlow, dependencies.showHint, dependencies.enabled)
        val viewModel = ChatViewModel(
            ContactScreenState(ChatState(0, "", "", "", "", ""), "",
                false, false, false
            ),
            AppReducer(12),
            presenter
        )

        // The presenter's `allowEmpty` value goes into the store as `SetAutoScrollAction` before
        // the auto-scroll job starts, `isEditable` as `SetTypingAction` before the format
        // collector, and `showCountryCode` as `SetReadAction` last.
        viewModel.dispatch(SetAutoScrollAction(presenter.allowEmpty))
        val scope = viewModel.scope
        // Starts the auto-scroll job in the view model's scope with default context and start mode
        ChannelFactory.launch(scope, null, null, ChatAutoScrollJob(viewModel, null), 3)
        viewModel.dispatch(SetTypingAction(presenter.isEditable))
        // Each `phoneFormatInfo` emission is handled by `ChatTypingJob` in the same scope as the
        // auto-scroll job.
        Flows.launchIn(ScopedFlow(14, presenter.phoneFormatInfo, ChatTypingJob(viewModel, null)), scope)
        viewModel.dispatch(SetReadAction(presenter.showCountryCode))
        return viewModel
    }

    /**
     * Builds the help-chapter view model with a help tree written into the code rather than
     * loaded. The view model starts from an empty mutable list with reducer variant 13 and gets a
     * chapter router over the navigation holder. The whole chapter list is then dispatched once as
     * `ItemsState`. The first four chapters hold three questions each and the rest hold one each;
     * changing any text means editing this literal.
     */
    private fun buildIncidentTree(
        flow: Any?,
        arg: Any?
    ): Any {
        flow as MutableSharedFlow<*>
        val navigation = (arg as ValueHolder<*>).value

        if (navigation !is NavigationHolder) throw IllegalArgumentException("Argument type incorrect")

        // The holder here is built from the navigation holder alone, with no separate dependency
        // map. No `AppScope` lookup happens in this branch.
        val chapterRouter = ChapterRouter(MultiRoleHolder(navigation))
        val state = HelpState(mutableListOf())
        val viewModel = HelpChapterViewModel(state, AppReducer(13), chapterRouter)

        // `ItemsHelper.toArrayList` turns each array literal into a list at every nesting level:
        // chapters, then questions. Each question carries its answer inline.
        viewModel.dispatch(ItemsState(ItemsHelper.toArrayList(arrayOf(
            Chapter("Авраии и инциденты fgdskjgkdfjgkjgjkldfjgjfdkgjkldfjgjfdklgjklfdjgkldfjgkldfjgkldfjgkl",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Аварии и инциденты",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Автомобиль попал в ДТП?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Подача и посадка",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Водитель неосторожно вел машину?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Оформление заказа",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Водитель неосторожно вел машину?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Способ оплаты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Водитель неосторожно вел машину?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                )))
        ))))
        // Returns the view model with the full tree already dispatched; nothing is launched in its
        // scope here.
        return viewModel
    }

    /**
     * Builds the bonuses loader. It checks that the arguments are `NavigationArgs` and reads the
     * bonus balance manager through the `AppScope`'s `components()` accessor. A controller built
     * from the holder and that manager drives the loader, which starts from the default screen
     * state with true and reducer variant 16. A wrong argument type throws "Argument type
     * incorrect"; a missing or mistyped controller throws "Argument not found".
     */
    private fun createSocketPipeline(view: MutableSharedFlow<*>, argument: ValueHolder<*>): Any {
        val any = argument.value
        if (any is NavigationArgs) {
            val provider = MultiRoleHolder(any)
            val orderBonusServiceType = ServiceType.SHARED_LIBRARY_CONTROLLER
            // `getOrDefault` with null combined with the safe cast folds an absent key and a wrong
            // type into the same exception.
            val sharedLibraryController = any.navigationDependencies.services.getOrDefault(orderBonusServiceType, null) as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            val bonusManager = sharedLibraryController.components().bonusBalanceManager
            val controller = BonusesController(provider, bonusManager)

            val bonusesDataLoader = BonusesLoader(BonusesScreenState(ScreenStateDefaults, true), AppReducer(16), controller)

            // `awake(250L)` is called before the loader is returned, so the caller receives it
            // after this call has run.
            bonusesDataLoader.awake(250L)

            return bonusesDataLoader

        } else {
            throw IllegalArgumentException("Argument type incorrect")
        }
    }

    /**
     * Builds the order-comment store. A saved-state wrapper around the arguments and a presenter
     * built from the order id, three container services, the initial comment and the callback are
     * combined into a store with reducer variant 14. The store then gets the comment text and the
     * rating, and three things start in its scope: the combined comment and draft stream, the
     * comment effects observer, and the wrapper's state observer. The arguments must be
     * `OrderCommentParams` and the controller an `AppScope`, with the same two error messages as
     * the other builders.
     */
    private fun createLoaderPipeline(view: MutableSharedFlow<*>, argument: ValueHolder<*>): Any {
        val any = argument.value
        if (any is OrderCommentParams) {
            // The wrapper is used twice: as the presenter's first argument and, through its
            // `flow`, as the state source observed at the end.
            val wrapper = SavedStateHandle(any)

            val orderBonusServiceType = ServiceType.SHARED_LIBRARY_CONTROLLER
            val sharedLibraryController = any.navigationDependencies.services.getOrDefault(orderBonusServiceType, null) as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            // Seven positional arguments; three of them come from the same `components()`
            // accessor.
            val presenter = OrderCommentPresenter(
                wrapper,
                any.orderId,
                sharedLibraryController.components().orderUseCase,
                sharedLibraryController.components().orderDraftViewModel,
                sharedLibraryController.components().bonusUseCase,
                any.initialComment,
                any.callback
            )

            // Starts from a comment state of null, true, null. Initial values go in through
            // `post`, not `dispatch`.
            val ratingCallback = OrderCommentStore(CommentState(null, true, null), AppReducer(14), presenter)

            val comment = presenter.getDisplayComment()

            // A display comment that is empty or only whitespace posts the presenter's initial
            // comment instead. For example, "  " posts the initial comment, while "late" posts
            // "late".
            if (comment.isBlank()) {
                ratingCallback.post(ReasonComment(presenter.initialComment))
            } else {
                ratingCallback.post(ReasonComment(comment))
            }
            // The rating is posted after the comment text, as a separate action.
            ratingCallback.post(ClassTypeComment(presenter.rating))

            // Combines the comment state and the draft stream with option value 3 and runs them
            // for the store's lifetime.
            CombinedFlow(
                presenter.commentState,
                presenter.draftFlow,
                CommentOptions(3, null)
            ).launchIn(ratingCallback.scope)

            // Comment effects are handled by `CommentObserver`, which writes into the same store.
            ScopedFlow(
                14,
                presenter.commentEffects,
                CommentObserver(ratingCallback, null)
            ).launchIn(ratingCallback.scope)

            // The wrapper's flow is cast to `StateSource` and observed with task runner variant 9,
            // which holds both the wrapper and the presenter.
            ratingCallback.observe(
                wrapper.flow as StateSource,
                TaskRunner(
                    9,
                    wrapper,
                    presenter
                )
            )

            // Returns the store; the presenter stays reachable only through the store and the jobs
            // launched in its scope.
            return ratingCallback
        } else {
            throw IllegalArgumentException("Argument type incorrect")
        }
    }
}
