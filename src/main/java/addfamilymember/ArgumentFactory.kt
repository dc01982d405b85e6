/*
 * Builds screen stores and small callback helpers behind one two-argument function, with the
 * integer kind fixed at construction choosing the branch in a single when expression. Most
 * branches build a screen store: they read the screen arguments from a ValueHolder, look up
 * required services in the navigation dependencies, and create a router and a view model. They
 * wrap these in a store with an initial state and a mapper, then dispatch seed actions and start
 * collectors in the store's scope before returning it. The other branches fold coroutine context
 * elements, read a saveable drag value, return a list key, run Compose previews or compare item
 * ids. Each branch casts its inputs to fixed types, so a caller passing the wrong kind or argument
 * types gets a failed cast or an IllegalArgumentException.
 */
package addfamilymember

import android.content.Context

import androidx.compose.runtime.b_2

import addfamilymemberstate.AddMemberState
import addfamilymemberstate.SetTestModeAction

import app.checkout.SessionViewModel
import addfamilymemberstore.LoadMemberBlock
import addfamilymemberstore.MemberEventsHandler
import addfamilymemberstore.MemberStoreCallback

import address.AddressType as AddressFocus
import address.AddressField as AddressItem

import app.compose.screen.PrinonoNavigationDependencies as AddressSearchArgs
import app.compose.screen.PrinonoViewModel as AddressSearchViewModel

import app.address.State as AddressSearchState
import addresssearchstate.SetPreferenceAction

import sync2.AddressesViewModel as AddressSearchStore
import addresssearchstore.DepartureAddressHandler
import addresssearchstore.ObservePreferenceBlock
import addresssearchstore.PreferenceHandler
import addresssearchstore.SuggestionSelectionHandler
import addresssearchstore.SuggestionsHandler

import app.tips.TipsArgs
import stateviews.StateView
import app.tips.TipsRouting
import app.tips.TipsViewModel

import app.allowance2.AllowanceState
import app.allowance2.SetAllowanceVariants

import tipsscreen.TipsScreenViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList


import app.promo.PromoCodeState

import app.host.ScreenHost

import argumentflows.ArgumentFlowMapper

import balance.BalanceArgs
import balance.BalanceViewModel

import app.bonuses.VisibilityState

import balancestore.BalanceEventHandler
import balancestore.BalanceStore
import balancestore.ConvertResultHandler

import components.CollectionConversions
import components.ComponentPreview
import components.ScreenPreview
import components.SectionPreview


import contextelements.StatefulContextElement

import coroutinecontext.ContextState

import coroutines.Launcher
import coroutines.launch

import app.history.flow.DateFormatter as DateTimeParser

import app.bottomsheet.ServiceType

import navigation5.NavigationArgs as DetailsArgs
import navigation5.RouterHolder as DetailsRouter
import navigation5.ResultViewModel as DetailsViewModel

import app.defaults.DefaultState as DetailsState

import app.intercity.IntercityRiderResultSheetVM as DetailsStore

import diffitems.DiffItem

import dragging.DragController
import dragging.DragValue
import emptycollections.EmptyItems


import app.address.search.ScopedFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import flows.Flows

import functions.TwoArgFunction

import app.navigation.router.NavigationArgs as InfoScreenArgs
import infoscreen.InfoScreenViewModel

import app.defaults.DefaultState

import infoscreenstore.InfoScreenStore

import app.ticket2.Args as IntercityOrderArgs
import app.ticket3.TicketSyncer as IntercityOrderViewModel

import ticket.LoadingState

import ui.action.State as IntercityOrderState

import app.sync11.SyncAllJob
import app.sync11.HistoryStore as IntercityOrderStore
import app.sync11.RefreshRemoteJob
import app.sync11.RunOnDispatcherJob
import app.reflect.annotations.TicketStore
import intercityorderstore.StoreErrorHandler

import app.address12.Address as ListItem

import app.compose.screen.MappedFlow

import mappers.ScreenStateMapper

import navigation.SimpleRouter

import app.navigation.router.RouterHolder as NavigationContainer

import orders.Order

import timeslot.TimeSlotStore
import timeslot.TimeSlotViewModel

import app.delivery.DeliveryState as OrderTimeState

