/*
 * Runs one of many callback bodies behind a single IntentHandler, chosen by the integer kind fixed
 * at construction. owner and arg carry the objects each body captured, and value is the argument
 * of the current call. Each body casts them to the types it expects, so pairing a kind with
 * objects of other types fails at the cast. The bodies fill lazy list scopes with headers, empty
 * states and rows, filter text input before forwarding it as events, update map camera flags and
 * emit camera events, build a TimePicker, copy order and transport models, and launch jobs in a
 * holder's coroutine scope. Kinds 7, 8, 15, 18 and 20 return the object they build; every other
 * kind returns Unit.
 */
package app.actions2

import android.content.Context
import android.os.Build
import android.widget.TimePicker
import app.address.search2.AddressTypeSelected
import app.addressactions.AddressSearchAction
import app.address9.AddressField
import app.bonus.state2.BonusHistoryState
import app.bottomsheet.ObserverDisposer
import app.buildmode.DebugMode
import app.buildmode.ReleaseMode
import app.chat.ChatEvent
import app.chat.ValueHolder
import app.code2.EnterCodeEvent
import app.code2.EnterCodeState
import app.listing2.ShowComment
import app.compose.screen.PrinonoViewModelScreen
import app.compose3.ZalveTixContent
import app.compose3.MemberButtonContent
import app.compose.ComposableLambda
import calendar.CalendarInfo as DateInfoCalendar
import app.dates.SelectedDate
import app.datestore.DateStore
import app.dispatch2.ComposeLambda
import app.draft.UpdateQueryCoroutine
import app.events3.BaseViewModel as VizUpdater
import zalvetix.ZalveTixState as ZalveTixHolder
import app.favorites.FavoritesViewModel
import androidx.compose.ui.focus.FocusState
import app.functions.IntentHandler
import app.gallery.ComposeContentLambda
import ro.GpsPosition
import ro.VisibleArea
import app.help.HelpState
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DepartureLabel
import app.rennero.DestinationLabel
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreationData
import app.rennero.TransportBase as PrinonoItem
import app.rennero.DateInfo as HitchDateInfo
import app.rennero.TimeInfo as HitchTimeInfo
import app.intents.AddressActionCallback
import app.intents.ViewIntentHandler
import app.itemlambdas.ItemRowLambda
import app.ui.screen.ItemTypeProvider
import app.model5.CardListState as ItemsHolder
import app.keys.KeyLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import ne0.f_2
import app.callbacks.ItemRenderer
import app.map.BaseMapController
import app.map.MapController
import app.map.marker.ParkingWithScooters
import app.map.effects.MapConfigDisposable as MapDisposer
import map.CameraUpdateEvent
import map.MapConfig
import map.MapToggleEvent
import map.ZoomEvent
import app.model2.GeoPosition
import app.model2.PickupPointsRequest
import app.model2.UserLocationModel
import app.model3.OrderAddressSharedModel as OrderItem
import app.order13.OrderPresenter
import orderlist.OrderListState as OrderListHolder
import app.orders3.OrdersState
import app.flow2.ScooterViewModel
import app.order8.OrderViewModel
import app.preorder.TimeInfo
import app.providers.ProviderFactory
import app.enummap.PushHandler
import app.scooter.list.ScooterListLambda
import app.scooterkeys.ScooterKeyFactory
import ticket.state.Loaded as ItemsScreenState
import app.ui.emptystate.EmptyStateLambda as EmptyLambda
import empty.ItemContent
import app.state2.DialogState
import app.style.Defaults
import app.sync11.HistoryStore
import app.sync11.LoadDetailsJob
import app.ticket.DateInfo
import app.session.QuestionsState as TicketsState
import app.tickets.Loaded
import app.timepicker.TimeChangeListener
import app.trip.sync.PrinonoViewModel
import app.trip.sync.SaveTripAction
import app.ui4.OrderRowContent as ClientNavigator
import app.ui.compose3.DigitChecks
import app.ui.compose3.DispatchLambda
import app.ui.emptystate.EmptyStateLambda
import app.ui.emptystate.SlotContentLambda
import app.ui.items.ListItemContent
import app.ui.phone.PhoneInput
import app.ui.phone.ContactScreenState
import app.ui.state2.ParkingScootersState
import app.ui3.LifecycleEventAdapter
import app.ui4.OrderRowContent
import app.order.network.OrderSharedModel
import app.uihandler.UiHandler
import app.backstack.Backstack
import app.ui4.requestAddress
import com.mapbox.maps.MapView
import ru.alneria.sdk.map.CameraAnimatedMoveResult
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.Map

