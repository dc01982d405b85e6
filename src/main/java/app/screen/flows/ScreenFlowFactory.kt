/*
 * Builds the MVI stores of many screens, plus a few small helper functions, behind one
 * two-argument function whose integer type picks the behaviour. A store case casts the first
 * argument to the shared argument flow and the second to a ValueHolder that holds the screen's
 * args. It fetches services such as AppScope from args.navigationDependencies.services, then
 * creates a router, an interactor, an initial state, a Reducer and the store. It wires interactor
 * flows to handlers in store.scope, launches startup tasks, dispatches starting events and returns
 * the store. The other cases draw a composable, compare two order models, sum counts or fold
 * coroutine context elements.
 */
package app.screen.flows

import android.content.Context
import androidx.compose.runtime.Composer
import app.di.AppScope
import app.alrinex.FlowWrapper
import app.settings.ConfirmRentEndFlow as BasicRouter
import app.builder.Builder
import app.map.marker.Scooter
import app.map.marker.ScooterWithTariffs
import app.map.marker.ScooterInfoLoading
import app.map.marker.TariffsLoading
import app.map.marker.Tariffs
import app.order.change.State as ChangePriceState
import changepricestore.ChangePriceCommentHandler
import changepricestore.ChangePriceErrorHandler
import changepricestore.ChangePriceLoadingHandler
import changepricestore.ChangePriceOffersHandler
import changepricestore.ChangePricePriceHandler
import changepricestore.ChangePriceSelectionHandler
import app.screen.change.ChangePriceStore
import app.phoneverify.PhoneVerificationParams as CodeConfirmArgs
import app.phoneverify.PhoneVerificationViewModel as CodeConfirmInteractor
import app.code.DeliveryChannel as CodeChannel
import codestate.CodeInputStarted
import app.code.CodeInputState as CodeState
import app.code.PhoneEvent as PhoneChanged
import codestore.CodeRequestTask
import codestore.CodeResendHandler
import app.dispatch3.VerificationViewModel as CodeStore
import codestore.CodeUpdateHandler
import app.ui5.ContactsScreen
import app.counter.ItemCounter as CountedItem
import app.history.flow.DateFormatter
import details.DetailsArgs
import details.DetailsInteractor
import detailsstate.CommentChanged
import detailsstate.DetailsState
import detailsstate.ItemChanged
import detailsstore.DetailsStore
import flowfilters.FilteredFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import flows.Flows
import app.address.search.ScopedFlow
import flowutil.CombinedFlow
import kotlinx.coroutines.flow.Flow as EventFlow
import app.dispatch2.UpstreamCollector
import app.answers.AnswersArgs
import app.settings.ConfirmRentEndFlow
import form.FormInteractor
import app.answers.state.ItemState
import formstate.ValuesChanged
import app.answers.viewmodel.AnswerViewModel
import quiz.Answer as FormValues
import formatters.AddressFormatter
import geo.GeoPoint
import app.navigation.router.NavigationArgs as HeroArgs
import jalmetro.JalmeTroModel as HeroInteractor
import app.defaults.DefaultState
import app.defaults.DefaultState as UpdateRequiredState
import app.defaults.DefaultState as WebViewState
import jalmetro.JalmeTroStore as HeroStore
import app.booking.IndexedFlow
import app.booking.PrinonoNavArgs
import app.booking.PrinonoViewModel
import app.prinono.state.PrinonoState
import hitchhikestore.PrinonoErrorHandler
import hitchhikestore.PrinonoFinishLocationHandler
import hitchhikestore.PrinonoLoadingHandler
import hitchhikestore.PrinonoLocationHandler
import hitchhikestore.PrinonoRidesHandler
import hitchhikestore.PrinonoSearchHandler
import hitchhikestore.PrinonoStartLocationHandler
import hitchhikestore.PrinonoStartupTask
import app.sync3.SyncManager
import hitchhikestore.PrinonoTariffsHandler
import immutable.PersistentItems
import app.navigation.router.NavigationArgs as ImpressionsArgs
import app.navigation.router.PaymentUnavailableModel as ImpressionsInteractor
import impressions.SimpleRouter
import app.navigation.router.RouterHolder
import app.navigation.router.RouterHolder as ScreenRouter
import app.navigation.router.PaymentUnavailableStore as ImpressionsStore
import infoscreen.InfoScreenArgs
import app.family.delete.DeleteFamilyHolder as InfoScreenInteractor
import app.datepicker.mvi.Repository
import app.family.viewmodel.DeleteZalveTixViewModel as InfoScreenStore
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.navigation.dependencies.ScreenArgs as LandingArgs
import app.navigation.dependencies.QrScannerModel as LandingInteractor
import error.ToggleState as LandingState
import app.navigation.dependencies.QrScannerStore as LandingStore
import coroutines.Launcher
import coroutines.launch
import app.address4.AddressScreenParams
import app.address4.AddressViewModel
import motivation.MotivationLoadTask
import address.model.Address as MotivationContent
import app.shared2.TaggedHolder as MotivationRouter
import app.address5.AddressScreenState as MotivationState
import motivationstore.MotivationContentHandler
import motivationstore.MotivationStore
import mvi.Store
import app.backstack.Backstack
import app.backstack.ValueHolder
import app.booking2.AlriNexArgs
import app.booking2.AlriNexFlow
import app.booking2.AlriNexState
import ordercardstore.OrderCardLoadTask
import app.account.AccountViewModel
import ordercardstore.OrderCardTimerHandler
import app.model3.OrderInfoSharedModel
import paidstore.PaidItemsHandler
import paidstore.PaidStartupTask
import paidstore.PaidStatusHandler
import options.OptionsViewModel
import app.orderconfirm.OrderNavigation
import app.orderconfirm.OrderConfirmViewModel
import app.orderconfirm.OrderNavigator
import paymentmodel.OrderSummary
import paymentmodel.PaymentPricing
import paymentmodel.PaymentScreen
import paymentmodel.PriceInfo
import paymentstate.OrderSummaryChanged
import paymentstate.PaymentState
import paymentstate.ScreenChanged
import paymentstore.PaymentActionHandler
import paymentstore.PaymentErrorHandler
import paymentstore.PaymentLoadingHandler
import paymentstore.PaymentOrderHandler
import paymentstore.PaymentScreenHandler
import app.confirmpayment.ConfirmPaymentViewModel
import paymentstore.PaymentUpdateHandler
import app.feature.ScreenDependencies
import app.feature.TimeSelectionController
import timepicker.TimePickerViewModel
import reducers.Reducer
import reducers.TicketDraftReducer
import app.update.screen.NavigationComponents
import app.update.screen.ScreenState as RequirementInteractor
import app.update.mode.UpdateMode
import io.ktor.websocket.MultiRoleHolder
import app.dialog.state.DialogEvent
import app.dialog.state.DialogState
import obtator.ServiceRequest
import rides.DefaultRideFilter
import app.rennero.RideChoice
import app.rennero.TransportType
import delay.DelayProvider as ArgsRouter
import app.history.ui.BonusesArgs
import app.history.ui.BonusesViewModel
import app.bonus.state2.BonusHistoryState
import app.bonus.state2.ScreenStateEvent
import app.bonus2.BonusScreenState
import app.bonus2.Idle
import app.crashreport.SendStackTraceCoroutine
import app.crashreport.ShowLoadingCoroutine
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.persistentListOf
import app.crashreport.ScooterViewModel
import app.bottomsheet.ServiceType
import intercity3.IntercityArgs as SessionArgs
import app.intercity.IntercityDraftRepository as SessionInteractor
import app.intercity.DraftGateway as SessionRouter
import app.bramelin.State as SessionState
import app.tickets.Loading as IdleSession
import app.order.state.LaunchSuspend as SessionErrorsHandler
import app.order.state.CacheRefresh as SessionEventsHandler
import app.order.state.ObserveStateAction
import app.order.state.SyncTicketsAction
import app.order.state.LoadTripsAction
import app.order.state.ContentViewModel as SessionStore
import intercity2.TripsViewModel
import app.connection2.ConnectionClient
import app.connection2.ConnectionErrorHandler
import app.connection2.LaunchConnectionJob
import app.tickets.Loading
import app.connection2.ListLoader
import timers.CountdownTimer
import delay.DelayProvider
import transportstate.RideChoiceChanged
import transportstate.SelectedIndexChanged
import app.prinono.screen.ScreenState
import transportstore.TransportPointHandler
import transportstore.TransportPointSyncHandler
import transportstore.TransportPointsHandler
import transportstore.TransportSelectionHandler
import app.flow.PrinonoEditViewModel
import transportstore.TransportTypesHandler
import app.ui4.DriverInfoView
import app.ui4.FavoriteAddressComposables
import app.ui4.SupportScreenComponents
import app.scooters.support.SupportArgs as UpdateRequiredArgs
import updaterequired.UpdateRequiredInteractor
import app.scooters.support.SupportViewModel as UpdateRequiredRouter
import app.scooters.supportsheet.SupportSheetViewModel as UpdateRequiredStore
import app.scooters.dialog.DialogArgs as WebViewArgs
import webview.WebViewInteractor
import payments.PaymentsRouterHolder
import webviewstore.WebViewStore
import order.flow.OrderScreenArgs as AutoSendArgs
import autosend.AutoSendFlow
import autosend.AutoSendHandler
import order.flow.OrderRequestPresenter as AutoSendInteractor
import order.flow.OrderRouterHolder as AutoSendRouter
import autosendstate.AutoSendState
import autosendstore.AutoSendAction
import sheet.SheetViewModel as AutoSendStore

