/*
 * Sends one untyped argument to one of thirty handlers, chosen by functionIndex, and returns that
 * handler's result. Each handler casts the bound receiver to the store, holder or view model it
 * expects, and casts the argument to that receiver's intent or event type. From there a handler
 * changes the receiver's state through reduce, starts a suspend call in a coroutine scope, emits
 * into a flow, starts an Android activity, or opens a screen through a router. The adapter keeps
 * no state of its own beyond the index and the receiver, so the receiver must already have the
 * type its index expects; a mismatch fails at the cast. Most branches return Unit, index 5 returns
 * a Boolean and index 12 returns an OkHttpClient.
 */
package app.dispatch4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.FocusFinder
import app.ack.intent.ActionAck
import app.ack.interactor.ActionHolder
import app.ack.store.ActionHandlerStore
import app.address.callback.AddressCallback
import app.address.intent.ClearAction
import app.address.intent.HideAction
import app.address.intent.OpenAction
import app.address.search2.QueryChanged
import app.address.intent.QueryCleared
import app.address.intent.QueryText
import app.address.intent.ReloadAction
import app.address.intent.ResetAction
import app.address.intent.SearchAction
import app.address.intent.SearchVisible
import app.address.intent.SelectAction
import app.address.intent.SubmitAction
import app.address.intent.SuggestionPicked
import app.address.intent.ToggleAction
import app.address9.IdlePhase
import app.address9.NoLocation
import app.address9.TypedAddress
import app.address.multiselect.JvmMemoryAspectProvider
import app.address.multiselect.MultiSelect
import app.address.refs.MemStackInfo
import app.address.reload.AddressViewModelEntryFn
import app.address.reload.ReloadJob
import app.address.search.RentStepHandler
import app.address.search.AddressPickHandler
import app.address.search.AddressSearchParams
import app.address.search.AddressSearchStore
import app.address8.AddressViewModel
import app.address8.NewAddressHandler as PeelFn
import app.amount.intent.AmountCleared
import app.amount.intent.AmountDismissed
import app.amount.intent.AmountHidden
import app.amount.intent.AmountIntent
import app.amount.intent.AmountOptionConfirmed
import app.amount.intent.AmountReset
import app.amount.intent.AmountScreenRequested
import app.amount.intent.AmountSuggestion
import app.amount.intent.AmountSuggestionPicked
import app.amount.intent.AmountText
import app.amount.intent.AmountTextChanged
import app.amount.interactor.AmountInteractor
import app.amount.interactor.AmountScreen
import app.amount.interactor.ConnectionErrorRef
import app.amount.jobs.JobRegistry
import app.amount.store.AmountStore
import app.order.interactor.OrderArgs
import app.bottomsheet.ServiceType as OrderDetailsConstant
import app.bonus.interactor.BonusCache
import app.bonus3.BonusPhoneHandler
import app.bonus.store.ScooterState
import app.bonus3.BonusAction
import app.comments2.CommentEvent
import app.comment.intent.CommentSubmit
import app.comment.intent.CommentText
import app.comment.intent.CommentTextChanged
import app.comment.interactor.CommentScreen
import app.order.intent.OrderDetailsSelected
import app.orderdetails.OrderDetailsViewModel
import app.comment.store.CommentStore
import app.common.AmountFormatter
import app.common.LocationMapping
import app.datepicker.intent.DatePickerDial
import app.datepicker.intent.DatePickerDone
import app.datepicker.intent.DatePickerEnd
import app.datepicker.intent.DatePickerEvent
import app.datepicker.intent.DatePickerLong
import app.datepicker.intent.DatePickerRaw
import app.datepicker.intent.DatePickerStart
import app.values.HeaderValue as DatePickerText
import chat.order.OrderChatViewModel
import app.scooter.events.ScooterEventHub
import app.datepicker.intent.DatePickerTextEvent
import app.flow.visibility.RegistrationViewModel
import app.dispatch.Action
import app.dispatch.LinkBack
import app.dispatch.LinkOpen
import app.dispatch.LinkOpened
import app.effects.ResultEffect
import app.effects.screen.CountryPickerArgs
import app.effects.screen.MapScreen
import app.effects.EffectStore
import app.feedback.FeedbackAction
import app.feedback.FeedbackOpen
import app.feedback.FeedbackSend
import app.feedback.interactor.FeedbackInteractor
import app.feedback.interactor.FeedbackScreen
import app.feedback.store.FeedbackStore
import app.ui.items2.ClearFilter
import app.ui.items2.CountryFilter
import app.filter.intent.CountryPicked
import app.ui.items2.SearchFilter
import app.ui.items2.TextFilter
import app.ui.items2.TextSearchAction
import app.countrypicker.CountryPickerViewModel
import app.filter.store.ItemsStore
import app.flag.intent.FlagEvent
import app.flag.interactor.FlagHolder
import app.flag.store.FlagStore
import app.flow.visibility.VisibilityAction
import app.flow.visibility.VisibilityOff
import app.flow.visibility.VisibilityOn
import app.flow.visibility.interactor.VisibilityHolder
import app.flow.visibility.store.VisibilityStore
import app.geo.LatLng
import app.geo.math.GeoMath
import app.ui5.singletonList2
import app.prinono.api.ArrivalArgs
import app.prinono.api.DepartureArgs
import app.rennero.RideChoice
import lambdas.dates.DateTimeCallback
import app.prinono.create.CreateTicketArgs
import prinono.confirm.CreateTicketScreen
import app.prinono.datepicker.DatePickerArgs
import app.prinono.datescreen.DateScreen
import app.prinono.datescreen.DateScreenArgs
import app.prinono.interactor.CreateCallback
import app.prinono.interactor.PrinonoConfig
import app.prinono.interactor.PrinonoInteractor
import app.prinono.interactor.PrinonoSelect
import app.prinono.model.DetailedPlace
import app.prinono.model.PrinonoDate
import app.prinono.model.PrinonoTime
import app.prinono.model.SimplePlace
import app.prinono.options.OptionUpdateFn
import app.prinono.results.ResultCallback
import app.home.CallbackContinuation
import app.reducer.Intent as JobAction
import app.maps.MapViewModel
import app.dispatch.LinkInteractor as DatePickerViewModels
import app.location.LocationUpdates
import app.bonuses3.Log2
import app.map.interactor.HttpClient
import app.map.interactor.MapInteractor
import app.map.interactor.SearchParams
import app.map.model.DirectSelection
import app.map.model.MapPoint
import app.map.model.OrderSelection
import app.map.state.CameraChanged
import app.map.state.CenterChanged
import app.map.state.DraggingChanged
import app.map.state.FollowChanged
import app.map.state.MapAction
import app.map.state.MapBusy
import app.map.state.MapCenterChanged
import app.map.state.MapLoading
import app.map.state.MoveCameraTo
import app.map.state.SelectedStopChanged
import app.map.state.ShowRecenter
import app.map.state.StopSelected
import app.map.state.ZoomChanged
import app.map.store.MapStore
import app.model3.Actions
import app.navigation.Navigator
import app.net.engine.NetHolder
import app.net.timeout.NetConfig
import app.order.cost.AllowanceCost
import app.order.edit.OrderEdit
import app.order.edit.OrderEditScreen
import app.order.events.AmountChanged
import app.order.intent.CardSelection
import app.order.events.HagglePriceChanged
import app.order.events.OrderCostDetails
import app.order.intent.OrderDetailsRequest
import app.order.intent.TextPayload
import app.order.intent.DurationPayload as TextPayloadLong
import app.order.intent.OrderBack
import app.order.intent.OrderCancel
import app.order.intent.OrderChat
import app.order.intent.OrderComments
import app.order.intent.OrderCost
import app.order.intent.OrderDetailsOpen
import app.order.intent.OrderEvent
import app.order.intent.OrderHaggle
import app.order.intent.OrderNone
import app.order.intent.OrderPreview
import app.order.intent.OrderRateSheet
import app.order.intent.OrderRefresh
import app.order.intent.OrderSetRating
import app.order.intent.OrderSetValue
import app.order.intent.OrderShare
import app.order.intent.OrderSheetClose
import app.order.intent.OrderSheetCreate
import app.order.intent.OrderSheetOpen
import app.order.intent.OrderSheetState
import app.order.intent.OrderTap
import app.order.intent.SetSheetState
import app.order.interactor.OrderViewModel
import app.order.interactor.ResetPassE
import app.order.interactor.SomethingWentWrongCallback
import app.model3.AllowanceCostSharedModel
import app.order.model.Coordinates
import app.order.intent.HaggleCost as HaggleInputAction
import app.order.model.LocationFix
import app.order.model.PickedLocation
import app.model3.AddressSharedModel as Place
import app.model3.OrderAddressSharedModel as RoutePoint
import app.model3.SubmissionDetailsSharedModel
import app.model2.OrderStatus
import app.order.store.OrderNavigation
import app.order.store.OrderStore
import app.order.tips.OrderTipsValue
import app.tips.TipsArgs
import app.orderdetails.OrderDetailsArgs
import app.orderdetails.OrderDetailsScreen
import app.route.intent.RouteAction
import app.route.intent.RouteConfirm
import app.route.intent.RouteOpenDetails
import app.route.intent.RouteReload
import app.route.intent.RouteSelect
import app.route.intent.RouteStopsChanged
import app.route.interactor.RouteInteractor
import app.route.store.RouteStore
import photo.cache.PhotoCache
import app.scanner.intent.ScannerClear
import app.scanner.intent.ScannerEvent
import app.scanner.intent.ScannerStart
import app.scanner.intent.ScannerStop
import app.repository.ScannerRepository
import app.scooters.dialog.DialogArgs
import app.scooters.dialog.DialogValue
import app.session.SessionRequest
import app.session.SessionRequestLambda
import app.session.intent.SessionEnd
import app.session.intent.SessionEvent
import app.session.intent.SessionStart
import app.session.interactor.SessionConfig
import app.session.interactor.SessionHolderFacade
import app.session.store.SessionController
import app.settings.flow.SettingsFlowFn
import app.settings.intent.SettingsAction
import app.settings.intent.SettingsCopyEmail
import app.settings.intent.SettingsCopyPhone
import app.settings.intent.SettingsOpen
import app.ui.compose2.SettingsRoute
import app.settings.store.SettingsHolder
import app.settings.strings.ConfigEvent
import app.state.intent.StateEvent
import app.state.interactor.StateHolder
import app.state.store.StateStore
import app.surface.SurfaceHost
import app.sync.interactor.SyncConfig
import app.sync.interactor.SyncHolder
import app.sync.intent.SyncLoopEvent
import app.sync.intent.SyncLoopIdle
import app.sync.intent.SyncLoopRetry
import app.sync.intent.SyncLoopRun
import app.sync.intent.SyncLoopStop
import app.sync.screen.SyncStart
import app.sync.screen.SyncStartLambda
import app.sync7.SyncLoop
import app.tariff.intent.SyncDismissed
import app.tariff.intent.SyncEvent
import app.tariff.intent.SyncRequested
import app.tariff.interactor.TariffHolder
import app.tariff.store.SyncStore
import app.evvalio.LoadingPresenter
import app.ui.compose2.PrinonoAction
import app.ui.compose2.PrinonoBaggageSelected
import app.ui.compose2.PrinonoClose
import app.ui.compose2.PrinonoCountSelected
import app.ui.compose2.PrinonoCreate
import app.ui.compose2.PrinonoDatePick
import app.ui.compose2.PrinonoDetailsRequested
import app.ui.compose2.PrinonoModeChanged
import app.ui.compose2.PrinonoReload
import app.ui.compose2.PrinonoSearch
import app.ui.compose2.PrinonoSeatsSelected
import app.ui.compose2.OpenTicketDetails
import app.ui.focus.FocusDirection
import app.ui.focus.FocusDirections
import app.ui.graphics.RectConversions
import app.ui.items2.PrinonoStore
import app.ui.state2.OnScooterClick
import app.ui.sync.SyncScreen
import app.wallet.intent.WalletAction
import app.wallet.interactor.WalletHolder
import app.ui.wallet.WalletScreen
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import order.flow.OrderScreenArgs
import order.flow.OrderScreenValue
import payments.PaymentsDependencies
import payments.PaymentsScreen
import ti0.l
import ti0.l0_2
import kotlinx.coroutines.CompletableJob