import androidx.lifecycle.*
import androidx.lifecycle.Lifecycle
// Merged callback holder: kind selects which callback body runs.
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val arg: Any?,
) : IntentHandler {
    /**
     * Dispatches on kind. Any kind not matched from 0 to 28, including a negative one, falls
     * through to the final branch, which treats value as a calendar date.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Only a non-null token reaches the push handler; a null value returns Unit
                // without any call.
                val s = value as String?
                if (s != null) {
                    val buildMode: Any = ReleaseMode
                    val pushHandler = arg as PushHandler
                    if (buildMode == DebugMode) {
                        // Debug builds register the token through a coroutine with a logging error handler.
                        // PushHandler registers the token in its own scope, with the error
                        // handler tagged KMM_DEBUG_PUSH_USE_CASE.
                        pushHandler.registerToken(s)
                    } else {
                        pushHandler.registerToken(s)
                    }
                }

                return Unit
            }
            1 -> {
                // The user's location becomes the centre of a pickup-point request, and the
                // visible area held in owner supplies the bounds.
                val data = value as UserLocationModel
                val area = owner as VisibleArea
                val top = area.topLeftLat
                val latitude = data.lat
                val viewModel = arg as ScooterViewModel
                val longitude = data.lng

                // The request takes the position first, then four bounds in the order top-left
                // latitude, top-left longitude, bottom-right latitude, bottom-right longitude. The
                // scooter view model's interactor must be an OrderViewModel or the cast on the
                // next call fails.
                val pointsRequestVal = PickupPointsRequest(
                    GeoPosition(latitude, longitude),
                    top,
                    area.topLeftLon,
                    area.bottomRightLat,
                    area.bottomRightLon,
                )
                (viewModel.interactor as OrderViewModel).loadPickupPoints(pointsRequestVal, false)

                return Unit
            }
            2 -> {
                val scope = value as LazyListScope
                val loaded = owner as Loaded
                // An empty ticket list hands only the empty-state content to f_2.w and adds no
                // rows. Otherwise one row per ticket is added with a null key, so Compose tracks
                // the rows by position.
                if (loaded.myTickets.isEmpty()) {
                    f_2.w(scope, null, EmptyStateLambda.content, 3)
                } else {
                    val items = loaded.myTickets
                    scope.items(
                        items.size,
                        null,
                        ItemTypeProvider(11, items),
                        // The row content itself: a ComposableLambda is no Function4 under Compose 1.10.
                        SlotContentLambda(items, arg as IntentHandler, 0) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }

                return Unit
            }
            3 -> {
                // The key in arg and the untyped value go to requestAddress unchanged. The
                // callback is a bound reference to loadFavoriteAddresses on this same view model.
                val favoritesViewModel = owner as FavoritesViewModel
                favoritesViewModel.settingsRepository.requestAddress(
                    arg as String,
                    favoritesViewModel::loadFavoriteAddresses,
                    value,
                )
                return Unit
            }
            4 -> {
                val scope = value as LazyListScope
                val state = owner as BonusHistoryState

                // While loading, the placeholder content goes to f_2.x with 7 in the position
                // where other branches pass a list size. Once loaded, each history bonus gets a
                // row whose key comes from ItemRenderer over a KeyLambda. The row lambda also
                // receives the state and the callback in arg.
                if (state.isLoading) {
                    f_2.x(scope, 7, null, ScooterListLambda.placeholder, 6)
                } else {
                    val keyLambda = KeyLambda(16, 0.toByte())
                    val items = state.historyBonuses
                    scope.items(
                        items.size,
                        ItemRenderer(2, keyLambda, items),
                        ItemTypeProvider(12, items),
                        ComposableLambda(
                            ItemRowLambda(items, state, arg as IntentHandler, 4),
                            true,
                            -1091073711,
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
                return Unit
            }

            5 -> {
                val vmScope = value as LazyListScope
                // The entries are issued in a fixed order: header, intro, a block built from the
                // state and callback, members title, hint, divider, member rows and the add
                // button. Reordering the calls reorders what the scope receives.
                f_2.w(vmScope, null, ZalveTixContent.header, 3)
                f_2.w(vmScope, null, ZalveTixContent.intro, 3)
                val zalveTixHolder = owner as ZalveTixHolder
                val callback = arg as IntentHandler

                f_2.w(
                    vmScope,
                    null,
                    ComposableLambda(
                        ComposeLambda(26, zalveTixHolder, callback),
                        true,
                        -1564965398,
                    ),
                    3,
                )
                f_2.w(vmScope, null, ZalveTixContent.membersTitle, 3)
                f_2.w(vmScope, null, ZalveTixContent.membersHint, 3)
                f_2.w(vmScope, null, ZalveTixContent.divider, 3)

                val familyState = zalveTixHolder.family
                // Member rows are added only when family is present and has at least one member.
                // The member count is passed to f_2.x, while the content is built from the whole
                // holder.
                if (familyState != null) {
                    val items = familyState.members
                    if (items.isNotEmpty()) {
                        f_2.x(
                            vmScope,
                            items.size,
                            null,
                            ComposableLambda(
                                ComposeContentLambda(5, zalveTixHolder, callback),
                                true,
                                -784853994,
                            ),
                            6,
                        )
                    }
                }
                // The button block appears while family is null or has fewer than 3 members. With
                // 0, 1 or 2 members it is shown; with 3 or more it is left out. hasMembers is
                // false both for a null family and for an empty member list.
                if (familyState == null || familyState.members.size < 3) {
                    val hasMembers = if (familyState != null) familyState.members.isNotEmpty() else false
                    f_2.w(
                        vmScope,
                        null,
                        ComposableLambda(
                            MemberButtonContent(callback, hasMembers),
                            true,
                            553552132,
                        ),
                        3,
                    )
                }
                return Unit
            }

            6 -> {
                // Every non-digit is stripped before the code length is applied. Char.isDigit also
                // accepts non-ASCII Unicode digits. For example, "12-34 5" with codeLength 4 sends
                // "1234". A codeLength of 0 sends an empty code, and a negative one makes take
                // throw.
                val input = value as String
                val digits = buildString {
                    input.forEach {
                        if (it.isDigit()) append(it)
                    }
                }
                // The digits are capped at the code's length.
                val code = digits.take((owner as EnterCodeState).codeLength)
                (arg as IntentHandler).invoke(EnterCodeEvent(code))
                return Unit
            }
            7 -> {
                // Builds a TimePicker on the given context, presets it to the dialog state's hour
                // and minute in 24-hour mode, and returns the view itself rather than Unit.
                val context = value as Context
                val timePicker = TimePicker(context)
                val state = owner as DialogState

                // The hour and minute setters exist from API 23 (M) onward. Older devices fall
                // back to currentHour and currentMinute.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timePicker.hour = state.hour
                    timePicker.minute = state.minute
                } else {
                    timePicker.currentHour = state.hour
                    timePicker.currentMinute = state.minute
                }

                timePicker.setIs24HourView(true)
                // The listener is attached only after the preset time and the 24-hour mode are
                // applied, so that setup does not reach the callback in arg.
                timePicker.setOnTimeChangedListener(
                    TimeChangeListener(arg as IntentHandler)
                )

                return timePicker
            }
            8 -> {
                // The config from arg is stored on the controller before showMarkers runs, so the
                // markers are shown with the new config in place. The returned disposer is bound
                // to the same controller.
                val controller = owner as BaseMapController
                controller.mapConfig = arg as MapConfig
                controller.showMarkers()
                return MapDisposer(controller, null, 0)
            }
            9 -> {
                // One row per order, keyed through ItemRenderer over a KeyLambda. Unlike kind 2
                // there is no empty-state branch, so an empty order list adds nothing.
                val scope = value as LazyListScope
                val items = (owner as OrderListHolder).orders
                val keyLambda = KeyLambda(29, 0.toByte())

                scope.items(
                    items.size,
                    ItemRenderer(11, keyLambda, items),
                    ItemTypeProvider(15, items),
                    ComposableLambda(
                        SlotContentLambda(items, arg as IntentHandler, 1),
                        true,
                        -1091073711,
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }

            10 -> {
                // Only a FINISHED animated move is handled; every other result returns Unit with
                // no change.
                if (value as CameraAnimatedMoveResult == CameraAnimatedMoveResult.FINISHED) {
                    val map = owner as MapController
                    map.zoomUpdate = false
                    // This zoom is the camera zoom minus one, while kind 11 stores the camera zoom
                    // plus one as currentZoom. With camera zoom 15, kind 11 sets currentZoom to 16
                    // and this event carries 14.
                    val zoom = (map.requireMap() as Map).camera.position.zoom.value - 1
                    val area = map.getCameraState2()
                    val event = CameraUpdateEvent(zoom, arg as GpsPosition, area)
                    // The result of tryEmit is not checked, so an event it refuses is dropped
                    // without a retry.
                    map.cameraEvents.tryEmit(event)
                }

                return Unit
            }

            11 -> {
                val cameraState = value as CameraState
                val dgisMap = arg as Map
                // On every camera state change, the zoom plus one is stored and a ZoomEvent is
                // offered first, before the state-specific handling below.
                val zoomLevel = dgisMap.camera.position.zoom.value + 1
                val mapController = owner as MapController

                mapController.currentZoom = zoomLevel
                val events = mapController.cameraEvents
                events.tryEmit(ZoomEvent(zoomLevel))

                // BUSY always toggles with true. FLY and FOLLOW_POSITION toggle with the inverse
                // of zoomUpdate, so they emit false while that flag is set and true after kind 10
                // clears it. All three mark the camera busy.
                when (cameraState) {
                    CameraState.BUSY -> {
                        mapController.isCameraBusy = true
                        events.tryEmit(MapToggleEvent(true))
                    }

                    CameraState.FLY -> {
                        mapController.isCameraBusy = true
                        events.tryEmit(MapToggleEvent(!mapController.zoomUpdate))
                    }

                    CameraState.FOLLOW_POSITION -> {
                        mapController.isCameraBusy = true
                        events.tryEmit(MapToggleEvent(!mapController.zoomUpdate))
                    }

                    CameraState.FREE -> {
                        mapController.isCameraBusy = false
                        // FREE clears the busy flag and reads the position from the map's camera
                        // rather than from an argument. Its zoom uses the same minus-one rule as
                        // kind 10.
                        val latitude = dgisMap.camera.position.point.latitude.value
                        val longitude = dgisMap.camera.position.point.longitude.value
                        val position = GpsPosition(latitude, longitude)
                        val cameraZoom = dgisMap.camera.position.zoom.value - 1
                        val area = mapController.getCameraState2()
                        events.tryEmit(CameraUpdateEvent(cameraZoom, position, area))
                    }
                }

                return Unit
            }

            12 -> {
                // Input longer than the mask's digit count is dropped. The loop returns on the
                // first non-digit or on a char DigitChecks rejects, so nothing is forwarded for
                // it. With digitCount 10, "9123456789" is sent and "912345678a" stops at 'a'.
                // Empty input passes both checks and is forwarded.
                val input = value as String
                val phoneState = owner as ContactScreenState
                if (input.length <= phoneState.phoneMask.digitCount) {
                    for (char in input) {
                        if (!char.isDigit() || DigitChecks.isRejected(char)) {
                            return Unit
                        }
                    }
                    (arg as IntentHandler).invoke(PhoneInput(input, phoneState.phoneMask))
                }

                return Unit
            }

            13 -> {
                val scope = value as LazyListScope
                val items = (owner as HelpState).items
                scope.items(
                    items.size,
                    null,
                    ItemTypeProvider(4, items),
                    ComposableLambda(
                        ListItemContent(items, arg as IntentHandler, 0),
                        true,
                        -632812321,
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )

                return Unit
            }

            14 -> {
                // Text of up to 20 characters is always forwarded. Longer text is forwarded only
                // when it is shorter than the held text, so with 25 held characters a 24-character
                // edit goes through, while a 21-character edit over 20 held ones is dropped. Any
                // shortening edit counts as a backspace, including a paste of shorter text.
                val input = value as String
                val oldText = owner as ValueHolder
                val isBackspace = input.length < oldText.text.length
                if (input.length <= 20 || isBackspace) {
                    (arg as IntentHandler).invoke(ChatEvent(input))
                }
                return Unit
            }

            15 -> {
                // The returned ObserverDisposer is given the same lifecycle and the same adapter
                // instance that were passed to lifecycle.a.
                val lifecycleEventAdapter = LifecycleEventAdapter(3, owner as MapView)
                val lifecycle = arg as Lifecycle
                lifecycle.a(lifecycleEventAdapter)
                return ObserverDisposer(14, lifecycle, lifecycleEventAdapter)
            }

            16 -> {
                // Two entries built from the state come first, with 0 and 1 as the ItemContent
                // argument. After them come either the empty-state content or one row per driver
                // ticket, keyed through ItemRenderer over a ProviderFactory.
                val scope = value as LazyListScope
                val state = owner as ItemsScreenState
                f_2.w(
                    scope,
                    null,
                    ComposableLambda(ItemContent(state, 0), true, -750710832),
                    3,
                )
                f_2.w(
                    scope,
                    null,
                    ComposableLambda(ItemContent(state, 1), true, -802731065),
                    3,
                )

                if (state.driverTickets.isEmpty()) {
                    f_2.w(scope, null, EmptyLambda.content, 3)
                } else {
                    val providerFactory = ProviderFactory(23)
                    val entries = state.driverTickets
                    scope.items(
                        entries.size,
                        ItemRenderer(26, providerFactory, entries),
                        ItemTypeProvider(18, entries),
                        ComposableLambda(
                            ItemRowLambda(entries, arg as IntentHandler, state, 6),
                            true,
                            -1091073711,
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }

                return Unit
            }

            17 -> {
                // The two Defaults entries precede one row per order. The rows have no key
                // function, and this kind has no empty-state branch.
                val scope = value as LazyListScope

                f_2.w(scope, null, Defaults.primaryStyle, 3)
                f_2.w(scope, null, Defaults.secondaryStyle, 3)

                val items = (owner as OrdersState).orders
                scope.items(
                    items.size,
                    null,
                    ItemTypeProvider(21, items),
                    ComposableLambda(
                        SlotContentLambda(items, arg as IntentHandler, 6),
                        true,
                        -632812321,
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }

            // Returns a copy with address taken from owner and addresses from arg; every other
            // field keeps its value. The List cast checks only that arg is a list, not the type of
            // its elements.
            18 -> {
                // The draft gets the first address as its departure and the rest as its route.
                return (value as OrderSharedModel).copy(
                    address = owner as OrderItem,
                    addresses = arg as List<OrderItem>,
                )
            }

            19 -> {
                val scope = value as LazyListScope
                // Nothing is added while parkingWithScooters is null. Otherwise one row per
                // scooter is added, keyed through ItemRenderer over a ScooterKeyFactory.
                val state = owner as ParkingScootersState
                val parking: ParkingWithScooters? = state.parkingWithScooters
                if (parking != null) {
                    val keyFactory = ScooterKeyFactory(3)
                    val scooters = parking.parkingScooters
                    // The size is read through a List cast, so parkingScooters must be a List at
                    // run time.
                    val size = (scooters as List<*>).size
                    scope.items(
                        size,
                        ItemRenderer(0, keyFactory, scooters),
                        ItemTypeProvider(3, scooters),
                        ComposableLambda(
                            ItemRowLambda(scooters, arg as IntentHandler, state, 7),
                            true,
                            -1091073711,
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
                return Unit
            }

            20 -> {
                val prinonoData = value as PrinonoCreationData
                val label = arg as ClientNavigator
                // Every transport receives the label. Client types and DriverCargo or
                // DriverPackage pass their comment through resolveTitle. DriverPassenger and
                // DriverTruck instead put the label text into the departure slot or the
                // destination slot, depending on the label type.
                val updatedTransports = (prinonoData.prinonoDetails as Iterable<PrinonoItem>).map {
                    // A transport of any unlisted type passes through unchanged. For the driver
                    // passenger and truck types, a label that is neither a departure nor a
                    // destination label also goes into the departure slot.
                    when (it) {
                        is ClientCargo ->
                            it.copy(comment = PrinonoViewModel.resolveTitle(label, it.comment))
                        is ClientPackage ->
                            it.copy(comment = PrinonoViewModel.resolveTitle(label, it.comment))
                        is ClientPassenger ->
                            it.copy(comment = PrinonoViewModel.resolveTitle(label, it.comment))
                        is ClientTruck ->
                            it.copy(comment = PrinonoViewModel.resolveTitle(label, it.comment))
                        is DriverCargo ->
                            it.copy(comment = PrinonoViewModel.resolveTitle(label, it.comment))
                        is DriverPackage ->
                            it.copy(comment = PrinonoViewModel.resolveTitle(label, it.comment))
                        is DriverPassenger -> when (label) {
                            is DepartureLabel ->
                                it.copy(departure = label.text)
                            is DestinationLabel ->
                                it.copy(destination = label.text)
                            else ->
                                it.copy(departure = label.text)
                        }
                        is DriverTruck -> when (label) {
                            is DepartureLabel ->
                                it.copy(departure = label.text)
                            is DestinationLabel ->
                                it.copy(destination = label.text)
                            else ->
                                it.copy(departure = label.text)
                        }
                        else -> it
                    }
                }
                // Only prinonoDetails is replaced. map builds a new list, so the list in the
                // incoming data is left as it was.
                return prinonoData.copy(prinonoDetails = updatedTransports)
            }

            21 -> {
                val time = value as HitchTimeInfo
                val viewModel = owner as PrinonoViewModel
                // The save runs in the view model's scope with the date from arg and the picked
                // time, and this call returns without waiting for it.
                viewModel.scope.launch { SaveTripAction(viewModel, arg as HitchDateInfo, time)() }
                return Unit
            }

            22 -> {
                val event = value as FocusState
                // Here owner is the handler and arg is the field, the reverse of most kinds. Only
                // gaining focus sends AddressTypeSelected; losing focus sends nothing.
                if (event.isFocused) {
                    val type = (arg as AddressField).type
                    (owner as IntentHandler).invoke(AddressTypeSelected(type))
                }
                return Unit
            }

            // Asks the handler held by owner to remove the callbacks posted with the Runnable in
            // arg.
            23 -> {
                (owner as UiHandler).handler.removeCallbacks(
                    arg as Runnable,
                )
                return Unit
            }

            24 -> {
                val scope = value as LazyListScope
                // Same layout as kind 13 but over the questions list, with 1 instead of 0 as the
                // last ListItemContent argument. The rows have no key, so Compose tracks them by
                // position.
                val items = (owner as TicketsState).questions
                scope.items(
                    items.size,
                    null,
                    ItemTypeProvider(8, items),
                    ComposableLambda(
                        ListItemContent(items, arg as IntentHandler, 1),
                        true,
                        -632812321,
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }

            25 -> {
                val scope = value as LazyListScope
                val holder = owner as ItemsHolder

                // Card rows are added only for a non-empty card list. The card count goes to
                // f_2.x, while the content is built from the whole holder rather than from the
                // list.
                if (holder.cards.isNotEmpty()) {
                    f_2.x(
                        scope,
                        holder.cards.size,
                        null,
                        ComposableLambda(
                            ComposeContentLambda(11, holder, arg as IntentHandler),
                            true,
                            1010874725,
                        ),
                        6,
                    )
                }
                return Unit
            }

            26 -> {
                val text = value as String
                // The ShowComment intent is performed before the launch, so it is issued ahead of
                // the query update. The update then runs in the updater's scope with the presenter
                // from arg and the same text.
                val event = ShowComment(text)
                val updater = owner as VizUpdater
                updater.performIntent(event)
                val presenter = arg as OrderPresenter
                updater.scope.launch { UpdateQueryCoroutine(presenter, text)(this) }
                return Unit
            }

            27 -> {
                val time = value as TimeInfo
                val store = owner as HistoryStore

                // LoadDetailsJob runs in the store's scope with the date from arg and the time
                // from value, and this call returns before the job completes.
                store.scope.launch { LoadDetailsJob(store, arg as DateInfo, time)(this) }

                return Unit
            }

            28 -> {
                val text = value as String
                val holder = owner as ViewIntentHandler
                // The holder's screen must be a PrinonoViewModelScreen. The search uses the
                // action's source and filter with the typed text, and results come back through an
                // AddressActionCallback bound to the same holder.
                val screen = holder.screen as PrinonoViewModelScreen
                val action = arg as AddressSearchAction

                screen.search(
                    action.source,
                    action.filter,
                    text,
                    AddressActionCallback(holder, 1),
                )
                return Unit
            }

            else -> {
                // Year, month and day are copied one-to-one into SelectedDate with no offset. The
                // selection is sent to the handler in owner before the date store's dialog is
                // dismissed.
                val date = value as DateInfoCalendar
                val selectedDate = SelectedDate(date.year, date.month, date.day)
                (owner as IntentHandler).invoke(selectedDate)
                (arg as DateStore).dialog.dismiss()
                return Unit
            }
        }
    }
}
