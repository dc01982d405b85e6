// updateChangedFlags is only published for compiler-generated restart lambdas.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factory

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.address.router.addressSearchHolder as AddressRouter
import app.address.type.OrderAddressType
import app.address10.AddressViewModel
import app.address13.StopsState
import app.screens2.OrderScreenArgs as ItemState
import app.screens2.OrderScreenComponent
import app.screens2.OrderScreenViewModel
import app.backstack.ValueHolder
import app.bonus3.BonusPhoneHandler
import app.bonus3.Args as BonusesDialogArgs
import bonus.BonusState
import app.bonus.SetShareEnabled as BonusesState
import app.bonus.SetBonuses as BonusesUpdateState
import app.ui.scooter.ScooterAmountPresenter as DialogActionHandler
import app.bonuses5.DialogLaunchArgs
import app.state4.HiddenState as RouterState
import app.bottomsheet.ServiceType
import screen.Channel2
import app.chatrequest.ChatRequestArgs
import app.chatrequest.ChatRequestFlow
import app.chatrequest.navigation.ChatRequestHolder
import app.data.SetData as ProfileConfirmationAction
import app.data.DataState as ProfileConfirmationState
import app.confirmation.store.ProfileConfirmationStore
import app.contextmenu.ContextMenuState
import app.counter.ItemCounter
import app.di.AppScope
import app.events3.ViewModelScope
import app.misc.MiscState
import app.haggle.job.DialogsCollector
import app.haggle.job.ErrorsCollector
import app.haggle.job.HaggleHost
import app.haggle.job.OrderDetailsCollector
import app.haggle.job.OrderEventsCollector
import app.haggle.job.PriceUpdatesCollector
import app.haggle.job.RoutePointsCollector
import app.haggle.job.SavedRouteCollector
import app.haggle.job.SheetStateCollector
import app.haggle.job.SuggestionsCollector
import app.wallet.interactor.WalletRouter as PrinonoNavigator
import app.prinono.store.PrinonoArgs
import app.prinono.store.PrinonoHolder
import app.prinono.store.PrinonoLaunchArgs
import app.prinono.store.PrinonoModesArgs
import app.prinono.store.PrinonoSelectedArgs
import app.prinono.store.PrinonoValidArgs
import app.rennero.RideChoice
import app.history.flow.DateFormatter
import app.sync11.HistoryStore
import app.history3.HistoryDetailsHolder
import app.history3.HistoryDetailsState
import app.intercity.store.IntercityHolder
import intercity3.IntercityArgs
import intercity3.IntercityTicketHandler
import app.logging.Logging
import app.map.marker.ParkingScooter
import app.map.marker.Tariffs
import map.tiles.TileSources
import app.jalsaren.MappingFlow
import app.model.state.PrinonoState
import app.model3.OrderAddressSharedModel
import app.models.ModelsState as ComponentScope
import app.models.SetPrimaryModel as NavigationAddressAction
import app.multilambda.MultiLambdaArgs
import app.multilambda.OrderSheetBridge
import app.payment.dialog.PaymentDialogsArgs as OrderNavigationArgs
import app.navigation.router.RouterHolder
import app.payment.dialog.PaymentDialogsInteractor as TransportType
import settings.NavigationHolder
import app.navigation4.ViewModelHolder
import app.navigation4.NavigationArgs as NavigationArgsV4
import app.navigation4.store.NavigationStore
import app.navigation7.NavigationArgs
import app.navigation7.NavigationHolderState
import app.navigation7.PhoneViewModel
import order.Address
import order.OrderInfo
import order.OrderStatus as OrderStateType
import app.hint.FlagWrapper as CardWrapper
import app.hint.MapOrder as OrderScreenCard
import app.hint.OrderStateMarker.Companion as OrderScreenStateDefault
import app.order.draft.OrderDraftArgs
import app.order.draft.OrderRepositoryState
import app.estimates.ButtonSheetState as OrderSheetState
import app.order.state.OrderState
import app.order.status.InitialOrderStatus
import app.order.store.OrderCostArgs
import app.order.store.OrderFeedbackArgs
import app.order.store.OrderFlowArgs
import app.order.store.OrderRatingArgs
import app.order.store.OrderRatingsArgs
import app.order.store.OrderViewHolder
import app.order.sync.OrderCollectorArgs
import app.order.sync.OrderCollectorB
import app.order.sync.OrderCollectorC
import app.order.sync.OrderCollectorD
import app.order.sync.OrderSyncController
import app.order13.OrderPresenter as OrderFlow
import app.order13.OrderScreenArgsV2
import app.order13.OrderFlow as ScreenArgs
import app.listing2.ListingState as OrderStateChange
import app.order13.store.OrderFlowFlagArgs
import app.order13.store.OrderFlowFlagArgsB
import app.order13.store.OrderFlowFlagArgsC
import app.order13.store.OrderFlowLaunch
import app.order13.store.OrderFlowLaunchB
import app.order13.store.OrderFlowLaunchC
import app.order13.store.OrderFlowStore
import order2.OrderState as OrderRouteState
import app.dispatch5.OrderNavigator
import app.dispatch5.OrderScreenArgs as OrderRouteArgs
import app.dispatch5.OrderScreenViewModel as OrderRouteViewModel
import app.parking.HiddenStateArgs
import app.parking.ParkingScooterInfo
import app.parking.ParkingState
import app.parking.store.ParkingAmountState
import app.payment.state.PaymentDialogsStore as ShowPaymentDialog
import app.payment.DefaultPaymentDialogsState as PaymentStateHolder
import app.payment.ShowPaymentDialog as ShowPaymentDialogAction
import app.phone.store.MultiLambdaStore
import phone2.PhoneState
import app.reducer.AppReducer
import app.reflect.annotations.DialogBridge
import app.flow7.AddressSearchPresenter as AddressSearchDependencies
import app.compose.screen.MappedFlow
import app.address.router.AddressSearchArgs as OrderScreenArgs
import app.selectdate.SelectDateArgs
import app.selectdate.SelectDatePresenter
import app.selectdate.SelectDateViewModel
import app.selectdate.state.SelectDateViewModelHolder
import app.settings.SettingsDependencies
import app.settings.ConfirmRentEndFlow
import app.settings.NavigationArgs as SettingsNavigationArgs
import app.menu.MenuAction as TermsAcceptAction
import menu2.MenuState as TermsLinksState
import app.settings.store.TermsStore
import app.settings.terms.TermsLink
import app.sheet3.SheetState
import app.state4.HiddenState
import app.stops.OrderAddressUseCase
import app.stops.list.StopsListFlow
import app.stops.list.StopsListFlow2
import app.stops.list.StopsListFlow3
import app.stops.list.StopsListRef
import app.stops.list.StopsListState
import app.tariffs.GetTariffs
import app.tariffs.TariffsState
import app.trip.bridge.SelectedTripBridge
import app.trip.sync.PrinonoViewModel
import app.trip.sync.TripItemArgs
import app.ui.intent.ChatMessage
import app.ui.sync.SelectDateStore
import app.selectdate.SelectDateItemsCollector as SyncScreen
import app.selectdate.SelectDateLoadBlock as SyncScreenBlock
import app.text.SetText as WalletAction
import app.text.TextState as WalletState
import app.text.SetResource as WalletText
import app.ui.wallet.request.WalletArgs as RequestWrapper
import app.wallet.interactor.WalletHolder as ResultHolder
import app.ui.wallet.WalletScreen
import app.ui4.ComposeHelper
import app.ui4.TextInputConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Two-argument function that picks its behaviour by [index]: most branches build a screen store
 * from a back stack entry, the rest are small helper lambdas.
 */