/**
 * Two-argument function whose behaviour is chosen by [type]: most variants build the store of a
 * screen from its argument flow and navigation argument, the others render composables or fold
 * values.
 */
class ScreenFlowFactory(
    @JvmField val type: Int
) : (Any?, Any?) -> Any? {

    /**
     * Accepts a leading marker that is discarded; only type is stored, so both constructors give
     * the same behaviour for the same type.
     */
    constructor(marker: Int, type: Int) : this(type)

    /**
     * Key under which every case that needs the app container looks up the AppScope; a missing or
     * wrongly typed entry makes that case throw IllegalArgumentException("Argument not found").
     */
    private val sharedLibraryControllerKey = ServiceType.SHARED_LIBRARY_CONTROLLER

    /**
     * Builds the store for type 25. It requires args of the session type, an AppScope and an
     * Android Context in the services map, and each failed check throws IllegalArgumentException.
     * The argument flow is wrapped with FlowWrapper variant 7 and then UpstreamCollector variant
     * 24. That derived flow goes into the interactor together with the router, the context and the
     * driver interactor. Work then starts in store.scope in a fixed order: the ticket sync task,
     * three collectors on the interactor's flows, and finally the state observer.
     */
    private fun createSessionStore(p1: Any?, p2: Any?): Any? {
        val argumentFlow = p1 as MutableSharedFlow<*>
        val argument = p2 as ValueHolder<*>
        // The as? cast turns both a null value and a value of another class into the same
        // "Argument type incorrect" error.
        val args = argument.value as? SessionArgs
            ?: throw IllegalArgumentException("Argument type incorrect")
        val navigationDependencies = args.navigationDependencies
        val appScope = navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
            ?: throw IllegalArgumentException("Argument not found")
        val router = SessionRouter(args)
        // The Context is required as well, read under ServiceType.CONTEXT and handed to the
        // interactor.
        val context = args.navigationDependencies.services[ServiceType.CONTEXT] as? Context
            ?: throw IllegalArgumentException("Argument not found")
        val appContainer = appScope.getAppContainer()
        val sessionArgumentFlow = FlowWrapper(argumentFlow, 7)
        val derivedFlow = UpstreamCollector(sessionArgumentFlow, 24)
        val networkClient = appContainer.getDriverInteractor()
        val interactor = SessionInteractor(derivedFlow, router, context, networkClient)
        // The store starts in the idle loading state; the handlers attached below are what
        // dispatch into it afterwards.
        val state = SessionState(IdleSession)
        val reducer = TicketDraftReducer()
        // Unlike the cases that build a numbered Reducer, this store uses TicketDraftReducer.
        val store = SessionStore(state, reducer, interactor)
        // A bound reference to invoke is passed as the coroutine body, so the action object is
        // created once here and runs when Launcher starts it.
        val startTask = SyncTicketsAction(store)::invoke
        val scope = store.scope
        // Launched before any collector is attached, and with null in the error handler position,
        // unlike the case 18 launch.
        Launcher.launch(scope, null, null, startTask, 3)
        // This handler is bound to both the interactor and the store, so each draft update it
        // receives can reach either of them.
        val statusHandler = LoadTripsAction(interactor, store)::invoke
        val statusUpdates = interactor.draftFlow
        // Each ScopedFlow pairs one interactor flow with one handler, using variant 14 here as in
        // every case, and Flows.launchIn starts it in the store's scope.
        Flows.launchIn(ScopedFlow(14, statusUpdates, statusHandler), scope)
        val eventsHandler = SessionEventsHandler(store, null)
        val eventsUpdates = interactor.intercityFlow
        Flows.launchIn(ScopedFlow(14, eventsUpdates, eventsHandler), scope)
        val errorsHandler = SessionErrorsHandler(store, null)
        val errorUpdates = interactor.cargoFlow
        Flows.launchIn(ScopedFlow(14, errorUpdates, errorsHandler), scope)
        // The state observer is launched last, after all three collectors are attached, in the
        // same scope as them.
        Launcher.launch(scope, null, null, ObserveStateAction(store)::invoke, 3)
        return store
    }

    /**
     * Picks the behaviour by type. Each branch casts its arguments with as, so passing the wrong
     * kinds for a type fails with ClassCastException before anything is built. Store branches also
     * throw IllegalArgumentException when the args, or a service they need, are absent or of the
     * wrong class.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                // This case casts the argument flow but builds everything else from args and the
                // app container.
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? ChangePriceArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = ChangePriceRouter(args)
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")

                val appContainer = appScope.getAppContainer()
                val orderUseCase = appContainer.orderUseCase
                // The interactor's first constructor argument is the order id from args.
                val label = args.orderId
                val hagglePriceController = appContainer.hagglePriceController
                val interactor = ChangePriceViewModel(label, router, orderUseCase, hagglePriceController)
                // Starting state before any interactor flow has emitted; its twelve positional
                // values must follow ChangePriceState's constructor order.
                val state = ChangePriceState(
                    false, false, false, false, persistentListOf(), -1, "", null, null, null, "", null
                )
                // The number selects the reducer variant; each case that builds a Reducer passes a
                // different number.
                val reducer = Reducer(7)
                val store = ChangePriceStore(state, reducer, interactor)
                val scope = store.scope
                // Six collectors, each forwarding one interactor flow to a handler bound to the
                // store. The flow-to-handler pairs are fixed here, so changing one means checking
                // what that handler expects from the values it receives.
                Flows.launchIn(
                    ScopedFlow(14, interactor.priceState, ChangePriceOffersHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, interactor.hagglesFlow, ChangePricePriceHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, interactor.optionsState, ChangePriceLoadingHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, interactor.statusFlow, ChangePriceErrorHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, interactor.errorFlow, ChangePriceSelectionHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, interactor.uiState, ChangePriceCommentHandler(store, null)),
                    scope
                )
                // Connects the router's close events to router.exit through the store, as the last
                // step before the store is returned.
                store.setExitHandler(router.closeEvents, router::exit)
                store
            }

            1 -> {
                // Composable entry in the (Composer, Int) shape; p2 is cast as the Int of that
                // shape, and the branch returns Unit after drawing the contacts content.
                val composer = p1 as Composer
                p2 as Int
                ContactsScreen.contactsContent(androidx.compose.runtime.b_2.H(1), composer)
                Unit
            }

            2 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? InfoScreenArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                // Repository, built from args, serves as the router for this screen's interactor.
                val router = Repository(args)
                val onResult = args.onResult
                val interactor = InfoScreenInteractor(router, onResult)
                // DefaultState is a shared object; cases 9, 10, 16 and 17 also start from it, the
                // last two through import aliases.
                val state = DefaultState
                val reducer = Reducer(3)
                // No collectors, tasks or exit handler are attached, so the store is returned as
                // built.
                InfoScreenStore(state, reducer, interactor)
            }

            3 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? OrderNavigation
                    ?: throw IllegalArgumentException("Argument type incorrect")

                // Looked up before the router is built, so a missing AppScope fails before any
                // router or interactor exists.
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")

                val router = OrderNavigator(args)
                val orderUseCase = appScope.getAppContainer().orderUseCase
                val hagglePriceController = appScope.getAppContainer().hagglePriceController
                val appStartupHandler = appScope.getAppContainer().userFeature
                val orderArgs = args.orderArgs
                val orderId = args.orderId
                // Positional arguments: router, order id, order args, then the three services
                // taken from the app container.
                val interactor = OrderConfirmViewModel(
                    router, orderId, orderArgs, orderUseCase, hagglePriceController, appStartupHandler
                )
                // The initial screen and the empty pricing below are defaults; the ScreenChanged
                // dispatch right after the store is built sends the interactor's own screen.
                val initialScreen = PaymentScreen.CONFIRM_PAYMENT_SCREEN
                val noItems = emptyList<Any?>()
                // Pricing starts with price text "0", two empty strings and no items, and the same
                // empty list is reused as the state's last field.
                val priceInfo = PriceInfo("0", "", "")
                val pricing = PaymentPricing(null, priceInfo, null, noItems)
                val summary = OrderSummary(null, null)
                // Sixteen positional values in PaymentState's constructor order, ending with the
                // shared empty item list.
                val state = PaymentState(
                    initialScreen, pricing, summary, false, null, null, null, false, true, true, false, true,
                    false, false, 0, noItems
                )
                val reducer = Reducer(13)
                val store = ConfirmPaymentViewModel(state, reducer, interactor)
                // Dispatched before the screen collector is attached, so the store receives the
                // interactor's current screen without waiting for screenUpdates.
                store.dispatch(ScreenChanged(interactor.screen))
                val scope = store.scope
                Flows.launchIn(
                    ScopedFlow(14, interactor.screenUpdates, PaymentScreenHandler(store, interactor, null)),
                    scope
                )

                // The order summary is computed once here, synchronously, from the order currently
                // known for interactor.orderId; the orderUpdates collector is attached only after
                // this first value is dispatched.
                val order = interactor.orders.orderById(interactor.orderId)
                // When no order is found, the summary has no address and no route, the same as the
                // state's default.
                val orderSummary = if (order == null) {
                    OrderSummary(null, null)
                } else {
                    // The first route point is dropped. With points A, B and C, B and C remain and
                    // are joined with the arrow separator, each formatted by AddressFormatter
                    // variant 27; a single point leaves an empty list, so the route text is null.
                    val routePoints = order.routePoints().drop(1)
                    val routeText = if (routePoints.isEmpty()) null
                    else routePoints.joinToString(" \u2794 ", transform = AddressFormatter(27))
                    // The address name comes from the order's first address; no addresses, or an
                    // address without a name, give null.
                    val firstAddress = order.addresses.firstOrNull()
                    val addressName = firstAddress?.address?.name
                    OrderSummary(addressName, routeText)
                }
                store.dispatch(OrderSummaryChanged(orderSummary))

                Flows.launchIn(
                    ScopedFlow(14, interactor.orderUpdates, PaymentOrderHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, interactor.paymentUpdates, PaymentUpdateHandler(store, interactor, null)),
                    scope
                )
                val errorEvents = interactor.errorEvents
                Flows.launchIn(ScopedFlow(14, errorEvents, PaymentErrorHandler(store, null)), scope)
                Flows.launchIn(
                    ScopedFlow(14, interactor.loadingUpdates, PaymentLoadingHandler(store, null)),
                    scope
                )
                val actionEvents = interactor.actionEvents
                // Action events go to a handler bound to the interactor rather than the store, so
                // they act through the interactor instead of dispatching.
                Flows.launchIn(ScopedFlow(14, actionEvents, PaymentActionHandler(interactor, null)), scope)

                store.setExitHandler(router.closeEvents, router::exit)
                store
            }

            4 -> {
                // Orders count as unchanged while payment info, state and receipt stay the same.
                val old = p1 as OrderInfoSharedModel
                val updated = p2 as OrderInfoSharedModel
                // Each field is compared with ==, so its own equals decides, and && stops at the
                // first field that differs.
                old.paymentInfo == updated.paymentInfo &&
                    old.state == updated.state &&
                    old.receipt == updated.receipt
            }

            5 -> {
                // Unlike most cases, the argument flow is used here: it is wrapped with
                // FlowWrapper variant 4 and then split by position.
                val argumentsFlow = p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val argumentFlow = FlowWrapper(argumentsFlow, 4)
                // IndexedFlow picks positions 0 to 3 of the wrapped flow, and each result passes
                // through UpstreamCollector with its own variant, 14 to 17.
                val selectedTariffsFlow = UpstreamCollector(IndexedFlow(argumentFlow, 0), 14)
                val searchQueryFlow = UpstreamCollector(IndexedFlow(argumentFlow, 1), 15)
                val startLocationFlow = UpstreamCollector(IndexedFlow(argumentFlow, 2), 16)
                val finishLocationFlow = UpstreamCollector(IndexedFlow(argumentFlow, 3), 17)
                val args = argument.value as? PrinonoNavArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                // The builder is filled in completely before it is passed to PrinonoViewModel.
                val records = Builder()
                records.prinonoNavArgs = args
                // The tariffs, search, start and finish flows are stored in analyticsTracker,
                // userRepository, locationRepository and eventRepository respectively.
                records.analyticsTracker = selectedTariffsFlow
                records.userRepository = searchQueryFlow
                records.locationRepository = startLocationFlow
                records.eventRepository = finishLocationFlow
                // The backstack is required: it is read under ServiceType.ROUTER, and its absence
                // throws before the AppScope lookup.
                records.backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
                    ?: throw IllegalArgumentException("Argument not found")
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")

                val appContainer = appScope.getAppContainer()
                val vm = PrinonoViewModel(
                    records,
                    appContainer.prinonoService(),
                    appContainer.locationController,
                    args.prinonoMode
                )

                // Initial state is RideChoice.I_WILL_GO, no items, two nulls and
                // DefaultRideFilter, set before any collector has dispatched.
                val state = PrinonoState(RideChoice.I_WILL_GO, emptyList(), null, null, DefaultRideFilter)
                val reducer = Reducer(4)
                val store = SyncManager(state, reducer, vm)
                val scope = store.scope
                // The first five collectors, up to startLocation, feed handlers bound to the
                // store; from finishLocation on, the handlers are bound to the view model.
                Flows.launchIn(ScopedFlow(14, vm.tariffsUpdates, PrinonoTariffsHandler(store, null)), scope)
                Flows.launchIn(ScopedFlow(14, vm.searchUpdates, PrinonoSearchHandler(store, null)), scope)
                Flows.launchIn(ScopedFlow(14, vm.locationUpdates, PrinonoLocationHandler(store, null)), scope)
                Flows.launchIn(ScopedFlow(14, vm.loadingUpdates, PrinonoLoadingHandler(store, null)), scope)
                Flows.launchIn(
                    ScopedFlow(14, vm.startLocation, PrinonoStartLocationHandler(store, null)),
                    scope
                )
                Flows.launchIn(
                    ScopedFlow(14, vm.finishLocation, PrinonoFinishLocationHandler(vm, null)),
                    scope
                )
                // Rides and errors also go to handlers bound to the view model; the user tickets
                // collector below is bound to the store again.
                Flows.launchIn(ScopedFlow(14, vm.ridesUpdates, PrinonoRidesHandler(vm, null)), scope)
                Flows.launchIn(ScopedFlow(14, vm.errorUpdates, PrinonoErrorHandler(vm, null)), scope)
                // The user's own tickets (loaded with the offers) give the count the header shows.
                Flows.launchIn(ScopedFlow(14, vm.rideRepository, hitchhikestore.PrinonoUserTicketsHandler(store, null)), scope)
                // The startup task is launched only after all the collectors are attached in the
                // same scope.
                Launcher.launch(scope, null, null, PrinonoStartupTask(store, null), 3)
                store
            }

            6 -> {
                val argumentsFlow = p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                // The argument flow is wrapped with FlowWrapper variant 5 and passes through two
                // chained UpstreamCollector steps, 18 then 19; the router receives only the end of
                // that chain.
                val argumentFlow = FlowWrapper(argumentsFlow, 5)
                val typeSelectedFlow = UpstreamCollector(argumentFlow, 18)
                val selectedPointIndexFlow = UpstreamCollector(typeSelectedFlow, 19)
                // This is a different PrinonoNavArgs class from the one in case 5, so args built
                // for one of these screens fail the check in the other.
                val args = argument.value as? app.welronia.PrinonoNavArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = DelayProvider(args, selectedPointIndexFlow)
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val prinonoService = appScope.getAppContainer().prinonoService()
                // The view model takes the router, the service and two values from args: the
                // request id and the ticket.
                val vm = app.welronia.PrinonoViewModel(router, prinonoService, args.requestId, args.ticket)

                // The four transport types the state starts with, in this order.
                val transportTypes = listOf(
                    TransportType.PASSENGER,
                    TransportType.CARGO,
                    TransportType.PACKAGE,
                    TransportType.CAR_TRUCK
                )
                // Eight positional values; the transport type list is the fourth, and the rest are
                // defaults.
                val state = ScreenState(
                    RideChoice.I_WILL_GO, emptyList(), null, transportTypes, false, false, null, null
                )
                val reducer = Reducer(5)
                val store = PrinonoEditViewModel(state, reducer, vm)
                val scope = store.scope
                Flows.launchIn(ScopedFlow(14, vm.typesUpdates, TransportTypesHandler(store, null)), scope)
                Flows.launchIn(
                    ScopedFlow(14, vm.selectionUpdates, TransportSelectionHandler(store, null)),
                    scope
                )
                Flows.launchIn(ScopedFlow(14, vm.pointsUpdates, TransportPointsHandler(store, null)), scope)
                // The selected point flow is collected twice, by two handlers bound to the view
                // model: one attached before the two dispatches below and one after them.
                val selectedPoint = vm.selectedPoint
                Flows.launchIn(ScopedFlow(14, selectedPoint, TransportPointHandler(vm, null)), scope)
                // Copies the view model's current ride choice and selected index into the store,
                // so it carries them from the start rather than only the defaults.
                store.dispatch(RideChoiceChanged(vm.rideChoice))
                store.dispatch(SelectedIndexChanged(vm.selectedIndex))
                Flows.launchIn(ScopedFlow(14, selectedPoint, TransportPointSyncHandler(vm, null)), scope)
                store
            }

            7 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? app.order4.Args
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = app.order4.OrderStore(args)
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")

                val orderUseCase = appScope.getAppContainer().orderUseCase
                // The interactor receives the options callback from args along with the order id
                // and the use case.
                val interactor = app.order4.OrderViewModel(router, orderUseCase, args.orderId, args.setOptionsCallback)
                val state = app.options.OptionsState(emptyList<Any?>())
                val reducer = Reducer(14)
                val store = OptionsViewModel(state, reducer, interactor)
                val scope = store.scope
                // The startup task, bound to the interactor, is launched before the two collectors
                // are attached, whereas case 5 launches its startup task last.
                Launcher.launch(scope, null, null, PaidStartupTask(interactor, null), 3)
                // Option rows and the new-order flag each feed their own handler bound to the
                // store.
                Flows.launchIn(ScopedFlow(14, interactor.optionRows, PaidItemsHandler(store, null)), scope)
                Flows.launchIn(ScopedFlow(14, interactor.isNewOrder, PaidStatusHandler(store, null)), scope)
                store.setExitHandler(router.closeEvents, router::exit)
                store
            }

            8 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? AutoSendArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = AutoSendRouter(args)
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")

                val orderUseCase = appScope.getAppContainer().orderUseCase
                // Local names differ from the args fields they read. The interactor's constructor
                // order is router, orderId, didNotCancelCallback, onExitCallback,
                // connectionErrorCallback, somethingWentWrongCallback, then the use case, so keep
                // this mapping when reordering.
                val onDismiss = args.connectionErrorCallback
                val onResult = args.somethingWentWrongCallback
                val text = args.orderId
                val activity = args.didNotCancelCallback
                val onSend = args.onExitCallback
                val interactor = AutoSendInteractor(router, text, activity, onSend, onDismiss, onResult, orderUseCase)
                val state = AutoSendState(false)
                val reducer = Reducer(6)
                val store = AutoSendStore(state, reducer, interactor)
                // Two actions on the same store, told apart by 0 and 1; the handler takes the
                // second one before the first.
                val firstAction = AutoSendAction(store, 0)
                val secondAction = AutoSendAction(store, 1)
                // The orders the order use case keeps.
                val updates = interactor.orderUseCase.ordersInfoState.flow as EventFlow<*>
                // The order updates are combined with the interactor through CombinedFlow variant
                // 13 before being paired with the handler.
                val combined = CombinedFlow(updates, interactor, 13)
                val handler = AutoSendHandler(secondAction, firstAction, null)
                val operator = ScopedFlow(14, combined, handler)
                // The ScopedFlow is wrapped once more in AutoSendFlow variant 0, and that outer
                // flow is what gets launched in the store's scope.
                Flows.launchIn(AutoSendFlow(operator, 0), store.scope)
                @Suppress("UNCHECKED_CAST")
                store.setExitHandler(router.loadingState as MutableSharedFlow<Any?>, router::onExit)
                store
            }

            9 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? HeroArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = ScreenRouter(args)
                val interactor = HeroInteractor(router)
                val state = DefaultState
                val reducer = Reducer(8)
                // Like case 2, a bare store with no collectors, tasks or exit handler.
                HeroStore(state, reducer, interactor)
            }

            10 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? ImpressionsArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = RouterHolder(args)
                val interactor = ImpressionsInteractor(router)
                val reducer = Reducer(9)
                val state = DefaultState
                ImpressionsStore(state, reducer, interactor)
            }

            11 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? LandingArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                // BasicRouter is an import alias of ConfirmRentEndFlow, which case 24 also uses
                // directly.
                val router = BasicRouter(args)
                val params = args.extras
                val interactor = LandingInteractor(router, params)
                // LandingState is an alias of ToggleState and starts as false.
                val state = LandingState(false)
                val reducer = Reducer(10)
                LandingStore(state, reducer, interactor)
            }

            12 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? AddressScreenParams
                    ?: throw IllegalArgumentException("Argument type incorrect")
                // The router receives args and, separately, their navigation dependencies.
                val router = MotivationRouter(args, args.navigationDependencies)
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val userRepository = appScope.getAppContainer().routeService
                val onClose = args.callback
                val title = args.addressType
                val address = args.address
                // The interactor's inputs come from args fields whose names differ from the
                // locals: addressType, address, addressId and callback.
                val timestamp = args.addressId
                @Suppress("UNCHECKED_CAST")
                val interactor = AddressViewModel(
                    router, userRepository, title, address, timestamp, onClose as () -> Unit
                )
                val content = MotivationContent()
                val state = MotivationState(content, false, false)
                val reducer = Reducer(15)
                val store = MotivationStore(state, reducer, interactor)
                val contentState = interactor.resultFlow
                // The result flow passes through FilteredFlow variant 17 before reaching its
                // handler, which is bound to both the interactor and the store.
                val filteredContent = FilteredFlow(contentState, 17)
                val contentHandler = MotivationContentHandler(interactor, store, null)
                Flows.launchIn(ScopedFlow(14, filteredContent, contentHandler), store.scope)
                val loadTask = MotivationLoadTask(interactor, null)
                // The only launch in the interactor's own scope instead of the store's, started
                // after the content collector is attached.
                Launcher.launch(interactor.scope, null, null, loadTask, 3)
                store
            }

            13 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? CodeConfirmArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = ArgsRouter(args)
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")

                val sessionManager = appScope.getAppContainer().bonusBalanceManager
                val userRepository = appScope.getAppContainer().routeService
                val phone = args.phone
                // args.userId is passed both as the interactor's first argument and to startTimer
                // below.
                val resendDelay = args.userId
                val interactor = CodeConfirmInteractor(resendDelay, phone, router, userRepository, sessionManager)
                // Starts with empty input, three false flags, an empty string and the SMS channel.
                val state = CodeState("", false, false, false, "", CodeChannel.SMS)
                val reducer = Reducer(11)
                val store = CodeStore(state, reducer, interactor)
                val scope = store.scope
                // The resources collector is attached before the code request task starts, and the
                // state collector after it.
                Flows.launchIn(ScopedFlow(14, interactor.resources, CodeUpdateHandler(store, null)), scope)
                Launcher.launch(scope, null, null, CodeRequestTask(interactor, null), 3)
                Flows.launchIn(ScopedFlow(14, interactor.stateFlow, CodeResendHandler(store, null)), scope)
                // After the collectors and the task are set up, three steps run in order: the
                // phone is dispatched, the resend timer is started with args.userId, and the
                // CodeInputStarted effect is emitted, all before the store is returned.
                store.dispatch(PhoneChanged(phone))
                store.startTimer(resendDelay)
                store.emitEffect(CodeInputStarted)
                store
            }

            14 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? AlriNexArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                // AlriNexState, built from args, is the router here.
                val router = AlriNexState(args)
                val orderRepository = appScope.getAppContainer().scooterFeature
                val status = args.source
                val orderId = args.scooterId
                val timeoutSeconds = args.timestamp
                // Positional arguments: router, args.scooterId, args.timestamp, args.source, then
                // the scooter feature.
                val interactor = AlriNexFlow(router, orderId, timeoutSeconds, status, orderRepository)
                // A placeholder scooter and placeholder tariffs, with empty strings and zero
                // coordinates, fill the state together with the two loading markers before the
                // load task runs.
                val coordinates = GeoPoint(0.0, 0.0)
                val address = Scooter("", "", coordinates, "", "", 0.0)
                val tariffs = Tariffs("", null, null)
                val details = ScooterWithTariffs(address, tariffs)
                val state = app.scooter.state2.State(0L, details, ScooterInfoLoading, TariffsLoading)
                val reducer = Reducer(12)
                val store = AccountViewModel(state, reducer, interactor)
                val scope = store.scope
                // The load task, bound to both interactor and store, is launched before the ticker
                // collector.
                Launcher.launch(scope, null, null, OrderCardLoadTask(interactor, store, null), 3)
                // Ticks for the order's timeout, given in seconds.
                val ticker = CountdownTimer.tickerFlow(timeoutSeconds.toDuration(DurationUnit.SECONDS))
                // For example, args.timestamp 90 gives a 90-second duration for tickerFlow; each
                // tick goes to a handler that also holds the scooter id.
                val timerHandler = OrderCardTimerHandler(store, orderId, null)
                Flows.launchIn(ScopedFlow(14, ticker, timerHandler), scope)
                store.setExitHandler(router.closeEvents, router::exit)
                store
            }

            15 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? NavigationComponents
                    ?: throw IllegalArgumentException("Argument type incorrect")
                // This router takes args and their navigation dependencies, while cases 18 and 21
                // build MultiRoleHolder from args alone.
                val router = MultiRoleHolder(args, args.navigationDependencies)
                val level = args.sessionDependencies
                val interactor = RequirementInteractor(router, level)
                // The dialog starts in UpdateMode.OPTIONAL, and the DialogEvent carrying
                // interactor.repository is dispatched right after the store is built.
                val state = DialogState(UpdateMode.OPTIONAL)
                val reducer = Reducer(18)
                val store = ServiceRequest(state, reducer, interactor)
                store.dispatch(DialogEvent(interactor.repository))
                store
            }

            16 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? UpdateRequiredArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = UpdateRequiredRouter(args)
                val interactor = UpdateRequiredInteractor(router)
                val state = UpdateRequiredState
                val reducer = Reducer(16)
                // Typed as Store for the setExitHandler call; the router is the support view model
                // alias built from args.
                val store: Store = UpdateRequiredStore(state, reducer, interactor)
                store.setExitHandler(router.closeEvents, router::exit)
                store
            }

            17 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? WebViewArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = PaymentsRouterHolder(args)
                val onClose = args.onCloseDialogCallback
                // The close callback from args goes to the interactor, and no exit handler is set
                // on this store.
                val interactor = WebViewInteractor(router, onClose)
                val state = WebViewState
                val reducer = Reducer(17)
                WebViewStore(state, reducer, interactor)
            }

            18 -> {
                val argumentFlow = p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? intercity2.Args
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val appScope = args.navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                // This case needs a date parser under DATETIME_PARSER as well as the AppScope;
                // either one missing throws.
                val dateTimeParser =
                    args.navigationDependencies.services[ServiceType.DATETIME_PARSER] as? DateFormatter
                        ?: throw IllegalArgumentException("Argument not found")
                val router = MultiRoleHolder(args)
                val appContainer = appScope.getAppContainer()
                // The argument flow is wrapped with FlowWrapper variant 6 and UpstreamCollector
                // variant 21, as createSessionStore does with 7 and 24.
                val speechArgumentFlow = FlowWrapper(argumentFlow, 6)
                val derivedFlow = UpstreamCollector(speechArgumentFlow, 21)
                val networkClient = appContainer.getDriverInteractor()
                val interactor = TripsViewModel(router, derivedFlow, dateTimeParser, networkClient)
                // Starts with false and the shared Loading marker.
                val state = app.ticket.state.State(false, Loading)
                val reducer = Reducer(20)
                val store = ConnectionClient(state, reducer, interactor)
                // The error handler and the start task are both bound to the store.
                val errorHandler = ConnectionErrorHandler(store, 0)
                val startTask = LaunchConnectionJob(store, null)
                val scope = store.scope
                // Only this launch passes an error handler, so failures of the start task go to
                // ConnectionErrorHandler. The last argument is 2 here, where the other screens pass 3.
                Launcher.launch(scope, errorHandler, null, startTask, 2)
                // Each value on the retry flow reloads the list without the spinner.
                val reloadHandler: suspend (Any?) -> Unit = { ListLoader(store)() }
                Flows.launchIn(ScopedFlow(14, interactor.retryPolicy, reloadHandler), scope)
                store
            }

            19 -> {
                val total = p1 as Int
                val item = p2 as CountedItem
                // Fold step that adds the item's count to the running total: a total of 3 and a
                // count of 2 give 5. Int addition wraps past Int.MAX_VALUE without an error.
                total + item.count
            }

            20 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? DetailsArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = SimpleRouter(args)
                val item = args.item
                val comment = args.comment
                val interactor = DetailsInteractor(router, item, comment)
                val state = DetailsState(null, "")
                val reducer = Reducer(21)
                val store: Store = DetailsStore(state, reducer, interactor)
                // The interactor's item and comment are dispatched in that order, over the null
                // item and empty comment of the initial state.
                store.dispatch(ItemChanged(interactor.item))
                store.dispatch(CommentChanged(interactor.comment))
                store
            }

            21 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? BonusesArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = MultiRoleHolder(args)
                val navigationDependencies = args.navigationDependencies
                val appScope = navigationDependencies.services[sharedLibraryControllerKey] as? AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val dateTimeParser = navigationDependencies.services[ServiceType.DATETIME_PARSER] as? DateFormatter
                    ?: throw IllegalArgumentException("Argument not found")
                val bonusBalanceManager = appScope.getAppContainer().bonusBalanceManager
                val interactor = BonusesViewModel(router, bonusBalanceManager, dateTimeParser)
                // Starts with an empty list, true, false and the Idle status.
                val state = BonusHistoryState(emptyList(), true, false, Idle)
                val reducer = Reducer(22)
                val store = ScooterViewModel(state, reducer, interactor)
                val scope = store.scope
                // The loading coroutine is started with the coroutines library's scope.launch
                // rather than Launcher, and before either collector is attached.
                scope.launch { ShowLoadingCoroutine(store)() }
                // The view model's Idle/Failed status becomes the screen state.
                val statusHandler: suspend (Any?) -> Unit = { store.dispatch(ScreenStateEvent(it as BonusScreenState)) }
                // The cast to BonusScreenState throws if loadingState emits a value of any other
                // kind.
                Flows.launchIn(ScopedFlow(14, interactor.loadingState, statusHandler), scope)
                val events = interactor.bonusesFlow
                // Each message the view model emits is shown on a screen of its own.
                val eventsHandler: suspend (Any?) -> Unit = { SendStackTraceCoroutine(interactor)(it as String) }
                // Each event is cast to String, so a value of any other kind fails in the handler.
                Flows.launchIn(ScopedFlow(14, events, eventsHandler), scope)
                store
            }

            22 -> {
                // Joins context elements into a comma separated description.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // For example, acc "CoroutineName(a)" and element Dispatchers.IO give
                // "CoroutineName(a), Dispatchers.IO"; the first element of the fold appears
                // without a leading comma.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }

            23 -> {
                // Adds an element to a context, keeping the continuation interceptor last: one
                // step of the fold that CoroutineContext.plus runs, which drops an element held
                // under the same key and puts the interceptor outermost.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                acc + element
            }

            24 -> {
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? AnswersArgs
                    ?: throw IllegalArgumentException("Argument type incorrect")
                // ConfirmRentEndFlow, built from args, is the router; args.values go to the
                // interactor and then, through the ValuesChanged dispatch, into the state in place
                // of the three empty strings.
                val router = ConfirmRentEndFlow(args)
                val values = args.values
                val interactor = FormInteractor(router, values)
                val emptyValues = FormValues("", "", "")
                val state = ItemState(emptyValues, "")
                val reducer = Reducer(19)
                val store = AnswerViewModel(state, reducer, interactor)
                store.dispatch(ValuesChanged(interactor.values))
                store
            }

            // Built in createSessionStore, which follows the same steps as the other store cases.
            25 -> createSessionStore(p1, p2)

            26 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same shape as case 1, drawing the favourite address mock and returning Unit.
                FavoriteAddressComposables.favoriteAddressMock(androidx.compose.runtime.b_2.H(1), composer)
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                p2 as Int
                DriverInfoView.driverInfoMock(androidx.compose.runtime.b_2.H(1), composer)
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                p2 as Int
                SupportScreenComponents.supportMenu(androidx.compose.runtime.b_2.H(1), composer)
                Unit
            }

            else -> {
                // Any type not matched above, including negative values and values over 28, lands
                // here and must come with ScreenDependencies args.
                p1 as MutableSharedFlow<*>
                val argument = p2 as ValueHolder<*>
                val args = argument.value as? ScreenDependencies
                    ?: throw IllegalArgumentException("Argument type incorrect")
                val router = com.huawei.agconnect.crash.internal.g_2(args)
                val selection = args.content
                val options = args.config
                val onResult = args.onAction
                val multiple = args.enabled
                // The args fields content, enabled, config and onAction are read under other names
                // and passed in the order router, content, enabled, config, onAction.
                val interactor = TimeSelectionController(router, selection, multiple, options, onResult)
                // The only store case with no state, reducer or scope work: the view model
                // receives the interactor alone.
                TimePickerViewModel(interactor)
            }
        }
    }
}