import ordertimestore.DateStateHandler
import ordertimestore.InitTimeBlock
import preorder.PreorderViewModel as OrderTimeStore
import ordertimestore.TimeDialogHandler
import ordertimestore.TimeStateHandler

import readonly.ReadOnlyCollection

import routers.ScreenRouter

import app.reflect.annotations.NavigatorHolder as ArgsRouter

import savefavorite.SaveFavoriteScreen
import savefavorite.SaveFavoriteScreenArgs

import saveinfo.SaveInfoScreen
import saveinfo.SaveInfoScreenArgs

import saveinfocallback.SaveInfoCallback


import app.backstack.ValueHolder

import app.di.AppScope

import storecallbacks.StoreActionCallback

import app.tariff2.TariffScreenArgs
import app.tariff2.TariffInfo
import app.settings.ConfirmRentEndFlow

import app.scooter.state.TariffDescriptionChanged
import app.scooter.state.TariffState

import app.bridge2.ViewBridge

import bonuses.BonusesArgs as TopUpArgs
import bonuses.BonusesViewModel as TopUpViewModel

import app.codeinput.AppReducer as StateMapper
import app.codeinput.CodeInputState as TopUpState

import topupstore.TopUpEventHandler
import app.order14.OrderViewModel as TopUpStore

import jalsatia.JalsaTiaArgs as TripActionArgs
import jalsatia.RouterState as TripActionRouter
import tripaction.TripActionViewModel

import app.rennero.RideChoice as TripAction

import tripactionstate.SelectTripAction
import tripactionstate.TripActionMapper
import app.model.base.PrinonoState as TripActionState

import tripactionstore.TripActionStore

import app.compose.preview.UrlDestinationArgs as WebViewArgs
import webview.WebViewViewModel

import webviewcontent.WebViewContent

import app.resources.ResourceText as SetTitleAction
import app.resources.ResourceUrl as SetUrlAction
import app.resources.NotificationModel as WebViewState

import app.agreement.SettingsOptions

import app.compose.webview.ConfigHolder as WeekendPopupArgs
import app.compose.webview.StoreHolder as WeekendPopupViewModel

import app.zone.NotAllowedZoneDialog as WeekendPopupContent

import app.marker.SetMarkerDialogModel
import app.marker.MarkerDialogState

import app.screenmodel.ScreenViewModel as WeekendPopupStore
import androidx.compose.runtime.saveable.SaverScope
import kotlin.coroutines.CoroutineContext.Element
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * kind is stored once as a public field and never changes, so one instance always runs the same
 * branch of invoke; any value from 0 to 22 has its own branch and every other value, negatives
 * included, reaches the final else branch.
 */
class ArgumentFactory(@JvmField val kind: Int) : TwoArgFunction {