class ScreenFactory(
    val index: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so ScreenFactory(5, 2) behaves exactly like
     * ScreenFactory(2) and dispatches every call on index 2.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * The result depends only on the index fixed at construction. p1 and p2 are cast with
     * unchecked `as`, so an argument of the wrong type fails with ClassCastException rather than
     * IllegalArgumentException. Branches that build a store expect p2 to be a ValueHolder whose
     * value is that screen's argument type. Any index without its own branch, including negative
     * ones, falls through to the placeholder rendering at the end.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Used only in branch 5, where it replaces a null mode so the view model always receives a
        // non-null value.
        val empty = ""
        // Message for a missing required service: either the key is absent from the services map
        // or the stored value has the wrong type.
        val notFound = "Argument not found"
        // Message for the case where a ValueHolder holds a value that is not the argument type its
        // branch expects.
        val incorrect = "Argument type incorrect"
        // Each branch's last expression is returned as Any?, so callers must cast the result.
        // Branches 4, 23 and the else branch return Unit.
        return when (index) {
            // Branch 0 builds the profile confirmation store in a fixed order: a presenter from
            // arg, then the AppScope lookup, then a view model that combines the presenter,
            // arg.mode and the chat service, then a store that starts from a null state. After
            // that come an initial dispatch of the mode and finally the exit handler. p1 is
            // ignored.
            0 -> {
                // If p2 is not a ValueHolder, this cast throws ClassCastException before any
                // argument check runs. The same pattern opens every store-building branch.
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                // After this check arg is smart-cast to ProfileConfirmationArgs, which is why its
                // fields can be read without further casts.
                if (arg !is ProfileConfirmationArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                // The presenter is created before the service lookup, so if the lookup throws, the
                // presenter is dropped and never attached to a store.
                val presenter = ProfileConfirmationPresenter(arg)
                // getOrDefault with a null default yields null for an absent key, and `as?` yields
                // null for a value of another type. Both cases reach the elvis and throw notFound,
                // so the message cannot tell them apart.
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val chatService = dep.container.chatService
                val mode = arg.mode
                // The arguments are positional: presenter, mode, chatService.
                val viewModel = ProfileConfirmationViewModel(
                    presenter,
                    mode,
                    chatService
                )
                // The store starts with a null field. The dispatch below supplies the mode
                // afterwards.
                val state = ProfileConfirmationState(null)
                val store = AppReducer(11).let {
                    ProfileConfirmationStore(state, it, viewModel)
                }
                // This runs before the store is returned, so a caller always gets a store that has
                // already been sent viewModel.mode.
                store.dispatch(
                    ProfileConfirmationAction(viewModel.mode)
                )
                // Exit events come from presenter.exitEvents and are routed to presenter::exit.
                store.setExitHandler(presenter.exitEvents, presenter::exit)
                store
            }
            // Branch 1 compares two address lists pair by pair and returns a Boolean. Lists of
            // sizes 2 and 3 give false without comparing any element. Two empty lists give true,
            // because `all` over no pairs is true. Order matters: [A, B] against [B, A] is true
            // only if A matches B.
            1 -> {
                val current = p1 as List<OrderAddressSharedModel>
                val other = p2 as List<OrderAddressSharedModel>
                // The size check must come first because zip stops at the shorter list. Without
                // it, [A] against [A, B] would compare one pair and return true.
                if (current.size == other.size) {
                    // The location is compared through isSameLocation, while every other field
                    // uses `==`, where two nulls count as equal. `all` stops at the first pair
                    // that differs.
                    current.zip(other).all { (left, right) ->
                        left.address.isSameLocation(right.address) &&
                                left.entrance == right.entrance &&
                                left.flat == right.flat &&
                                left.comment == right.comment &&
                                left.pickupPointId == right.pickupPointId &&
                                left.phone == right.phone &&
                                left.floor == right.floor &&
                                left.intercom == right.intercom &&
                                left.geocodingCity == right.geocodingCity
                    }
                } else {
                    false
                }
            }
            // Branch 2 builds the bonuses dialog store. A handler is built from the arg's amount,
            // both callbacks, a dialog bridge and two container services. The store then starts
            // from a fixed BonusState, receives two dispatches and finally gets a coroutine
            // launched in its own scope.
            2 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is BonusesDialogArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                // Unlike branches 19 and 22, the bridge here is built from
                // arg.navigationDependencies rather than from arg itself.
                val bridge = DialogBridge(arg.navigationDependencies)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val pricingService = dep.container.pricingService
                // The variable named routeService holds container.bonusBalanceManager and becomes
                // the handler's last argument.
                val routeService = dep.container.bonusBalanceManager
                val callback = arg.bonusesDialogFailureCallback
                val bonusAmount = arg.bonusAmount
                // The handler takes the amount, then the success callback, then the failure
                // callback. That order differs from the order these locals are declared in, so
                // keep the constructor order when editing.
                val account = arg.bonusesDialogSuccessCallback
                val handler = BonusPhoneHandler(
                    bonusAmount,
                    account,
                    callback,
                    bridge,
                    pricingService,
                    routeService
                )
                // The state is built positionally, so the values must follow BonusState's
                // parameter order. Only the last one is passed by name.
                val input = BonusState("0", "", "", false, false, "", "", false, true, isBonusFieldFocused = false)
                val store = AppReducer(12).let {
                    DialogActionHandler(input, it, handler)
                }
                // handler.isEnabled is dispatched before handler.accountId. Both dispatches happen
                // before the launch below.
                store.dispatch(
                    BonusesState(handler.isEnabled)
                )
                store.dispatch(
                    BonusesUpdateState(handler.accountId)
                )
                // The launched block receives both the handler and the store, and it runs in
                // store.scope, so it is bound to that scope's lifetime.
                store.scope.launch(block = DialogLaunchArgs(handler, store, null))
                store
            }
            // Branch 3 maps a ParkingScooter in p2 to its parkingId and ignores p1.
            3 -> {
                val item = p2 as ParkingScooter
                item.parkingId
            }
            // Branch 4 re-invokes ComposeHelper.render with the changed flags 1, passed through
            // updateChangedFlags, and the Composer taken from p1. p2 is ignored, and a p1 that is
            // not a Composer throws ClassCastException.
            4 -> {
                ComposeHelper.render(
                    updateChangedFlags(1),
                    p1 as Composer
                )
                // Unit is stated explicitly because the branch value is what invoke returns.
                Unit
            }
            // Branch 5 builds the select-date store. The view model combines the presenter, the
            // mode (with a fallback) and the favorites service. The store starts from an empty
            // list and false, the view model's items are collected into it, a separate block is
            // launched, and the exit handler is attached last.
            5 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is SelectDateArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val presenter = SelectDatePresenter(arg)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val container = dep.container
                // arg.mode may be null. In that case the view model receives `empty` instead.
                val mode = arg.mode ?: empty
                val favoritesService = container.favoritesService
                val viewModel = SelectDateViewModel(
                    presenter,
                    mode,
                    favoritesService
                )
                // The store starts with no items. Entries arrive only through the items collection
                // started below.
                val state = SelectDateViewModelHolder(emptyList(), false)
                val store = AppReducer(7).let {
                    SelectDateStore(state, it, viewModel)
                }
                val scope = store.scope
                // onEach plus launchIn starts a coroutine in store.scope that hands each emission
                // to the SyncScreen collector. Collection stops when that scope is cancelled.
                viewModel.items.onEach(SyncScreen(store, null)).launchIn(scope)
                // This block runs in its own coroutine, separate from the items collection, with
                // an extra context element added to the scope's context.
                scope.launch(ti0.l0_2.a, block = SyncScreenBlock(store, null))
                store.setExitHandler(presenter.exitEvents, presenter::exit)
                store
            }
            // Branch 6 builds the wallet screen without any service lookup, so it never throws
            // notFound. It dispatches the title and then the subtitle, and it sets no exit
            // handler.
            6 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is RequestWrapper) {
                    throw IllegalArgumentException(incorrect)
                }
                val navigator = PrinonoNavigator(arg)
                val title = arg.title
                val subtitle = arg.subtitle
                // ResultHolder takes the subtitle before the title. The dispatches below read both
                // values back through holder.title and holder.subtitle.
                val holder = ResultHolder(navigator, subtitle, title)
                val state = WalletState(null, null)
                val screen = AppReducer(8).let {
                    WalletScreen(state, it, holder)
                }
                screen.dispatch(
                    WalletAction(holder.title)
                )
                screen.dispatch(
                    WalletText(holder.subtitle)
                )
                screen
            }
            // Branch 7 returns p1 as a Boolean and ignores p2. A null or non-Boolean p1 throws.
            7 -> {
                p1 as Boolean
            }
            // Branch 8 works as a fold step: p1 is the accumulated CoroutineContext and p2 the
            // element to add. With `plus`, the new element replaces any element already present
            // under the same key.
            8 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                context.plus(element)
            }
            // Branch 9 performs the same addition as branch 8 with the same argument roles.
            9 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                context.plus(element)
            }
            // Branch 10 builds the trip holder. The view model combines the bridge, the device
            // monitor, the start mode and four trip fields. The holder starts at
            // RideChoice.I_WILL_GO with an empty list. Four view model flows are then collected
            // into it and one block is launched. There is no initial dispatch and no exit handler.
            10 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is TripItemArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val bridge = SelectedTripBridge(arg)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val deviceMonitor = dep.container.deviceMonitor
                val vehicleType = arg.vehicleType
                val departureTime = arg.departureTime
                val firstTicket = arg.firstTicket
                val secondTicket = arg.secondTicket
                val mode = arg.startPrinonoMode
                // The arguments are positional: bridge, deviceMonitor, mode, vehicleType,
                // departureTime, firstTicket, secondTicket. Mode comes before the trip fields even
                // though it is read after them.
                val viewModel = PrinonoViewModel(
                    bridge,
                    deviceMonitor,
                    mode,
                    vehicleType,
                    departureTime,
                    firstTicket,
                    secondTicket
                )
                val state = PrinonoState(RideChoice.I_WILL_GO, emptyList<Any?>(), null, false, false, null)
                val holder = AppReducer(9).let {
                    PrinonoHolder(state, it, viewModel)
                }
                val scope = holder.scope
                // Each of these four flows is collected in its own coroutine in holder.scope.
                // Emissions from different flows therefore have no defined order relative to each
                // other.
                viewModel.selectedPrinono.onEach(PrinonoArgs(holder, null)).launchIn(scope)
                viewModel.selectedPrice.onEach(PrinonoSelectedArgs(holder, null)).launchIn(scope)
                viewModel.selectedMode.onEach(PrinonoModesArgs(holder, null)).launchIn(scope)
                viewModel.isValid.onEach(PrinonoValidArgs(holder, null)).launchIn(scope)
                // The launched block is started after the four collectors are registered.
                scope.launch(block = PrinonoLaunchArgs(holder, null))
                holder
            }
            // Branch 11 returns a bare AddressViewModel, not a store, so it has no reducer,
            // collectors or exit handler. It needs two services: the AppScope and TileSources
            // stored under ServiceType.CONFIG.
            11 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is OrderScreenArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val router = AddressRouter(arg)
                val dependencies = arg.navigationDependencies
                val dep = (dependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                // This second lookup can still throw notFound after the AppScope lookup has
                // succeeded. The two failures carry the same message.
                val tileSources = dependencies.services.getOrDefault(ServiceType.CONFIG, null) as? TileSources
                    ?: throw IllegalArgumentException(notFound)
                val container = dep.container
                val addressService = container.addressService
                val pricingService = container.pricingService
                val ridesController = container.ridesController
                // hagglesService.value is read once at build time. The search dependencies receive
                // whatever it returned at that moment.
                val haggles = container.hagglesService.value
                val bannerService = container.bannerService
                val ordersService = container.ordersService
                val notifier = container.notifier
                val address = arg.address
                val version = arg.version
                val latitude = arg.latitude
                val longitude = arg.longitude
                val isDeparture = arg.isDeparture
                val callback = arg.selectedAddressCallback
                // There are fifteen positional arguments, and their order differs from the order
                // of the locals above. Latitude comes before longitude, the callback comes before
                // the address, the ConfigsModel that wraps tileSources comes second to last, and
                // the version comes last. Swapping neighbours of the same type would still
                // compile.
                val searchDependencies = AddressSearchDependencies(
                    router,
                    latitude,
                    longitude,
                    isDeparture,
                    callback,
                    address,
                    addressService,
                    pricingService,
                    ridesController,
                    haggles,
                    bannerService,
                    ordersService,
                    notifier,
                    config.ConfigsModel(tileSources),
                    version
                )
                AddressViewModel(searchDependencies)
            }
            // Branch 12 builds the order screen holder. Its canRate flag comes from arg.navigable.
            // Status, cost, feedback and ratings flows are always collected, the rating flow only
            // when canRate is true, and the exit handler comes last.
            12 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is ItemState) {
                    throw IllegalArgumentException(incorrect)
                }
                val component = OrderScreenComponent(arg)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val container = dep.container
                val ordersService = container.ordersService
                val ratingService = container.ratingService
                val canRate = arg.navigable
                val orderId = arg.orderId
                val viewModel = OrderScreenViewModel(
                    canRate,
                    orderId,
                    component,
                    ordersService,
                    ratingService
                )
                // The initial state is InitialOrderStatus and 0 among nulls and one false. Real
                // values arrive only through the collectors.
                val state = OrderState(null, null, null, null, InitialOrderStatus, 0, null, null, null, null, false, null)
                val holder = AppReducer(17).let {
                    OrderViewHolder(state, it, viewModel)
                }
                val scope = holder.scope
                viewModel.statusFlow.onEach(OrderFlowArgs(holder, null)).launchIn(scope)
                viewModel.costFlow.onEach(OrderCostArgs(holder, null)).launchIn(scope)
                // With canRate false, ratingFlow is never collected by this factory, while
                // ratingsFlow below is still collected.
                if (canRate) {
                    // This collector receives the view model rather than the holder, unlike the
                    // status, cost and feedback collectors.
                    viewModel.ratingFlow.onEach(OrderRatingArgs(viewModel, null)).launchIn(scope)
                }
                viewModel.feedbackFlow.onEach(OrderFeedbackArgs(holder, null)).launchIn(scope)
                // The ratings collector receives both the view model and the holder.
                viewModel.ratingsFlow.onEach(OrderRatingsArgs(viewModel, holder, null)).launchIn(scope)
                holder.setExitHandler(component.exitEvents, component::exit)
                holder
            }
            // Branch 13 is a summing fold step: for example, a total of 3 and item.count 4 give 7.
            // Both p1 and p2 must be non-null and of the cast types.
            13 -> {
                val total = p1 as Int
                val item = p2 as ItemCounter
                total + item.count
            }
            // Branch 14 returns a String that joins the number, the message text and the status's
            // string form with no separators. For example, 2, "hi" and a status printing as SENT
            // give "2hiSENT".
            14 -> {
                val number = p1 as Int
                val item = p2 as ChatMessage
                "" + number + item.text + item.status
            }
            // Branch 15 builds the phone store without a service lookup. The store starts from a
            // default PhoneState, gets no initial dispatch, and gets the exit handler of the
            // navigation holder.
            15 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is NavigationArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val holder = NavigationHolderState(arg)
                val viewModel = PhoneViewModel(holder, arg.phone)
                val state = PhoneState()
                val store = AppReducer(13).let {
                    MultiLambdaStore(state, it, viewModel)
                }
                store.setExitHandler(holder.exitEvents, holder::exit)
                store
            }
            // Branch 16 needs the AppScope only for its notifier, which goes to the ticket handler
            // together with a channel built from arg.
            16 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is IntercityArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val channel = screen.Channel2(arg)
                val handler = IntercityTicketHandler(
                    channel,
                    dep.container.notifier
                )
                // Returns the holder without an initial dispatch or an exit handler; it starts from
                // MiscState, the state reducer kind 14 keeps.
                AppReducer(14).let {
                    IntercityHolder(MiscState, it, handler)
                }
            }
            // Branch 17 builds the order route store. p1 is a flow of arguments that is turned
            // into the order response flow. The view model takes ten dependencies, and it requires
            // both the AppScope and a DateFormatter under ServiceType.DATETIME_PARSER. The store
            // starts half expanded, nine flows are collected into it, and the exit handler comes
            // last.
            17 -> {
                val argumentFlow = p1 as kotlinx.coroutines.flow.Flow<*>
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is OrderRouteArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val navigator = OrderNavigator(arg)
                val dependencies = arg.navigationDependencies
                val dep = (dependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                // A missing or mistyped DATETIME_PARSER entry throws notFound just like a missing
                // AppScope.
                val dateFormatter = dependencies.services.getOrDefault(ServiceType.DATETIME_PARSER, null) as? DateFormatter
                    ?: throw IllegalArgumentException(notFound)
                val container = dep.container
                // Because of type erasure, this unchecked cast never fails here. An element that
                // is not an OrderResponse would fail only when a consumer uses it as one.
                @Suppress("UNCHECKED_CAST") val routeFlow = MappedFlow(1, MappingFlow(argumentFlow, 19)) as kotlinx.coroutines.flow.Flow<orderdetails.OrderResponse>
                val ordersService = container.ordersService
                val orderSettings = container.orderSettings
                val pricingService = container.pricingService
                val orderId = arg.orderId
                val recentsService = container.recentsService
                val ratingService = container.ratingService
                val driverStatusController = container.driverStatusController
                // The arguments are positional. orderId and routeFlow come first, the navigator
                // and formatter next, then the services, with orderSettings and pricingService
                // last.
                val viewModel = OrderRouteViewModel(
                    orderId,
                    routeFlow,
                    navigator,
                    dateFormatter,
                    ordersService,
                    recentsService,
                    ratingService,
                    driverStatusController,
                    orderSettings,
                    pricingService
                )
                // The initial OrderInfo holds a default Address, OrderStateType.CREATION and an
                // empty persistent list, with nulls in most other fields.
                val address = Address()
                val orderInfo = OrderInfo(
                    "",
                    OrderStateType.CREATION,
                    null,
                    null,
                    persistentListOf(),
                    address,
                    null,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // The sheet starts HalfExpanded, and the final flag is true. The remaining fields
                // are zeros, falses, nulls and a blank text until the collectors update them.
                val state = OrderRouteState(
                    SheetState.HalfExpanded,
                    orderInfo,
                    false,
                    0,
                    0,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "",
                    true
                )
                val store = AppReducer(20).let {
                    HaggleHost(state, it, viewModel)
                }
                val scope = store.scope
                // Each flow here runs in its own coroutine in store.scope, paired with exactly the
                // collector written next to it. Only the pricingFlow collector also receives the
                // view model.
                viewModel.orderAddresses.onEach(SheetStateCollector(store, null)).launchIn(scope)
                viewModel.commentsFlow.onEach(RoutePointsCollector(store, null)).launchIn(scope)
                viewModel.haggleFlow.onEach(OrderEventsCollector(store, null)).launchIn(scope)
                viewModel.ratingStatus.onEach(SavedRouteCollector(store, null)).launchIn(scope)
                viewModel.pricingFlow.onEach(SuggestionsCollector(viewModel, store, null)).launchIn(scope)
                viewModel.hasAllowanceSettings.onEach(OrderDetailsCollector(store, null)).launchIn(scope)
                viewModel.hasOrders.onEach(PriceUpdatesCollector(store, null)).launchIn(scope)
                viewModel.allowanceFlow.onEach(ErrorsCollector(store, null)).launchIn(scope)
                viewModel.chatFlow.onEach(DialogsCollector(store, null)).launchIn(scope)
                // The exit handler is attached after all nine collectors are registered.
                store.setExitHandler(navigator.exitEvents, navigator::exit)
                store
            }
            // Branch 18 builds the payment dialog store without a service lookup. It starts with a
            // null state, dispatches the interactor's selection, then attaches the router's exit
            // handler.
            18 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is OrderNavigationArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val router = RouterHolder(arg)
                val transportType = TransportType(router, arg.type)
                // `also` returns its receiver, so the store itself is the branch result once the
                // dispatch and handler setup are done.
                AppReducer(15).let {
                    ShowPaymentDialog(PaymentStateHolder(null), it, transportType)
                }.also {
                    it.dispatch(
                        ShowPaymentDialogAction(transportType.selection)
                    )
                    it.setExitHandler(router.exitEvents, router::exit)
                }
            }
            // Branch 19 returns a context menu store with a fresh RouterState. It has no dispatch
            // and no exit handler. The dialog bridge is built from arg directly and wrapped in
            // OrderSheetBridge.
            19 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is MultiLambdaArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val sheetBridge = OrderSheetBridge(DialogBridge(arg))
                AppReducer(18).let {
                    ContextMenuState(RouterState(), it, sheetBridge)
                }
            }
            // Branch 20 builds the order draft controller. p1 is a flow of arguments, mapped into
            // loader and saver flows. A repository combines these with the channel and three
            // services. The controller starts from a fixed sheet state and collects four
            // repository flows, calling the arg's onShown callback before the last collector is
            // registered.
            20 -> {
                val argumentFlow = p1 as kotlinx.coroutines.flow.Flow<*>
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is OrderDraftArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val channel = Channel2(arg)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                // The loader and saver flows are both derived from the same argument flow, each
                // through its own mapping.
                val loaderFlow = MappedFlow(5, MappingFlow(argumentFlow, 20))
                val saverFlow = MappedFlow(6, MappingFlow(argumentFlow, 21))
                val container = dep.container
                val ordersService = container.ordersService
                val favoritesService = container.favoritesService
                val pricingService = container.pricingService
                val repository = OrderRepositoryState(loaderFlow, saverFlow, channel, ordersService, pricingService, favoritesService)
                // The sheet state is built from ten positional values, so their order must follow
                // the constructor of the aliased OrderSheetState type.
                val sheetState = OrderSheetState(
                    true,
                    0.0f,
                    false,
                    OrderScreenCard,
                    1.0f,
                    true,
                    true,
                    CardWrapper(false),
                    null,
                    OrderScreenStateDefault
                )
                val controller = AppReducer(22).let {
                    OrderSyncController(sheetState, it, repository)
                }
                val scope = controller.scope
                repository.loaderFlow.onEach(OrderCollectorArgs(controller, null)).launchIn(scope)
                repository.saverFlow.onEach(OrderCollectorB(controller, null)).launchIn(scope)
                repository.sheetEvents.onEach(OrderCollectorC(controller, null)).launchIn(scope)
                (repository.router.args as OrderDraftArgs).onShown.invoke()
                // Just before this line, onShown is invoked on repository.router.args, which
                // throws ClassCastException if those args are not OrderDraftArgs. draftUpdates is
                // registered only after that call, while the other three collectors are registered
                // before it.
                repository.draftUpdates.onEach(OrderCollectorD(controller, null)).launchIn(scope)
                controller
            }
            // Branch 21 builds the address navigation store. It starts at
            // OrderAddressType.DEPARTURE, immediately dispatches the view model's addressType, and
            // attaches the holder's exit handler.
            21 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is NavigationArgsV4) {
                    throw IllegalArgumentException(incorrect)
                }
                val holder = NavigationHolder(arg)
                val route = arg.route
                val addressType = arg.addressType
                val viewModel = ViewModelHolder(holder, route, addressType)
                val state = ComponentScope(OrderAddressType.DEPARTURE, null)
                AppReducer(19).let {
                    NavigationStore(state, it, viewModel)
                }.also {
                    it.dispatch(
                        NavigationAddressAction(viewModel.addressType)
                    )
                    it.setExitHandler(holder.exitEvents, holder::exit)
                }
            }
            // Branch 22 expects app.orderroute.OrderNavigationArgs, which is not the type imported
            // as OrderNavigationArgs and checked in branch 18. The stops list starts empty with
            // both flags true, and four use case flows are collected.
            22 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is app.orderroute.OrderNavigationArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val bridge = DialogBridge(arg)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val container = dep.container
                val ordersService = container.ordersService
                // arg.orderUpdates becomes the use case's last argument.
                val onStopsChanged = arg.orderUpdates
                val orderId = arg.orderId
                val pricingService = container.pricingService
                val tariffRepository = container.tariffFeature
                // The arguments are positional: orderId, bridge, ordersService, pricingService,
                // tariffRepository, onStopsChanged.
                val useCase = OrderAddressUseCase(
                    orderId,
                    bridge,
                    ordersService,
                    pricingService,
                    tariffRepository,
                    onStopsChanged
                )
                val stopsState = StopsState(emptyList(), true, true)
                val listState = AppReducer(24).let {
                    StopsListState(stopsState, it, useCase)
                }
                val scope = listState.scope
                // This collector receives the use case, while the other three receive the list
                // store.
                useCase.stopsFlow.onEach(StopsListRef(useCase, null)).launchIn(scope)
                useCase.focusEvents.onEach(StopsListFlow(listState, null)).launchIn(scope)
                useCase.lockState.onEach(StopsListFlow2(listState, null)).launchIn(scope)
                useCase.selectedStops.onEach(StopsListFlow3(listState, null)).launchIn(scope)
                listState
            }
            // Branch 23 ignores both arguments and returns Unit.
            23 -> {
                Unit
            }
            // Branch 24 builds the parking tariffs store. It starts from a Tariffs value with null
            // fields, dispatches the tariffs taken from arg.tariffs through ParkingScooterInfo,
            // then attaches the parking state's exit handler.
            24 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is HiddenStateArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val parkingState = ParkingState(arg)
                val info = ParkingScooterInfo(parkingState, arg.tariffs)
                val state = TariffsState(Tariffs("", null, null))
                AppReducer(21).let {
                    ParkingAmountState(state, it, info)
                }.also {
                    it.dispatch(
                        GetTariffs(info.tariffs)
                    )
                    it.setExitHandler(parkingState.exitEvents, parkingState::exit)
                }
            }
            // Branch 25 returns whether p1 equals p2 by `equals`, without casts. Two nulls compare
            // equal, and this branch never throws a cast error.
            25 -> {
                p1 == p2
            }
            // Branch 26 builds the chat request store from a null details state and dispatches the
            // request held by the flow. It sets no exit handler.
            26 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is ChatRequestArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val holder = ChatRequestHolder(arg)
                val requestFlow = ChatRequestFlow(holder, arg.request)
                AppReducer(23).let {
                    HistoryStore(HistoryDetailsState(null), it, requestFlow)
                }.also {
                    it.dispatch(
                        HistoryDetailsHolder(requestFlow.request)
                    )
                }
            }
            // Branch 27 builds the terms store with three fixed links. It then dispatches
            // TermsAcceptAction only when the insurance lookup below reports at least one link.
            27 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is SettingsNavigationArgs) {
                    throw IllegalArgumentException(incorrect)
                }
                val bridge = ConfirmRentEndFlow(arg)
                val dep = (arg.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                // The settings object combines the confirm flow with the container's pricing
                // service, and the insurance lookup below reads from it.
                val settings = SettingsDependencies(bridge, dep.container.pricingService)
                // The links are listed in this fixed order: terms of use, privacy policy, then
                // license agreement.
                val state = TermsLinksState(
                    listOf(
                        TermsLink.TermsOfUse,
                        TermsLink.PrivacyPolicy,
                        TermsLink.LicenseAgreement
                    )
                )
                val store = AppReducer(26).let {
                    TermsStore(state, it, settings)
                }
                // The travel insurance is listed only when the settings offer it.
                val needsAcceptance = try {
                    // Any Exception thrown by this lookup is logged and treated as "not offered", so
                    // building the store does not fail here. Throwables that are not Exceptions,
                    // such as Errors, still propagate.
                    val terms = settings.settingsUseCase.l()
                    // Either link alone being non-null is enough to dispatch TermsAcceptAction.
                    terms.insuranceManualLink != null || terms.insuranceContractLink != null
                } catch (e: Exception) {
                    // Only Logging.onError() is called, and the caught exception is not passed to
                    // it.
                    Logging.onError()
                    false
                }
                if (needsAcceptance) {
                    store.dispatch(TermsAcceptAction)
                }
                store
            }
            // Branch 28 builds the order flow store. It requires the AppScope and an Android
            // Context under ServiceType.CONTEXT. It launches three blocks, collects three flows,
            // then attaches the exit handler.
            28 -> {
                val entry = p2 as ValueHolder<*>
                val arg = entry.value
                if (arg !is OrderScreenArgsV2) {
                    throw IllegalArgumentException(incorrect)
                }
                val screenArgs = ScreenArgs(arg)
                val dependencies = arg.navigationDependencies
                val dep = (dependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope)
                    ?: throw IllegalArgumentException(notFound)
                val container = dep.container
                val context = dependencies.services.getOrDefault(ServiceType.CONTEXT, null) as? Context
                    ?: throw IllegalArgumentException(notFound)
                // The arguments are positional: the orderId from arg, the screen args, the tariff
                // feature, the order draft view model and the context.
                val orderFlow = OrderFlow(
                    arg.orderId,
                    screenArgs,
                    container.tariffFeature,
                    container.orderDraftViewModel,
                    context
                )
                // The initial state holds falses, an empty persistent list, 0, blank texts and
                // nulls, with an empty list near the end. It must follow OrderStateChange's
                // positional order.
                val state = OrderStateChange(
                    false,
                    false,
                    false,
                    false,
                    persistentListOf(),
                    0,
                    "",
                    null,
                    "",
                    emptyList(),
                    false,
                    null
                )
                val store = AppReducer(27).let {
                    OrderFlowStore(state, it, orderFlow)
                }
                val scope = store.scope
                // Each of these three blocks runs in its own coroutine in store.scope. They and
                // the three flow collectors below have no ordering guarantee among themselves.
                scope.launch(block = OrderFlowLaunch(store, null))
                scope.launch(block = OrderFlowLaunchB(store, null))
                scope.launch(block = OrderFlowLaunchC(store, null))
                orderFlow.tariffFlow.onEach(OrderFlowFlagArgs(store, null)).launchIn(scope)
                orderFlow.draftFlow.onEach(OrderFlowFlagArgsB(store, null)).launchIn(scope)
                orderFlow.summaryFlow.onEach(OrderFlowFlagArgsC(store, null)).launchIn(scope)
                store.setExitHandler(screenArgs.exitEvents, screenArgs::exit)
                store
            }
            else -> {
                // Reached for any index from 29 up or below 0. It renders the placeholder with the
                // changed flags 1, passed through updateChangedFlags, and the Composer from p1. A
                // p1 that is not a Composer throws ClassCastException.
                TextInputConfig.RenderPlaceholder(
                    updateChangedFlags(1),
                    p1 as Composer
                )
                Unit
            }
        }
    }
}