/**
 * The first six constructor arguments go unchanged to the FunctionReferenceImpl base, which stores
 * the bound receiver that every branch reads through this.receiver. Because the class also
 * implements (Any?) -> Any?, one instance can be passed wherever a one-argument callback is
 * expected, and functionIndex fixes which handler runs when it is invoked.
 */
class ActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    // Selects which bound function this reference stands for.
    @JvmField val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Handles amount intents for index 18 against an AmountStore. Clearing and dismissing cancel
     * any pending job in the interactor's job registry before they reset or hide the state; get()
     * may return null when nothing is pending, and then only the reduce runs. Typed text is
     * normalised, stored in state and converted to a rounded whole amount, which is emitted as an
     * order change.
     */
    private fun handleSearchAction(p0: Any?): Any {
        val intent = p0 as AmountIntent
        val receiver = this.receiver as AmountStore
        val interactor = receiver.interactor
        when (intent) {
            is AmountCleared -> {
                ((interactor as AmountInteractor).events.jobs as JobRegistry).holder.pendingJob.get()?.cancel()
                // The cancel comes before the reset, so the registry's pending job is stopped by
                // the time the state returns to its reset shape.
                receiver.reduce(AmountReset)
            }
            is AmountDismissed -> {
                ((interactor as AmountInteractor).events.jobs as JobRegistry).holder.pendingJob.get()?.cancel()
                receiver.reduce(AmountHidden)
            }
            is AmountTextChanged -> {
                // While the state is locked, edits are dropped completely: the state keeps its
                // text and no amount is emitted.
                if (!receiver.state.value.isLocked) {
                    val text = intent.text
                    // Input that already contains a separator is rejected as a whole.
                    val normalized = if (text.any { it == '.' || it == ',' }) {
                        ""
                    } else {
                        // Only trimmed text reaches the formatter; an input that contains '.' or
                        // ',' never gets here and becomes the empty string instead.
                        AmountFormatter.format(text.trim())
                    }
                    // The normalised text is stored before it is parsed, so the field shows the
                    // formatted value even when the parse below finds no digits.
                    receiver.reduce(AmountText(normalized))
                    val amountInteractor = interactor as AmountInteractor
                    // With limit 2 the text is split only at the first '.'; digit filtering then
                    // removes separators and any other non-digits from both halves. For "1234" the
                    // halves are "1234" and "", and the fraction becomes empty.
                    val parts = normalized.split(".", limit = 2)
                    val whole = parts[0].filter { it.isDigit() }
                    val fraction = if (parts.size > 1) parts[1].filter { it.isDigit() } else ""
                    val events = amountInteractor.events
                    // When no digits are left in the whole part, the pending job is cancelled and
                    // no amount is emitted, so an empty field never produces a zero amount.
                    if (whole.isEmpty()) {
                        (events.jobs as JobRegistry).holder.pendingJob.get()?.cancel()
                    } else {
                        // The text is rebuilt as "<whole>.<fraction>" and then rounded to a Long.
                        // For whole "12" with fraction "5" the text is "12.5", which rounds to 13.
                        // With no fraction the text is "12.0", giving 12. Leading zeros fall away
                        // in toLong, so "007" becomes 7. A whole part too long for a Long makes
                        // toLong throw NumberFormatException.
                        val amount = Math.round(
                            ("${whole.toLong()}." + (if (fraction.isNotEmpty()) fraction.toInt() else 0)).toDouble()
                        )
                        (events.actions as Actions).orderChanges.tryEmit(AmountChanged(amount))
                    }
                }
            }
            is AmountOptionConfirmed -> {
                // The confirmed option is the one whose id equals selectedId in the same state
                // snapshot. When no option matches, nothing happens.
                val option = receiver.state.value.options.firstOrNull { receiver.state.value.selectedId == it.id }
                if (option != null) {
                    // applyOption runs in the store's scope, so this handler returns before the
                    // option has been applied.
                    receiver.scope.launch { receiver.applyOption(option) }
                }
            }
            is AmountSuggestionPicked -> receiver.reduce(AmountSuggestion(intent.value))
            is AmountScreenRequested -> {
                // A locked state also blocks opening the amount screen; when unlocked, navigation
                // goes by the route of the screen held in AmountScreen.
                if (!receiver.state.value.isLocked) {
                    val router = (interactor as AmountInteractor).router
                    router.navigator.navigate(AmountScreen.screen.value.route)
                }
            }
        }
        return Unit
    }

    /**
     * Handles bonus actions for index 20 against a ScooterState. Open is handed straight to the
     * receiver. Search starts a coroutine, and Clear navigates to the route of the screen held in
     * BonusCache.
     */
    private fun handleOrderAction(p0: Any?): Any {
        val action = p0 as BonusAction
        val receiver = this.receiver as ScooterState
        when (action) {
            is BonusAction.Open -> receiver.open(action.value)
            is BonusAction.Search -> {
                val category = action.category
                val query = action.query
                // Query and category are read into locals before launch, so the coroutine works
                // with these values even if the action is used elsewhere later.
                receiver.scope.launch { receiver.search(query, category) }
            }
            is BonusAction.Clear -> {
                // Clear navigates through the interactor's router. The cast to BonusPhoneHandler
                // fails if the store was built with another interactor.
                val router = (receiver.interactor as BonusPhoneHandler).router
                val route = BonusCache.screen.value.route
                (router.navigator as Navigator).navigate(route)
            }
        }
        return Unit
    }

    /**
     * Handles link actions for index 21 against a SyncScreen. LinkOpen with a null value is
     * ignored. A non-null value is stored in state and then emitted as a card selection. LinkBack
     * presents the payments screen with a callback bound to the receiver.
     */
    private fun handleLinkAction(p0: Any?): Any {
        val action = p0 as Action
        val receiver = this.receiver as SyncScreen
        val interactor = receiver.interactor
        when (action) {
            is LinkOpen -> {
                val value = action.value
                if (value != null) {
                    // The reduce runs before the emission, so state already holds the opened value
                    // when listeners of the card selection flow react.
                    receiver.reduce(LinkOpened(value))
                    val viewModels = interactor as DatePickerViewModels
                    val target = viewModels.events
                    (target.b as Actions).cardSelections.value.tryEmit(CardSelection(value))
                }
            }
            is LinkBack -> {
                val viewModels = interactor as DatePickerViewModels
                // This callback wraps the receiver and is handed to the payments screen together
                // with the host's arguments. The payments flow reports back to this screen only
                // through it.
                val callback = SettingsFlowFn(16, receiver)
                val router = viewModels.router
                val dependencies = PaymentsDependencies(router.host.arguments, callback)
                val screen = PaymentsScreen.screen.value
                router.navigator.present(screen, dependencies)
            }
        }
        return Unit
    }

    /**
     * Handles the carpool actions for index 24. A receiver of the form view model type takes the
     * raw argument and returns at once; any other receiver must be a PrinonoStore. Mode, seat,
     * baggage and count changes update the interactor and then recompute isValid. Date picking,
     * creation and closing navigate through the interactor's router, while search and reload run
     * as coroutines.
     */
    private fun handlePrinonoAction(p0: Any?): Any {
        // FormContentRenderer binds this index to the carpool creation form's store (its performIntent).
        (this.receiver as? state2.FormViewModelImpl)?.let { it.performIntent(p0); return Unit }
        val action = p0 as PrinonoAction
        val receiver = this.receiver as PrinonoStore
        val interactor = receiver.interactor
        when (action) {
            is PrinonoModeChanged -> {
                val prinono = interactor as PrinonoInteractor
                val mode = action.mode
                // The selection range goes to the interactor before the mode changes. The last
                // argument is 0 here and 1 in the create branch.
                prinono.update(PrinonoSelect(prinono, action.startIndex, action.endIndex, 0))
                // The !! throws NullPointerException when no option has the new mode, and then the
                // mode and validity are left unchanged.
                val option = prinono.options.firstOrNull { it.mode == mode }!!
                prinono.selectedOption.value = option
                prinono.mode.value = mode
                // Validation runs last, after the option and mode are written, so validate() sees
                // the new values rather than the old ones.
                prinono.isValid.value = prinono.validate()
            }
            is PrinonoSearch -> receiver.scope.launch { receiver.search(action) }
            is PrinonoClose -> ((interactor as PrinonoInteractor).router.navigator as Navigator).back()
            is PrinonoReload -> receiver.scope.launch { receiver.reload() }
            is PrinonoDatePick -> {
                // Today's date comes from the default time zone. Calendar.MONTH is zero-based, so
                // January is stored as 0.
                val now = Calendar.getInstance()
                val today = PrinonoDate(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
                )
                val departure = Calendar.getInstance()
                val prinono = interactor as PrinonoInteractor
                // The picker starts from the schedule of the option for the current mode. As in
                // the mode change, !! throws when no option has that mode.
                val option = prinono.options.firstOrNull { it.mode == prinono.mode.value }!!
                departure.timeInMillis = option.schedule.timestamp
                val year = departure.get(Calendar.YEAR)
                val month = departure.get(Calendar.MONTH)
                val day = departure.get(Calendar.DAY_OF_MONTH)
                // Hour and minute become the initial time given to the callback, while year, month
                // and day become the picker's starting date.
                val hour = departure.get(Calendar.HOUR_OF_DAY)
                val minute = departure.get(Calendar.MINUTE)
                val time = PrinonoTime(hour, minute)
                // The callback bundles the interactor, the departure time and today's date, so the
                // picked date can be combined with them once the picker returns.
                val onPicked = DateTimeCallback(prinono, time, today, 19)
                val router = prinono.router
                // The ticket id goes with the starting date; the last argument is left null.
                val pickerArgs = DatePickerArgs(year, month, day, prinono.ticketId, null)
                val arguments = (router.config as PrinonoConfig).arguments
                val callback = SettingsFlowFn(25, onPicked)
                val screenArgs = DateScreenArgs(arguments, pickerArgs, callback)
                val screen = DateScreen.screen()
                (router.navigator as Navigator).push(screen, screenArgs)
            }
            is PrinonoCreate -> {
                val prinono = interactor as PrinonoInteractor
                // Passing 1 as the last argument separates this selection update from the mode
                // change, which passes 0.
                prinono.update(PrinonoSelect(prinono, action.startIndex, action.endIndex, 1))
                val mode = receiver.state.value.mode
                val onResult = ResultCallback(29, prinono)
                val router = prinono.router
                // Only a DetailedPlace yields departure arguments; any other type, including null,
                // makes them null. The whole address is flattened into separate fields.
                val departure = action.departure as? DetailedPlace
                val departureArgs = if (departure != null) {
                    val address = departure.address
                    DepartureArgs(
                        departure.id,
                        departure.name,
                        departure.description,
                        departure.city,
                        departure.region,
                        address.line,
                        address.details,
                        address.code
                    )
                } else {
                    null
                }
                // Arrival arguments are filled only for a SimplePlace and carry fewer fields than
                // the departure.
                val arrival = action.arrival as? SimplePlace
                val arrivalArgs = if (arrival != null) {
                    ArrivalArgs(arrival.id, arrival.name, arrival.description, arrival.city)
                } else {
                    null
                }
                // The ride choice is taken from the mode's ordinal: 0 maps to I_WILL_GO, 1 to
                // I_WILL_TAKE, and any other ordinal throws NoWhenBranchMatchedException before
                // anything is presented.
                val kind = when (mode.ordinal) {
                    0 -> RideChoice.I_WILL_GO
                    1 -> RideChoice.I_WILL_TAKE
                    else -> throw NoWhenBranchMatchedException()
                }
                val arguments = (router.config as PrinonoConfig).arguments
                val callback = CreateCallback(0, onResult)
                // isDraft goes through unchanged, and the create screen reports its result through
                // the callback chain built from onResult.
                val args = CreateTicketArgs(arguments, kind, departureArgs, arrivalArgs, action.isDraft, callback)
                val screen = CreateTicketScreen.screen.value
                (router.navigator as Navigator).present(screen, args)
            }
            is PrinonoSeatsSelected -> {
                val prinono = interactor as PrinonoInteractor
                // Seats, baggage and count each apply an update function and then recompute
                // isValid, so the form's validity always follows the most recent change.
                prinono.update(OptionUpdateFn(20, prinono, action.option))
                prinono.isValid.value = prinono.validate()
            }
            is PrinonoBaggageSelected -> {
                val prinono = interactor as PrinonoInteractor
                prinono.update(SettingsFlowFn(22, action.option))
                prinono.isValid.value = prinono.validate()
            }
            is PrinonoCountSelected -> {
                val prinono = interactor as PrinonoInteractor
                prinono.update(SettingsFlowFn(23, action.count))
                prinono.isValid.value = prinono.validate()
            }
            is PrinonoDetailsRequested -> receiver.publish(OpenTicketDetails(action.ticket))
        }
        return Unit
    }

    /**
     * Handles map actions for index 25 against a MapStore. Camera moves drive most of the logic:
     * they may snap back to a selected stop, start address resolution, emit the new point, update
     * the camera state and log pickup points. Confirm returns a picked location or route point
     * through the interactor's onResult, depending on the interactor's mode.
     */
    private fun handleMapAction(p0: Any?): Any {
        val action = p0 as MapAction
        val receiver = this.receiver as MapStore
        val state = receiver.state
        val scope = receiver.scope
        val interactor = receiver.interactor
        when (action) {
            is MapAction.Nothing -> Unit
            is MapAction.Move -> {
                // Only a move made by the user while nothing is selected marks the center as
                // changed. Every move sets loading and clears busy.
                if (action.byUser && !state.value.hasSelection) {
                    receiver.reduce(MapCenterChanged(true))
                }
                receiver.reduce(MapLoading(true))
                receiver.reduce(MapBusy(false))
            }
            is MapAction.CameraMoved -> {
                // Loading ends as soon as the camera stops, even on the early-return path below.
                receiver.reduce(MapLoading(false))
                val current = LocationMapping.fromCameraTarget(state.value.camera.target)
                val target = action.target
                // current is read from the camera state before CameraChanged is applied further
                // down, so it is the previous target, and unchanged compares the old position with
                // the new one.
                val unchanged = GeoMath.isSamePlace(current, target)
                // The camera snaps back when the state is unlocked, a stop is selected (-1 means
                // none), that stop is not the initial one, a selection is active and the camera
                // has actually moved.
                if (!state.value.isLocked && state.value.selectedStopId != -1L &&
                    state.value.selectedStopId != state.value.initialStopId && state.value.hasSelection && !unchanged
                ) {
                    val stop = state.value.stops.firstOrNull { it.id == state.value.selectedStopId }
                    if (stop != null) {
                        val position = stop.position
                        if (position != null) {
                            // On a snap-back the handler returns here, so this move skips address
                            // resolution, the camera-move emission and pickup tracking.
                            receiver.publish(MoveCameraTo(position))
                            receiver.reduce(SelectedStopChanged(stop.id))
                            return Unit
                        }
                    }
                }
                // Every move that does not snap back resolves the address of the new target in the
                // store's scope, without waiting for it to finish.
                scope.launch { receiver.resolveAddress(target) }
                val latitude = target.latitude
                val longitude = target.longitude
                val point = MapPoint(latitude, longitude)
                // Only a real move is emitted. A move that stays in place sets busy again when
                // there is a pickup hint, which undoes the busy(false) set by Move.
                if (!unchanged) {
                    receiver.cameraMoves.tryEmit(point)
                } else if (state.value.pickupHint != null) {
                    receiver.reduce(MapBusy(true))
                }
                // From this point state.value.camera holds the new point and zoom, which the zoom
                // test below reads.
                receiver.reduce(CameraChanged(point, action.zoom))
                val selected = state.value.stops.firstOrNull { it.id == state.value.selectedStopId }
                val selectedPosition = selected?.position
                // atSelected is true only when the selected stop exists, has a position and
                // matches the new target.
                val atSelected = if (selected != null && selectedPosition != null) {
                    GeoMath.isSamePlace(LocationMapping.fromPoint(selectedPosition), target)
                } else {
                    false
                }
                // Pickup points are logged only at zoom 15.05 or closer and when the camera is not
                // on the selected stop; at zoom 15.0 nothing is logged.
                if (state.value.camera.zoom >= 15.05f && !atSelected) {
                    val pickup = MapPoint(latitude, longitude)
                    val map = interactor as MapInteractor
                    // Logging needs the enabled setting. lastPickup removes repeats, so the same
                    // spot is logged once until a different one is recorded.
                    if (map.settings.isEnabled) {
                        val last = map.lastPickup
                        val same = if (last != null) {
                            GeoMath.isSamePlace(LatLng(last.latitude, last.longitude), LatLng(latitude, longitude))
                        } else {
                            false
                        }
                        if (!same) {
                            map.lastPickup = pickup
                            map.analytics.track("pickup_point", Coordinates(latitude, longitude))
                        }
                    }
                }
            }
            is MapAction.Confirm -> {
                // The selected stop id turns into a string, or null when none is selected (-1).
                val stopId = if (state.value.selectedStopId == -1L) null else state.value.selectedStopId.toString()
                val map = interactor as MapInteractor
                val onResult = map.onResult
                val holder = map.holder
                when (map.mode) {
                    // In direct mode the screen goes back before onResult gets the picked
                    // location. With nothing picked, neither step runs.
                    DirectSelection -> {
                        val location = map.pickedLocation.get() as PickedLocation?
                        if (location != null) {
                            (holder.value as Navigator).back()
                            onResult.invoke(location)
                        }
                    }
                    OrderSelection -> {
                        val orders = map.orders
                        // A missing order id falls back to "-1" for the lookup.
                        val orderId = map.orderId ?: "-1"
                        val route = orders.findOrder(orderId)?.addresses
                        if (route != null) {
                            val place = map.pickedPlace.get() as Place?
                            if (place != null) {
                                (holder.value as Navigator).back()
                                val firstPlaceId = route.firstOrNull()?.place?.id
                                // The first route point's comment is kept only when the picked
                                // place is that same place; otherwise the comment is null.
                                val comment = if (firstPlaceId == place.id) route.firstOrNull()?.comment else null
                                // The result route point carries the picked place, the comment and
                                // the stop id, and leaves the other fields null.
                                onResult.invoke(RoutePoint(place, null, null, comment, stopId, null, null, null, null))
                            }
                        }
                    }
                }
            }
            is MapAction.Back -> ((interactor as MapInteractor).holder.value as Navigator).back()
            is MapAction.Ready -> {
                // Location lookup starts without waiting. The recenter hint uses the user location
                // already in state, not the result of this lookup.
                scope.launch { receiver.locate() }
                val location = state.value.userLocation
                // The recenter button shows only when the user location is known and differs from
                // the camera target.
                val showRecenter = if (location != null) {
                    !GeoMath.isSamePlace(
                        LatLng(location.latitude, location.longitude),
                        LocationMapping.fromCameraTarget(state.value.camera.target)
                    )
                } else {
                    false
                }
                if (showRecenter) {
                    receiver.publish(ShowRecenter)
                }
            }
            is MapAction.PickupChanged -> {
                // The pickup handling repeats the logging of camera moves, but without the zoom
                // and selected-stop checks, so it can log at any zoom.
                val target = action.target
                val latitude = target.latitude
                val longitude = target.longitude
                val point = MapPoint(latitude, longitude)
                val map = interactor as MapInteractor
                if (map.settings.isEnabled) {
                    val last = map.lastPickup
                    val same = if (last != null) {
                        GeoMath.isSamePlace(LatLng(last.latitude, last.longitude), LatLng(latitude, longitude))
                    } else {
                        false
                    }
                    if (!same) {
                        map.lastPickup = point
                        map.analytics.track("pickup_point", Coordinates(latitude, longitude))
                    }
                }
            }
            is MapAction.FollowToggled -> receiver.reduce(FollowChanged(action.enabled))
            is MapAction.SelectStop -> receiver.reduce(StopSelected(action.id))
            is MapAction.Zoom -> receiver.reduce(ZoomChanged(action.zoom))
            is MapAction.Drag -> receiver.reduce(DraggingChanged(action.dragging))
            is MapAction.CenterOn -> {
                val target = action.target
                // Centering only records the target in state; it does not move the camera itself.
                receiver.reduce(CenterChanged(MapPoint(target.latitude, target.longitude)))
            }
        }
        return Unit
    }

    /**
     * Handles route actions for index 26 against a RouteStore. Reload and confirm run as
     * coroutines. Selection and stop changes update the interactor with different flag pairs, and
     * opening details pushes the order details screen.
     */
    private fun handleRouteAction(p0: Any?): Any {
        val action = p0 as RouteAction
        val receiver = this.receiver as RouteStore
        val scope = receiver.scope
        when (action) {
            RouteReload -> scope.launch { receiver.reload() }
            is RouteConfirm -> {
                val selection = receiver.state.value.selection
                if (selection != null) {
                    val route = selection.route
                    if (route != null) {
                        // Confirm first writes the selected route and its stop ids (flags false,
                        // true) when a route is selected. The confirm coroutine starts even when
                        // nothing is selected.
                        val ids = route.stops.map { it.id }
                        (receiver.interactor as RouteInteractor).update(route.id, ids, false, true)
                    }
                }
                scope.launch { receiver.confirm() }
            }
            is RouteSelect -> (receiver.interactor as RouteInteractor).update(action.id, emptyList(), true, true)
            RouteOpenDetails -> {
                val interactor = receiver.interactor as RouteInteractor
                val screenModel = interactor.screenModel
                val orderId = interactor.orderId
                val args = OrderDetailsArgs(screenModel.host.arguments, orderId)
                val screen = OrderDetailsScreen.screen.value
                screenModel.navigator.push(screen, args)
            }
            is RouteStopsChanged -> {
                // A stop change passes a list holding only that stop, with flags true, false.
                val stops = singletonList2(action.stop)
                (receiver.interactor as RouteInteractor).update(action.id, stops, true, false)
            }
        }
        return Unit
    }

    /**
     * Handles visibility actions for index 27. VisibilityOn marks the holder's output as closed;
     * VisibilityOff does nothing.
     */
    private fun handleVisibilityAction(p0: Any?): Any {
        val action = p0 as VisibilityAction
        val receiver = this.receiver as VisibilityStore
        when (action) {
            is VisibilityOn -> (receiver.interactor as VisibilityHolder).output.closed.value = true
            is VisibilityOff -> Unit
        }
        return Unit
    }

    /**
     * Handles feedback actions for index 28. Sending runs in the store's scope; opening navigates
     * to the route of the screen held in FeedbackScreen.
     */
    private fun handleFeedbackAction(p0: Any?): Any {
        val action = p0 as FeedbackAction
        val receiver = this.receiver as FeedbackStore
        when (action) {
            is FeedbackSend -> receiver.scope.launch { receiver.send() }
            is FeedbackOpen -> {
                val router = (receiver.interactor as FeedbackInteractor).router
                val route = FeedbackScreen.screen.value.route
                (router.navigator as Navigator).navigate(route)
            }
        }
        return Unit
    }

    /**
     * The functionIndex given at construction picks the branch. Indices 0 to 28 have their own
     * handlers and any other value falls to the order events branch. Each branch casts both the
     * receiver and p1, so a wrong pairing throws ClassCastException before any side effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.functionIndex) {
            0 -> {
                // Scanner events for index 0 against a ScannerRepository.
                val event = p1 as ScannerEvent
                val receiver = this.receiver as ScannerRepository
                when (event) {
                    is ScannerClear -> {
                        val interactor = receiver.interactor as ScannerInteractor
                        // Clearing closes the controller first and then drops the cached photo
                        // stored under the session id.
                        interactor.router.controller.close()
                        PhotoCache.removePhoto(interactor.session.id)
                    }
                    is ScannerStart -> receiver.scope.launch { receiver.load() }
                    is ScannerStop -> receiver.scope.launch { receiver.save() }
                }
                return Unit
            }

            1 -> {
                // Country filter events for index 1 against an ItemsStore whose interactor is a
                // CountryPickerViewModel.
                val event = p1 as SearchFilter
                val receiver = this.receiver as ItemsStore
                val interactor = receiver.interactor
                when (event) {
                    is TextFilter -> {
                        val text = event.text
                        // The text goes into state, lastQuery is reset to null and then the text
                        // is emitted as a new query, in that order.
                        receiver.reduce(TextSearchAction(text))
                        val viewModel = interactor as CountryPickerViewModel
                        viewModel.lastQuery.value = null
                        viewModel.queries.tryEmit(text)
                    }
                    is CountryFilter -> {
                        val viewModel = interactor as CountryPickerViewModel
                        // The picked code goes to the view model before CountryPicked is
                        // published, so listeners of the event see the updated pick.
                        viewModel.onCountryPicked(event.isoCode)
                        receiver.publish(CountryPicked)
                    }
                    is ClearFilter -> (interactor as CountryPickerViewModel).router.controller.close()
                }
                return Unit
            }

            2 -> {
                // Sync loop events for index 2 against a SyncLoop whose interactor is a
                // SyncHolder.
                val event = p1 as SyncLoopEvent
                val receiver = this.receiver as SyncLoop
                val interactor = receiver.interactor
                when (event) {
                    is SyncLoopStop -> ((interactor as SyncHolder).deps.navigation as Navigator).back()
                    is SyncLoopRun -> {
                        val holder = interactor as SyncHolder
                        val ticket = event.ticket
                        // The origin is stored on the holder before the start screen is pushed, so
                        // it is set by the time that screen starts.
                        holder.origin = event.origin
                        val deps = holder.deps
                        val arguments = (deps.source as SyncConfig).arguments
                        val start = SyncStart(arguments, ticket.mode, ticket.id)
                        val screen = SyncStartLambda.screen.value
                        (deps.navigation as Navigator).push(screen, start)
                    }
                    is SyncLoopRetry -> receiver.scope.launch(CallbackContinuation(receiver)) { receiver.retry(event) }
                    SyncLoopIdle -> receiver.scope.launch { receiver.resync() }
                }
                return Unit
            }

            3 -> {
                // Index 3: any ActionAck, whatever its content, marks the holder's output as
                // closed.
                p1 as ActionAck
                val receiver = this.receiver as ActionHandlerStore
                (receiver.interactor as ActionHolder).output.closed.value = true
                return Unit
            }

            4 -> {
                // Index 4 registers a listener on the SurfaceHost. indexOf compares by equals, so
                // a listener already in the list is not added twice.
                val listener = p1 as () -> Unit
                val listeners = (this.receiver as SurfaceHost).listeners
                if (listeners.indexOf(listener) < 0) {
                    listeners.add(listener)
                }
                return Unit
            }

            5 -> {
                // Index 5 moves focus within the SurfaceHost and returns whether a view took
                // focus.
                val direction = (p1 as FocusDirection).value
                val receiver = this.receiver as SurfaceHost
                var handled = false
                // Direction values 7 and 8 skip the search and return false.
                if (direction != 7 && direction != 8) {
                    // A direction with no Android equivalent throws IllegalStateException.
                    val androidDirection = FocusDirections.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = androidDirection.toInt()
                    val focusedRect = receiver.focusedRect()
                    val rect = if (focusedRect != null) RectConversions.toAndroidRect(focusedRect) else null
                    val finder = FocusFinder.getInstance()
                    // Without a focused rectangle, the search starts from the view that currently
                    // holds focus; with one, it starts from that rectangle.
                    val view = if (rect == null) {
                        finder.findNextFocus(receiver, receiver.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(receiver, rect, intValue)
                    }
                    if (view != null) {
                        // handled becomes true only when a next view was found and accepted the
                        // focus request.
                        handled = FocusDirections.requestFocus(view, intValue, rect)
                    }
                }
                return handled
            }

            6 -> {
                // Address search actions for index 6 against an AddressViewModel whose interactor
                // is an AddressSearchStore.
                val action = p1 as SearchAction
                val receiver = this.receiver as AddressViewModel
                val interactor = receiver.interactor
                when (action) {
                    is ClearAction -> ((interactor as AddressSearchStore).router.c as Navigator).back()
                    is SelectAction -> {
                        // Selection applies to the first active field; with no active field
                        // nothing happens.
                        val field = receiver.state.value.fields.firstOrNull { it.isActive }
                        if (field != null) {
                            val store = interactor as AddressSearchStore
                            val callback = PeelFn(receiver, 0)
                            val phase = field.phase
                            // The idle flag is read before the when and passed both to the handler
                            // and to the search parameters.
                            val isIdle = phase is IdlePhase
                            val orders = store.orders
                            val coordinates: Pair<Double?, Double?>
                            when (phase) {
                                is IdlePhase -> {
                                    // An idle field starts the search at the first address of
                                    // order "-1". Without one, the handler returns without
                                    // navigating.
                                    val point = orders.findOrder("-1")?.addresses?.firstOrNull()?.place?.coordinates
                                        ?: return Unit
                                    coordinates = Pair(point.latitude, point.longitude)
                                }
                                is NoLocation -> {
                                    val orderId = store.orderId
                                    var point: Coordinates? = null
                                    if (orderId != null) {
                                        val route = orders.findOrder(orderId)?.addresses
                                        if (route != null) {
                                            // With no location, the address at the store's
                                            // selected index is used, or the route's last address
                                            // when that index has none or has no coordinates.
                                            point = route.getOrNull(store.selectedIndex)?.place?.coordinates
                                                ?: route.lastOrNull()?.place?.coordinates
                                        }
                                    }
                                    if (point == null) {
                                        return Unit
                                    }
                                    coordinates = Pair(point.latitude, point.longitude)
                                }
                                is TypedAddress -> {
                                    // A typed address starts at the latest location fix; without
                                    // one nothing opens.
                                    val fix = (store.location.updates as LocationUpdates).latest() as LocationFix?
                                        ?: return Unit
                                    val position = fix.coordinates
                                    coordinates = Pair(position.latitude, position.longitude)
                                }
                                else -> return Unit
                            }
                            // These casts require non-null coordinates; a null latitude or
                            // longitude throws here.
                            val latitude = coordinates.first as Double
                            val longitude = coordinates.second as Double
                            // The handler keeps the field, the store and the idle flag, so the
                            // result of the opened screen is written back into the right field
                            // through the callback.
                            val handler = RentStepHandler(field, store, isIdle, callback)
                            val router = store.router
                            val screen = HttpClient.screen.value
                            val config = router.b as AddressSearchParams
                            val params = SearchParams(config.arguments, latitude, longitude, config.orderId, isIdle, handler)
                            (router.c as Navigator).present(screen, params)
                        }
                    }
                    is ToggleAction -> {
                        // Toggling also needs an active field and presents a multi-select screen.
                        // Its callback uses 1, where selection uses 0.
                        val field = receiver.state.value.fields.firstOrNull { it.isActive }
                        if (field != null) {
                            val store = interactor as AddressSearchStore
                            val callback = PeelFn(receiver, 1)
                            val handler = AddressPickHandler(field, store, callback)
                            val router = store.router
                            val args = MultiSelect((router.b as AddressSearchParams).arguments, handler)
                            val screen = JvmMemoryAspectProvider.screen.value
                            (router.c as Navigator).present(screen, args)
                        }
                    }
                    is ReloadAction -> {
                        val store = interactor as AddressSearchStore
                        val orderId = store.orderId
                        if (orderId != null) {
                            // The callback is a bound reference to the store's
                            // invokeSetAddressCallback. Its last argument is 17 here and 16 in
                            // OpenAction.
                            val callback = AddressCallback(
                                2,
                                store,
                                AddressSearchStore::class.java,
                                "invokeSetAddressCallback",
                                "invokeSetAddressCallback(Ljava/lang/Object;I)V",
                                0,
                                17
                            )
                            val router = store.router
                            // The reload screen opens only when the store has an order id.
                            val params = ReloadJob((router.b as AddressSearchParams).arguments, orderId, callback)
                            val screen = AddressViewModelEntryFn.screen.value
                            (router.c as Navigator).push(screen, params)
                        }
                    }
                    is SubmitAction -> receiver.scope.launch { receiver.submit(action) }
                    is QueryChanged -> {
                        val text = action.text
                        // The query is stored before the search starts, so state holds the text
                        // being searched.
                        receiver.reduce(QueryText(text))
                        (interactor as AddressSearchStore).search(text)
                    }
                    is SuggestionPicked -> {
                        val text = action.text
                        val isFinal = action.isFinal
                        val phase = action.phase
                        // The suggestion is handled in a coroutine with an extra context element
                        // added to the store's scope.
                        receiver.scope.launch(l0_2.a) { receiver.pickSuggestion(phase, text, isFinal) }
                    }
                    is ResetAction -> {
                        // When the first field is not active and the order's route is known, the
                        // route is cut down to its first address and onRouteChanged runs when set.
                        // The query is then cleared and an empty search starts in every case.
                        val first = receiver.state.value.fields.firstOrNull()
                        if (first != null && !first.isActive) {
                            val store = interactor as AddressSearchStore
                            val orderId = store.orderId
                            if (orderId != null) {
                                val orders = store.orders
                                val route = orders.findOrder(orderId)?.addresses
                                if (route != null) {
                                    // take(1) keeps at most the first address, and an empty route
                                    // stays empty.
                                    orders.setOrderAddresses(orderId, route.toMutableList().take(1))
                                    store.onRouteChanged?.invoke()
                                }
                            }
                        }
                        receiver.reduce(QueryCleared)
                        (interactor as AddressSearchStore).search("")
                    }
                    is OpenAction -> {
                        val store = interactor as AddressSearchStore
                        // Opening needs an order id and throws IllegalArgumentException without
                        // one.
                        val orderId = store.orderId ?: throw IllegalArgumentException("Order id can't be null")
                        // A bound reference to the store's setDepartureAddressPosition, passed to
                        // the opened screen as its move callback.
                        val onMoved = MemStackInfo(
                            0,
                            store,
                            AddressSearchStore::class.java,
                            "setDepartureAddressPosition",
                            "setDepartureAddressPosition()V",
                            0,
                            25
                        )
                        val callback = AddressCallback(
                            2,
                            store,
                            AddressSearchStore::class.java,
                            "invokeSetAddressCallback",
                            "invokeSetAddressCallback(Ljava/lang/Object;I)V",
                            0,
                            16
                        )
                        val router = store.router
                        // The new search parameters use -1 for the index and no coordinates, and
                        // pass false where the idle flag goes.
                        val params = AddressSearchParams(
                            (router.b as AddressSearchParams).arguments,
                            orderId,
                            -1,
                            null,
                            null,
                            null,
                            onMoved,
                            false,
                            callback
                        )
                        // The screen is looked up from the router's string form.
                        val screen = Log2.screenOf(router.toString())
                        (router.c as Navigator).present(screen, params)
                    }
                    is HideAction -> receiver.reduce(SearchVisible(false))
                }
                return Unit
            }

            7 -> {
                // Index 7 records the link in a coroutine and then opens its URL in a viewing
                // activity.
                val effect = p1 as ResultEffect
                val receiver = this.receiver as EffectStore
                val link = effect.link
                receiver.scope.launch { receiver.track(link) }
                val mapScreen = receiver.interactor as MapScreen
                val url = link.url()
                val arguments = (mapScreen.holder.value as CountryPickerArgs).arguments
                // The Android context comes from the services map in the screen arguments. Without
                // it the branch throws IllegalArgumentException, after tracking has already been
                // launched.
                val context = arguments.services[OrderDetailsConstant.CONTEXT]
                if (context !is Context) {
                    throw IllegalArgumentException("Argument not found")
                }
                val intent = Intent("android.intent.action.VIEW")
                // NEW_TASK lets startActivity work from a Context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setData(Uri.parse(url))
                context.startActivity(intent)
                return Unit
            }

            8 -> {
                // Indices 8 and 9 both pass the intent to the MapViewModel unchanged.
                val action = p1 as JobAction
                (this.receiver as MapViewModel).handleIntent(action)
                return Unit
            }

            9 -> {
                val action = p1 as JobAction
                (this.receiver as MapViewModel).handleIntent(action)
                return Unit
            }

            10 -> {
                // Index 10 saves the bonus for the clicked scooter in the presenter's scope.
                val action = p1 as OnScooterClick
                val receiver = this.receiver as LoadingPresenter
                receiver.scope.launch { receiver.saveBonus(action) }
                return Unit
            }

            11 -> {
                // Chat events for index 11 against a RegistrationViewModel whose interactor is an
                // OrderChatViewModel.
                val event = p1 as DatePickerEvent
                val receiver = this.receiver as RegistrationViewModel
                val interactor = receiver.interactor
                when (event) {
                    is DatePickerTextEvent -> {
                        val chat = (interactor as OrderChatViewModel).chatUseCase
                        val text = event.text
                        (chat.c as ScooterEventHub).locationEvents.tryEmit(TextPayload(text))
                        // After the text has been emitted, the input is cleared and DatePickerDone
                        // is published.
                        receiver.reduce(DatePickerText(""))
                        receiver.publish(DatePickerDone)
                    }
                    is DatePickerRaw -> receiver.reduce(DatePickerText(event.text))
                    is DatePickerDial -> {
                        // The order chat's route holds the context it was opened in.
                        val dialer = (interactor as OrderChatViewModel).navigation
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        val intent = Intent("android.intent.action.DIAL")
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setData(Uri.parse("tel:${event.number}"))
                        dialer.context.startActivity(intent)
                    }
                    is DatePickerLong -> {
                        // The chat use case resends the message of this id where its send failed.
                        val events = (interactor as OrderChatViewModel).chatUseCase
                        (events.c as ScooterEventHub).locationEvents.tryEmit(TextPayloadLong(event.id))
                    }
                    is DatePickerStart -> receiver.scope.launch { receiver.refresh() }
                    is DatePickerEnd -> receiver.closeEvents.tryEmit(Unit)
                }
                return Unit
            }

            12 -> {
                // Index 12 builds an OkHttpClient from the holder's client, or from the default
                // client when the holder has none. A new Dispatcher gives it a request queue of
                // its own. Redirects are turned off and connection retries on. Timeouts change
                // only for non-null config fields; a connect timeout of 5000 becomes 5000 ms.
                val config = p1 as NetConfig?
                val preconfigured = (this.receiver as NetHolder).config.client
                val builder = (preconfigured ?: NetHolder.defaultClient.value).newBuilder()
                builder.dispatcher(Dispatcher())
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                if (config != null) {
                    val connectTimeout = config.connectTimeout
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0.
                        builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeout = config.socketTimeout
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        // The socket timeout sets both the read and the write timeout, and
                        // Long.MAX_VALUE maps to 0 for each.
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.readTimeout(timeout, TimeUnit.MILLISECONDS)
                        builder.writeTimeout(if (millis != Long.MAX_VALUE) millis else 0L, TimeUnit.MILLISECONDS)
                    }
                }
                return builder.build()
            }

            13 -> {
                // Settings actions for index 13 against a SettingsHolder whose interactor is a
                // SettingsRoute.
                val action = p1 as SettingsAction
                val receiver = this.receiver as SettingsHolder
                val interactor = receiver.interactor
                when (action) {
                    is SettingsOpen -> ((interactor as SettingsRoute).host.navigator as Navigator).back()
                    is SettingsCopyPhone -> {
                        val route = interactor as SettingsRoute
                        val label = ConfigEvent.phoneLabel
                        // The phone and the email are read from the current profile. A null value
                        // copies nothing.
                        val phone = route.profile.current().phone
                        if (phone != null) {
                            route.host.copy(label, phone)
                        }
                    }
                    is SettingsCopyEmail -> {
                        val route = interactor as SettingsRoute
                        val label = ConfigEvent.emailLabel
                        val email = route.profile.current().email
                        if (email != null) {
                            route.host.copy(label, email)
                        }
                    }
                    // A link of the sheet opens in the app that views it.
                    is app.ui4.OrderUserAction.OnLinkClicked -> (interactor as SettingsRoute).host.open(action.link)
                }
                return Unit
            }

            14 -> {
                // Session events for index 14. Ending goes back; starting presents the request
                // screen with the payload and the configured arguments.
                val event = p1 as SessionEvent
                val receiver = this.receiver as SessionController
                val interactor = receiver.interactor
                when (event) {
                    is SessionEnd -> ((interactor as SessionHolderFacade).router.c as Navigator).back()
                    is SessionStart -> {
                        val facade = interactor as SessionHolderFacade
                        val payload = event.payload
                        val router = facade.router
                        val request = SessionRequest((router.b as SessionConfig).arguments, payload)
                        val screen = SessionRequestLambda.screen.value
                        (router.c as Navigator).present(screen, request)
                    }
                }
                return Unit
            }

            15 -> {
                // Indices 15 and 16 each take a single event object and call the holder's close or
                // done method.
                val event = p1 as StateEvent
                val receiver = this.receiver as StateStore
                when (event) {
                    StateEvent -> (receiver.interactor as StateHolder).onClose()
                }
                return Unit
            }

            16 -> {
                val event = p1 as FlagEvent
                val receiver = this.receiver as FlagStore
                when (event) {
                    FlagEvent -> (receiver.interactor as FlagHolder).onDone()
                }
                return Unit
            }

            17 -> {
                // Comment events for index 17 against a CommentStore whose interactor is an
                // OrderDetailsViewModel.
                val event = p1 as CommentEvent
                val receiver = this.receiver as CommentStore
                when (event) {
                    is CommentTextChanged -> receiver.reduce(CommentText(event.text))
                    is CommentSubmit -> {
                        val viewModel = receiver.interactor as OrderDetailsViewModel
                        val comment = event.comment
                        // Nothing is sent when both the new and the existing comment are blank.
                        if (!(comment.isBlank() && viewModel.title.isBlank())) {
                            // Only the trimmed comment is sent, under the view model's order id.
                            val details = comment.trim()
                            val orders = viewModel.orders
                            val orderId = viewModel.orderId
                            val request = OrderDetailsRequest(orderId, SubmissionDetailsSharedModel(details))
                            orders.events.comments.tryEmit(request)
                        }
                        // The output is marked closed whether or not a request was emitted.
                        viewModel.output.closed.value = true
                    }
                }
                return Unit
            }

            18 -> {
                // Index 18 goes to the amount handler.
                return handleSearchAction(p1)
            }

            19 -> {
                // Index 19: dismissing closes the tariff holder's output, and a request runs sync
                // in the store's scope.
                val event = p1 as SyncEvent
                val receiver = this.receiver as SyncStore
                when (event) {
                    SyncDismissed -> (receiver.interactor as TariffHolder).output.closed.value = true
                    SyncRequested -> receiver.scope.launch { receiver.sync() }
                }
                return Unit
            }

            20 -> {
                // Indices 20 and 21 go to the bonus and link handlers.
                return handleOrderAction(p1)
            }

            21 -> {
                return handleLinkAction(p1)
            }

            22 -> {
                // Index 22 closes the wallet router's controller.
                val action = p1 as WalletAction
                val receiver = this.receiver as WalletScreen
                when (action) {
                    WalletAction -> (receiver.interactor as WalletHolder).router.controller.close()
                }
                return Unit
            }

            23 -> {
                // Index 23 hands a Throwable to the bound CompletableJob receiver.
                val error = p1 as Throwable
                (this.receiver as CompletableJob).l(error)
                return Unit
            }

            24 -> {
                // Indices 24 to 28 go to the carpool, map, route, visibility and feedback
                // handlers.
                return handlePrinonoAction(p1)
            }

            25 -> {
                return handleMapAction(p1)
            }

            26 -> {
                return handleRouteAction(p1)
            }

            27 -> {
                return handleVisibilityAction(p1)
            }

            28 -> {
                return handleFeedbackAction(p1)
            }

            else -> {
                // Any index other than 0 to 28 lands here and handles order events against an
                // OrderStore whose interactor is an OrderViewModel.
                val event = p1 as OrderEvent
                val receiver = this.receiver as OrderStore
                val interactor = receiver.interactor
                when (event) {
                    is OrderSheetOpen -> {
                        val viewModel = interactor as OrderViewModel
                        // The sheet dialog gets a callback built with 1, the rate sheet one with
                        // 0. Both push the same dialog screen.
                        val callback = ResetPassE(viewModel, 1)
                        val router = viewModel.router
                        val args = DialogArgs(router.host.arguments, callback)
                        val screen = DialogValue.screen.value
                        router.navigator.push(screen, args)
                    }
                    is OrderSheetCreate -> receiver.scope.launch { receiver.createOrder() }
                    is OrderSheetClose -> {
                        val order = receiver.state.value.order
                        val status = order.status
                        // The order counts as searching when its status is SEARCH or PREASSIGNED,
                        // and that flag goes into the order screen's arguments.
                        val searching = status == OrderStatus.SEARCH || status == OrderStatus.PREASSIGNED
                        val viewModel = interactor as OrderViewModel
                        // closeSheet runs in the view model's scope, and the order screen is
                        // pushed without waiting for it.
                        viewModel.scope.launch { viewModel.closeSheet() }
                        val orderId = order.id
                        val onOpen = OrderArgs(1, viewModel, orderId, searching)
                        val router = viewModel.router
                        // Bound references to OrderNavigation's navigateToConnectionError and
                        // navigateToSomethingWentWrong, passed to the order screen as its error
                        // callbacks.
                        val onConnectionError = ConnectionErrorRef(
                            0,
                            router,
                            OrderNavigation::class.java,
                            "navigateToConnectionError",
                            "navigateToConnectionError()V",
                            0,
                            6
                        )
                        val onFailure = SomethingWentWrongCallback(
                            1,
                            router,
                            OrderNavigation::class.java,
                            "navigateToSomethingWentWrong",
                            "navigateToSomethingWentWrong(Ljava/lang/String;)V",
                            0,
                            0
                        )
                        val args = OrderScreenArgs(router.host.arguments, orderId, onOpen, onConnectionError, onFailure, null)
                        val screen = OrderScreenValue.screen.value
                        router.navigator.push(screen, args)
                    }
                    is OrderCancel -> {
                        val viewModel = interactor as OrderViewModel
                        val orderId = viewModel.orderId
                        val router = viewModel.router
                        val args = OrderEdit(router.host.arguments, orderId)
                        val screen = OrderEditScreen.screen.value
                        router.navigator.push(screen, args)
                    }
                    is OrderChat -> {
                        val viewModel = interactor as OrderViewModel
                        viewModel.router.openChat(viewModel.orderId)
                    }
                    is OrderShare -> {
                        val viewModel = interactor as OrderViewModel
                        val router = viewModel.router
                        val orderId = viewModel.orderId
                        val args = OrderDetailsArgs(router.host.arguments, orderId)
                        val screen = OrderDetailsScreen.screen.value
                        router.navigator.push(screen, args)
                    }
                    is OrderRateSheet -> {
                        val viewModel = interactor as OrderViewModel
                        val callback = ResetPassE(viewModel, 0)
                        val router = viewModel.router
                        val args = DialogArgs(router.host.arguments, callback)
                        val screen = DialogValue.screen.value
                        router.navigator.push(screen, args)
                    }
                    is OrderHaggle -> {
                        val viewModel = interactor as OrderViewModel
                        val cost = event.cost
                        // The haggle input copies the cost's position, value, id, name,
                        // description and label, and goes out with the order id.
                        val input = HaggleInputAction(
                            cost.position,
                            cost.value,
                            cost.id,
                            cost.name,
                            cost.description,
                            cost.label
                        )
                        val events = viewModel.events
                        val orderId = viewModel.orderId
                        (events.actions as Actions).orderChanges.tryEmit(HagglePriceChanged(orderId, input))
                    }
                    is OrderDetailsOpen -> {
                        val viewModel = interactor as OrderViewModel
                        val router = viewModel.router
                        val orderId = viewModel.orderId
                        val args = OrderDetailsArgs(router.host.arguments, orderId)
                        // Opening details pushes CommentScreen with order details arguments.
                        val screen = CommentScreen.screen.value
                        router.navigator.push(screen, args)
                    }
                    is OrderRefresh -> {
                        val viewModel = interactor as OrderViewModel
                        viewModel.scope.launch { viewModel.refresh() }
                    }
                    is OrderBack -> (interactor as OrderViewModel).update(event.id, emptyList())
                    is OrderComments -> {
                        val viewModel = interactor as OrderViewModel
                        // A comment update passes a list holding only that comment; OrderBack
                        // passes an empty list.
                        val comments = singletonList2(event.comment)
                        viewModel.update(event.id, comments)
                    }
                    is OrderPreview -> {
                        val viewModel = interactor as OrderViewModel
                        viewModel.scope.launch { viewModel.preview() }
                    }
                    is OrderSetValue -> {
                        val viewModel = interactor as OrderViewModel
                        val value = event.value
                        viewModel.scope.launch { viewModel.setValue(value) }
                    }
                    is OrderSetRating -> {
                        val viewModel = interactor as OrderViewModel
                        val rating = event.value
                        viewModel.scope.launch { viewModel.setRating(rating) }
                    }
                    OrderNone -> {
                        // The tips screen opens only when there are at least three tip values, and
                        // it gets all but the first two; five values leave three.
                        val tips = receiver.state.value.order.tips?.values
                        if (tips != null && tips.size >= 3) {
                            val viewModel = interactor as OrderViewModel
                            val rest = tips.drop(2)
                            val router = viewModel.router
                            val orderId = viewModel.orderId
                            val screen = OrderTipsValue.screen.value
                            val args = TipsArgs(router.host.arguments, rest, orderId)
                            router.navigator.push(screen, args)
                        }
                    }
                    is OrderCost -> {
                        val viewModel = interactor as OrderViewModel
                        // A null cost is replaced by a default built from fixed values. The model
                        // takes its amount, id, title and currency, with 0 and an empty string in
                        // the other fields.
                        val cost = event.cost ?: AllowanceCost("0", "", "", 0L)
                        val model = AllowanceCostSharedModel(0, cost.amount, cost.id, cost.title, "", cost.currency)
                        val deps = viewModel.deps
                        val orderId = viewModel.orderId
                        (deps.source as Actions).costChanges.tryEmit(OrderCostDetails(orderId, model))
                    }
                    is OrderSheetState -> receiver.reduce(SetSheetState(event.state))
                    is OrderTap -> {
                        val viewModel = interactor as OrderViewModel
                        val text = event.text
                        val router = viewModel.router
                        val intent = Intent()
                        // The text is shared as plain text through a chooser. NEW_TASK lets the
                        // router's context start it even when that context is not an Activity.
                        intent.setAction("android.intent.action.SEND")
                        intent.putExtra("android.intent.extra.TEXT", text)
                        intent.setType("text/plain")
                        val chooserIntent = Intent.createChooser(intent, null)
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        router.context.startActivity(chooserIntent, null)
                    }
                }
                return Unit
            }
        }
    }
}