    /**
     * The first parameter is discarded and only kind is kept, so this behaves exactly like the
     * primary constructor.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The result type depends on kind: store branches return the store, kinds 1 and 7 return a
     * count or an element, 8 and 9 return the accumulator, 12 a DragValue or null, 16 a key, 21 a
     * Boolean, and 18 to 20 return Unit. Callers must cast the result to match the kind they
     * built.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        0 -> {
            // The casts on the inputs act as type checks: if either argument has another type, the
            // branch throws before any service lookup or object creation.
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            // The type check runs before the router and view model exist, so mismatched arguments
            // create nothing.
            if (args !is AddMemberArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val router = AddMemberContainer(args)

            // A missing controller entry and an entry of another type both yield null from the
            // safe cast and give the same exception.
            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")
            val serviceContainer = controller.getAppContainer()

            val viewModel = AddMemberViewModel(
                router,
                args.memberInfo,
                args.onResult,
                serviceContainer.paymentFeature,
                serviceContainer.pricingService,
            )

            // The initial state holds only empty strings and false flags. The real test-mode value
            // is dispatched on the next lines rather than set here.
            val store = SessionViewModel(
                AddMemberState("", "", "", false, false, false, false, false),
                ScreenStateMapper(25),
                viewModel
            )

            // isTestMode is read once, and the same value is dispatched into the store and chooses
            // which screen opens below, so the store and the screen shown cannot disagree.
            val isTestMode = viewModel.isTestMode
            store.dispatch(SetTestModeAction(isTestMode))

            val memberId = viewModel.memberId
            // memberId may be null and is passed to the load block as is. The same null also marks
            // the member as new below.
            Launcher.launch(store.scope, null, null, LoadMemberBlock(null, memberId, store), 3)

            // The events collector runs in store.scope, so it stays active only as long as that
            // scope is alive.
            Flows.launchIn(
                ScopedFlow(14, viewModel.events, MemberEventsHandler(store, null)),
                store.scope
            )

            // The three callbacks are created once and passed to whichever screen is opened, so
            // both screens reach the same store.
            val saveFavoriteUiFlow = MemberStoreCallback(store, 0)
            val saveInfoUiFlow = StoreActionCallback(3, store)
            val favoriteFlow = MemberStoreCallback(store, 1)

            // Example: a null memberId gives newMember = true, while a present id such as 42 gives
            // false, and that flag is forwarded to the chosen screen.
            val newMember = memberId == null

            val service = viewModel.router

            // Both screens receive the same dependencies, the fixed true and false flags,
            // newMember and the callbacks. The only difference is that the info screen gets
            // saveInfoUiFlow wrapped in SaveInfoCallback.
            if (isTestMode) {
                val screenArgs = SaveFavoriteScreenArgs(
                    service.args.dependencies,
                    true,
                    false,
                    newMember,
                    saveFavoriteUiFlow,
                    saveInfoUiFlow,
                    favoriteFlow,
                )
                val screenKey = SaveFavoriteScreen.key()
                // Navigation happens during construction, before the store is returned, so the
                // screen is opened even if the caller never uses the returned store.
                service.navigator.navigate(screenKey, screenArgs)
            } else {
                val screenArgs = SaveInfoScreenArgs(
                    service.args.dependencies,
                    true,
                    false,
                    newMember,
                    saveFavoriteUiFlow,
                    SaveInfoCallback(saveInfoUiFlow),
                    favoriteFlow,
                )
                val screenKey = SaveInfoScreen.key()
                service.navigator.navigate(screenKey, screenArgs)
            }

            // The generic type in this cast is unchecked. Only the MutableSharedFlow type itself
            // is verified at runtime, so a loadingState of another class throws here.
            @Suppress("UNCHECKED_CAST")
            store.setExitHandler(router.loadingState as MutableSharedFlow<Any?>, router::exit)

            store
        }

        // Has the shape of a CoroutineContext.fold operation: it ignores the element and adds one
        // to the accumulator. For example, folding a three-element context from 0 returns 3.
        1 -> {
            arg0 as Int
            arg1 as Element

            arg0 + 1
        }

        // Same construction pattern as the member branch, but the service taken from the app
        // container is feedbackController, and no collectors are started.
        2 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is TipsArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val router = TipsRouting(args)

            val controller = args.dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")
            val orderService = controller.getAppContainer().feedbackController

            val viewModel = TipsViewModel(
                router,
                args.orderId,
                orderService,
                args.allowanceVariants,
            )

            val store = TipsScreenViewModel(
                AllowanceState(false, false, persistentListOf(), 0),
                ScreenStateMapper(28),
                viewModel
            )

            // A null variant list becomes an empty persistent list, so the dispatched action never
            // carries null.
            val availableAllowanceTypes = viewModel.allowanceVariants.orEmpty().toPersistentList()
            // The fourth component of allowanceUseCase must be a StateView, or this throws. Its
            // value may be null. For example, if there is no order, or the order has no allowance
            // stored under orderId, the default amount falls back to an empty string.
            val order = (viewModel.allowanceUseCase.fourth as StateView<*>).value as Order?
            val currentTxtDefault = order?.let { it.allowances[viewModel.orderId] }?.defaultTxtAmount ?: ""

            store.dispatch(SetAllowanceVariants(availableAllowanceTypes, currentTxtDefault))
            // The variants are dispatched before the exit handler is attached, so the state is
            // already filled when exit requests start being observed.
            store.setExitHandler(router.exitRequests, router::exit)

            store
        }

        // The info screen needs no services from the controller. The store is returned directly
        // with the shared DefaultState and no seed dispatch.
        3 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is InfoScreenArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val navigationContainer = NavigationContainer(args)
            val viewModel = InfoScreenViewModel(navigationContainer)

            InfoScreenStore(
                DefaultState,
                ScreenStateMapper(29),
                viewModel
            )
        }

        4 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            // Any holder value that is not WeekendPopupArgs, null included, reaches the else arm
            // and throws.
            val config = when (val args = arg1.value) {
                is WeekendPopupArgs -> args.config
                else -> throw IllegalArgumentException("Argument type incorrect")
            }
            val viewModel = WeekendPopupViewModel(config)

            val store = WeekendPopupStore(
                MarkerDialogState(WeekendPopupContent(31, null, null)),
                StateMapper(2),
                viewModel
            )
            // The view model's store replaces the placeholder dialog content built in the initial
            // state, so the placeholder is shown only until this dispatch.
            store.dispatch(SetMarkerDialogModel(viewModel.store))

            store
        }

        5 -> {
            // This is the only store branch that keeps arg0: the shared flow is wrapped by
            // ArgumentFlowMapper and MappedFlow, so the view model's convertFlow is derived from
            // the caller's flow.
            val flow = arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is BalanceArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val router = ScreenRouter(args)

            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            val convertFlow = MappedFlow(11, ArgumentFlowMapper(flow, 22))
            val balanceService = controller.getAppContainer().bonusBalanceManager

            val viewModel = BalanceViewModel(router, convertFlow, balanceService)

            val store = BalanceStore(
                VisibilityState(true, null),
                StateMapper(4),
                viewModel
            )

            // Two separate collectors run in the store's scope, one for view model events and one
            // for convert results, and each one reports to its own handler.
            Flows.launchIn(
                ScopedFlow(14, viewModel.events, BalanceEventHandler(store, null)),
                store.scope
            )
            Flows.launchIn(
                ScopedFlow(14, viewModel.convertFlow, ConvertResultHandler(store, null)),
                store.scope
            )

            store
        }

        6 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is WebViewArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val router = SimpleRouter(args)
            val viewModel = WebViewViewModel(router, args.url, args.title)

            // The initial state starts with a null field, an empty string and
            // WebViewContent.DEFAULT. The URL and then the title are dispatched right after, in
            // that order.
            val store = SettingsOptions(
                WebViewState(null, "", WebViewContent.DEFAULT),
                StateMapper(5),
                viewModel
            )
            store.dispatch(SetUrlAction(viewModel.url))
            store.dispatch(SetTitleAction(viewModel.title))

            store
        }

        7 -> {
            // Folding step: counts stateful elements, keeping the element itself when the count is zero
            val oldValue = arg0
            val arg = arg1 as Element?

            if (arg is StatefulContextElement) {
                (oldValue as? Int ?: 1).let {
                    when (it) {
                        0 -> arg
                        else -> it + 1
                    }
                }
            } else {
                oldValue
            }
        }

        // Keeps the first StatefulContextElement it meets. Once the accumulator is non-null, later
        // elements are ignored, so folding from null returns the first match or null.
        8 -> {
            arg0 as StatefulContextElement?
            val element = arg1 as Element?

            arg0 ?: if (element is StatefulContextElement) element else null
        }

        // Returns the accumulator unchanged whatever the element is, so folding with this
        // operation yields the initial ContextState.
        9 -> {
            arg0 as ContextState?
            arg1 as Element?

            arg0
        }

        10 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is TripActionArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val router = TripActionRouter(args)
            val viewModel = TripActionViewModel(router, args.navigator)

            // The state starts with TripAction.I_WILL_GO, and the view model's action is
            // dispatched immediately after, so the hard-coded value lasts only until that
            // dispatch.
            val store = TripActionStore(
                TripActionState(TripAction.I_WILL_GO),
                TripActionMapper(0),
                viewModel
            )
            store.dispatch(SelectTripAction(viewModel.action))
            store.setExitHandler(router.exitRequests, router::exit)

            store
        }

        11 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value
            if (args !is IntercityOrderArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            // Three services must all be present with the right types: the controller, the
            // date-time parser and the Android Context. Any one that is missing or of the wrong
            // type throws, and the router is created only after the first two checks pass.
            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            val dateParser = args.navigationDependencies.services[ServiceType.DATETIME_PARSER] as? DateTimeParser
                ?: throw IllegalArgumentException("Argument not found")

            val router = TicketStore(args.navigationDependencies)

            val context = args.navigationDependencies.services[ServiceType.CONTEXT] as? Context
                ?: throw IllegalArgumentException("Argument not found")

            val repository = controller.getAppContainer().getDriverInteractor()

            val viewModel = IntercityOrderViewModel(
                router,
                args.ticketId,
                context,
                dateParser,
                repository
            )

            val store = IntercityOrderStore(
                IntercityOrderState(LoadingState),
                StateMapper(8),
                viewModel
            )

            // Three jobs are launched in the store's scope. Only the SyncAllJob launch gets an
            // error handler; the other two pass null in that position.
            Launcher.launch(store.scope, null, null, RefreshRemoteJob(viewModel)::invoke, 3)
            Launcher.launch(store.scope, StoreErrorHandler(store, 0), null, SyncAllJob(store)::invoke, 2)
            Launcher.launch(store.scope, null, null, RunOnDispatcherJob(store)::invoke, 3)

            store
        }

        // Has the shape of a Compose Saver's save function: given a SaverScope and the controller,
        // it returns the current DragValue held in the draggable state, or null. It throws if
        // valueState is not a MutableState.
        12 -> {
            arg0 as SaverScope
            val component = arg1 as DragController

            val value = component.draggableState.valueState
            (value as MutableState<*>).value as DragValue?
        }

        13 -> {
            arg0 as MutableSharedFlow<*>
            // The safe cast turns both a null holder value and a value of another type into the
            // same exception.
            val args = (arg1 as ValueHolder<*>).value as? timeslot.Args
                ?: throw IllegalArgumentException("Argument type incorrect")

            val router = TimeSlotStore(args)

            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            val dateParser = args.navigationDependencies.services[ServiceType.DATETIME_PARSER] as? DateTimeParser
                ?: throw IllegalArgumentException("Argument not found")

            val viewModel = TimeSlotViewModel(
                router,
                controller.getAppContainer().orderUseCase,
                dateParser,
                args.minExtraMinutes,
            )

            val store = OrderTimeStore(
                OrderTimeState("", "", false),
                StateMapper(10),
                viewModel
            )

            // The initial time is loaded by one launched block, while dialog visibility, date text
            // and time text each get their own collector. The exit handler is attached last, after
            // all four are started.
            Launcher.launch(store.scope, null, null, InitTimeBlock(store, null), 3)
            Flows.launchIn(
                ScopedFlow(14, router.isVisible, TimeDialogHandler(store, null)),
                store.scope
            )
            Flows.launchIn(
                ScopedFlow(14, viewModel.dateText, DateStateHandler(store, null)),
                store.scope
            )
            Flows.launchIn(
                ScopedFlow(14, viewModel.timeText, TimeStateHandler(store, null)),
                store.scope
            )
            store.setExitHandler(router.exitRequests, router::exit)

            store
        }

        14 -> {
            arg0 as MutableSharedFlow<*>
            val args = (arg1 as ValueHolder<*>).value as? TopUpArgs
                ?: throw IllegalArgumentException("Argument type incorrect")

            val router = ScreenRouter(args)

            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            // Only bonusBalanceManager is taken from the container, and the TopUpEventHandler
            // receives both the view model and the store, unlike the other event handlers, which
            // receive only the store.
            val viewModel = TopUpViewModel(router, controller.getAppContainer().bonusBalanceManager)

            val store = TopUpStore(
                TopUpState("", false, false),
                StateMapper(0),
                viewModel
            )

            Flows.launchIn(
                ScopedFlow(14, viewModel.events, TopUpEventHandler(viewModel, store, null)),
                store.scope
            )

            store
        }

        15 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value as? TariffScreenArgs ?: throw IllegalArgumentException(
                "Argument type incorrect"
            )

            val navigationContainer = ConfirmRentEndFlow(args)
            val viewModel = TariffInfo(args.tariffDescription, navigationContainer)

            val store = ViewBridge(
                TariffState(true, ""),
                StateMapper(1),
                viewModel
            )
            // The store starts with a true flag and an empty description, and the real description
            // from the arguments is dispatched right away.
            store.dispatch(TariffDescriptionChanged(viewModel.tariffDescription))

            store
        }

        // Has the shape of an indexed key selector: the Int index is cast but not used, and the
        // item's own key is returned, so equal keys on different rows collide.
        16 -> {
            arg0 as Int
            (arg1 as ListItem).key
        }

        17 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is app.bonuses8.Args) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            val router = ArgsRouter(args)

            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            // The success and failure callbacks from the arguments go straight into the view
            // model. No dispatch or collector follows, so the state stays at an empty code until
            // the view model acts.
            val viewModel = app.bonuses8.BonusesStore(
                router,
                controller.getAppContainer().bonusBalanceManager,
                args.onSuccessPromocodeCallback,
                args.onFailurePromocodeCallback
            )

            ScreenHost(
                PromoCodeState(""),
                StateMapper(3),
                viewModel
            )
        }

        // Kinds 18 to 20 share the shape of a composable lambda taking a Composer and an Int. Each
        // passes the same first argument and the composer to one preview's content and returns
        // Unit; only the preview object differs.
        18 -> {
            val composer = arg0 as Composer
            arg1 as Int
            ComponentPreview.content(b_2.H(1), composer)
            Unit
        }

        19 -> {
            val composer = arg0 as Composer
            arg1 as Int
            ScreenPreview.content(b_2.H(1), composer)
            Unit
        }

        20 -> {
            val composer = arg0 as Composer
            arg1 as Int
            SectionPreview.content(b_2.H(1), composer)
            Unit
        }

        // Items with equal ids count as the same even when other fields differ. For example, ids 5
        // and 5 give true and ids 5 and 6 give false.
        21 -> {
            val oldItem = arg0 as DiffItem
            val newItem = arg1 as DiffItem

            oldItem.id == newItem.id
        }

        22 -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            if (args !is AddressSearchArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            val router = ScreenRouter(args.navigationDependencies)

            val controller = args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope
                ?: throw IllegalArgumentException("Argument not found")
            val container = controller.getAppContainer()

            // A null onSelected is replaced by a callback that does nothing, so the view model
            // always receives a non-null function.
            val viewModel = AddressSearchViewModel(
                router,
                container.prinonoService(),
                container.locationController,
                args.destinationAddress,
                args.onSelected ?: { _, _ -> },
                args.isDeparture,
                args.transportPreference,
                args.departureAddress,
            )

            // The departure item takes its focus from selectedMode and the destination item is
            // fixed to DESTINATION, so the starting state puts focus on departure.
            val selectedMode = AddressFocus.DEPARTURE
            val store = AddressSearchStore(
                AddressSearchState(
                    AddressItem(0L, "", "", null, selectedMode),
                    AddressItem(0L, "", "", null, AddressFocus.DESTINATION),
                    selectedMode,
                    EmptyItems.instance,
                    false,
                ),
                StateMapper(6),
                viewModel,
            )

            // Four collectors forward departure, suggestions, destination selection and the
            // preference flow into the store. The current preference value is then dispatched
            // directly, so the state is filled before the flow emits.
            Flows.launchIn(
                ScopedFlow(14, viewModel.selectedDeparture, DepartureAddressHandler(store, null)),
                store.scope
            )
            Flows.launchIn(
                ScopedFlow(14, viewModel.suggestions, SuggestionsHandler(store, null)),
                store.scope
            )
            Flows.launchIn(
                ScopedFlow(14, viewModel.selectedDestination, SuggestionSelectionHandler(store, null)),
                store.scope
            )
            Flows.launchIn(
                ScopedFlow(14, viewModel.hasPreferenceFlow, PreferenceHandler(store, null)),
                store.scope
            )
            store.dispatch(SetPreferenceAction(viewModel.hasPreference))
            // The preference observer is launched last, after the collectors that receive its
            // results are already running in the same scope.
            Launcher.launch(store.scope, null, null, ObservePreferenceBlock(viewModel, null), 3)

            store
        }

        else -> {
            arg0 as MutableSharedFlow<*>
            arg1 as ValueHolder<*>

            val args = arg1.value

            // Every kind outside 0 to 22 lands here, so a mistyped kind builds the details store
            // and fails only if the holder value is not DetailsArgs.
            if (args !is DetailsArgs) {
                throw IllegalArgumentException("Argument type incorrect")
            }

            val router = DetailsRouter(args)

            val viewModel = DetailsViewModel(router, args.resultSink)

            val store = DetailsStore(
                DetailsState,
                StateMapper(7),
                viewModel,
            )
            // The exit handler links the router's exit requests to router.exit for as long as the
            // store is in use. The state is the shared DetailsState object, and no seed is
            // dispatched.
            store.setExitHandler(router.exitRequests, router::exit)

            store
        }
    }
}
