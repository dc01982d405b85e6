/*
 * Wraps twenty-three behaviours in one function object, chosen by the integer `selector`:
 * selectors 0 through 21 each have their own branch, and any other value falls through to the
 * final `else`. The three capture slots are positional, and their meaning changes with the
 * selector. Each branch casts them, together with the single argument, to the types it needs, so a
 * caller must pair the selector with matching values or the cast fails when `invoke` runs.
 * Branches register a web-socket session, push time-picker screens, react to focus and camera
 * events, place map markers and emit lazy-list items. What a branch returns differs: Unit, a view,
 * a draw result, a copied data object or a helper object built from the captures.
 */
package app.json

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.os.Build
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.actions2.MultiLambda
import app.address13.StopsState
import addfamilymember.ArgumentFactory
import app.animation2.FrameScaler
import app.animation4.MarkerDisposer
import app.animation4.SendIdsEffect
import app.callbacks.CallbackWrapper
import app.callbacks.SwitchCallback
import app.coroutine7.WebSocketSession
import error2.SomethingWentWrong
import error2.AccessDenied
import error2.AddressResponseNetworkModelCompanion
import error2.Completed
import error2.InvalidPhone
import error2.NetworkError
import error2.Success
import error2.Timeout
import app.bonus.SetLoading
import app.bonus3.BonusPhoneHandler
import referral.ErrorCodeDialog
import referral.SomethingWentWrong as ReferralFailure
import app.feature.ScreenDependencies
import app.backstack.KeepAliveComponent
import app.feature.TimePickerFactory
import app.focus.FocusDisposable
import app.trip.sync.PrinonoViewModel as PrinonoRouteViewModel
import r3.b
import app.prinono.screen.ScreenState
import app.prinono.state2.PrinonoState
import app.welronia.PrinonoViewModel
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DateInfo
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.PrinonoCreationData
import app.rennero.PrinonoData
import app.rennero.RideChoice
import app.rennero.TimeInfo as TransportTimeInfo
import app.rennero.TransportType
import app.rennero.TripItem
import app.sync11.HistoryStore
import app.ticket3.TicketSyncer
import app.history.interactor.PickerCallback
import app.order4.CallbackLambda
import app.listing.effects.ListStateDisposable
import app.actions.ActionFunction0
import map.CameraUpdateEvent
import map.MapConfig
import app.map.BaseMapController
import app.map.MapController
import app.map.effects.MapConfigDisposable
import ro.GpsPosition
import ro.MarkerUpdate
import app.map.state.MapState
import app.mobile.SubmitResult
import app.model2.OrderInfo
import app.backstack.Backstack
import app.order.interactor.SendCodeDestination
import app.order.state.ContentViewModel
import app.preorder.DateMode
import app.preorder.TimeInfo
import app.preorder.TimeMode
import app.scooter.effects.DisposeCallback
import app.scooter4.QrScanIntent
import app.ticket.DateInfo as TicketDateInfo
import app.tickets.TicketKeyLambda
import app.ui.scooter.ScooterAmountPresenter
import fenralia.ComposeHelpers
import app.ui3.AppTheme
import app.ui3.PictureDrawLambda
import app.ui4.ImageUtils
import app.ui4.defaultTextSizePx
import app.ui5.dpToPx
import app.ui4.ConfiguratorLoader
import app.ui5.buildDateModel
import com.galvivo.MainActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.launch
import ru.alneria.sdk.map.CameraAnimatedMoveResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * One-argument function whose behaviour is chosen by [selector]; the captured values are
 * cast to the types the chosen branch expects.
 */
class DispatchingLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val selector: Int
) : (Any?) -> Any? {

    /**
     * Stores `targetCoordinates` in capture2 and `onCenterMarkClick` in capture3, which is the
     * reverse of the parameter order. This matches the casts in branch 14, which is the selector
     * this constructor fixes.
     */
    constructor(
        mapController: MapController,
        onCenterMarkClick: (() -> Unit)?,
        targetCoordinates: GpsPosition
    ) : this(mapController, targetCoordinates, onCenterMarkClick, 14)

    /**
     * Casts to generic types such as `MutableState<Bitmap?>` only check the raw class, so a
     * wrongly typed element shows up later where it is used. Plain class casts throw
     * ClassCastException right at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val self = capture1 as WebSocketRegistry
            val namespace = capture2 as String
            val onConnected = capture3 as () -> Unit
            val session = p1 as WebSocketSession
            // This builds a new map rather than mutating the one held, so anyone holding the
            // previous map never sees it change. A session already stored under the same namespace
            // is replaced. updateAndGet keeps a concurrent attach or detach from being overwritten.
            self.sessions.updateAndGet { it + (namespace to session) }
            // The callback runs only after the new map is stored, so anything it triggers can
            // already find the session under `namespace`.
            onConnected.invoke()
        }

        // Serves as a cache-draw block. It sizes the captured picture to the current draw area and
        // hands drawing to PictureDrawLambda, together with the callback and the bitmap state.
        1 -> {
            val bitmapState = capture3 as MutableState<Bitmap?>
            val picture = capture1 as Picture
            val pictureDrawn = capture2 as (Any?) -> Any?
            val drawScope = p1 as CacheDrawScope
            // Width and height are truncated, not rounded: a 120.7 by 80.2 area becomes 120 by 80
            // pixels.
            val width = drawScope.size.width.toInt()
            val height = drawScope.size.height.toInt()
            // The DrawResult returned here is the value of this branch, which is what a
            // draw-with-cache block has to return.
            drawScope.onDrawWithContent(
                PictureDrawLambda(picture, width, height, pictureDrawn, bitmapState)
            )
        }

        // Builds a container for the map view and returns it, because `apply` returns the
        // FrameLayout itself.
        2 -> {
            val map = capture1 as BaseMapController
            val onGetMap = capture3 as (Any?) -> Any?
            map.onMapReady = ActionFunction0(5, map, onGetMap).let { ready -> { ready() } }
            val context = capture2 as Context
            val parent = FrameLayout(context)
            parent.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // The stub is added after the map view, so it sits on top of it. Because the stub
                // is clickable, it takes the touches inside its bounds before the map view can.
                val stub = FrameLayout(context)
                stub.apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    isFocusable = true
                    isClickable = true
                }
                removeAllViews()
                // The map view must not already have a parent. Android's `addView` throws
                // IllegalStateException for a child that is attached elsewhere.
                addView(map.mapView)
                addView(stub)
            }
        }

        // Forwards a permission result to the backstack, together with the captured `builder1`.
        3 -> {
            val self = capture1 as MainActivity
            val backstack = capture2 as Backstack
            val builder1 = capture3
            val granted = p1 as Boolean
            // This flag is true only on Android 13 (API 33) and later. For example, it is false on
            // API 32 and true on API 33.
            val permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            // The emission runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before it completes.
            self.lifecycleScope.launch {
                backstack.emitValue(
                    SubmitResult(builder1, granted, permission)
                )
            }
            Unit
        }

        // Opens the time picker for a date picked in PrinonoViewModel. The picked date comes in as
        // `p1` and is compared with the captured current date.
        4 -> {
            val self = capture1 as PrinonoViewModel
            val currentDate = capture3 as DateInfo
            val navigationType = p1 as DateInfo
            val dependencies = self.dependencies
            // This is true only when the picked date equals the captured one. For example, picking
            // the date already shown gives true, and any other day gives false.
            val dismiss = navigationType == currentDate
            val callback = SwitchCallback(16, self, navigationType)
            val time = capture2 as TransportTimeInfo
            // Only the hour and minute of the captured time are copied into the picker's TimeInfo,
            // and DateMode is passed as the mode.
            val context = ScreenDependencies(
                dependencies.navigationDependencies,
                TimeInfo(time.hour, time.minute),
                dismiss,
                DateMode,
                CallbackWrapper(23, callback)
            )
            // The component is read from TimePickerFactory's serializer and must be a
            // KeepAliveComponent, or the cast throws.
            dependencies.getModel().putToTop(
                TimePickerFactory.serializer.value as KeepAliveComponent,
                context
            )
            Unit
        }

        // Keeps the focus flag in step with FocusState and switches the stored long value between
        // two packed settings.
        5 -> {
            val hasFocus = capture3 as MutableState<Boolean>
            val effectiveText = capture1 as MutableState<Long>
            val value = capture2 as String
            val focusState = p1 as FocusState
            hasFocus.value = focusState.isFocused
            // A focused field, or one whose child has focus, gets the value packed from 12. An
            // unfocused, blank field gets the value packed from 16.
            if (focusState.isFocused || focusState.hasFocus) {
                ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), effectiveText)
            } else if (!focusState.isFocused && value.isBlank()) {
                // When an unfocused field still holds text, for example "abc", neither branch runs
                // and the stored value keeps whatever it had before.
                ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(16), effectiveText)
            }
            Unit
        }

        // Turns successive values into scaled deltas measured from the first value seen. The first
        // value is kept in `initialZoom`, where 0 means not yet set.
        6 -> {
            val initialZoom = capture1 as Ref.LongRef
            val adjusted = capture2 as Ref.FloatRef
            val scaler = capture3 as FrameScaler
            val zoom = p1 as Long
            // For example, the first call with 1000 only stores 1000. A later call with 1250
            // passes a delta of 250 to `scaleDelta`. If the first value is 0, nothing is stored,
            // and the next call becomes the baseline instead.
            if (initialZoom.element == 0L) {
                initialZoom.element = zoom
            } else {
                val deltaMillis = zoom - initialZoom.element
                adjusted.element = scaler.scaleDelta(deltaMillis, scaler.scale)
            }
            Unit
        }

        // Emits the Prinono detail list: a header, the transport details, then the available
        // tickets or a single empty-state row.
        7 -> {
            val details = capture2 as LazyListState
            val onUpdateTransport = capture3 as (Any?) -> Any?
            val content = capture1 as PrinonoData
            val self = p1 as LazyListScope
            self.item {
                PrinonoHeaderContent(content, details, onUpdateTransport)
            }
            self.item {
                DriverTransportDetails(content, onUpdateTransport)
            }
            if (content.availableTickets.isNotEmpty()) {
                // Compose requires every key in a lazy list to be unique, so the keys
                // CallbackLambda(17) produces must not repeat across `availableTickets`.
                self.items(
                    items = content.availableTickets,
                    key = CallbackLambda(17) as (Any?) -> Any
                ) { ticket ->
                    AvailableTicketItem(ticket, onUpdateTransport, content)
                }
            } else {
                self.item { NoOtherTicketsContent(content) }
            }
            Unit
        }

        // Emits the ticket-info list. It starts with a header and the route, then adds rows that
        // depend on the ride mode, the transport type and the concrete class of the matching
        // details.
        8 -> {
            val self = capture1 as ScreenState
            val submission = capture2 as PrinonoCreatedTicketInfo
            val emit = capture3 as (Any?) -> Any?
            val self_ = p1 as LazyListScope
            self_.item {
                TicketInfoHeader(self, submission, emit)
            }
            self_.item {
                TicketInfoRoute(self, submission, emit)
            }
            // This is empty text when no currency info is set, and the price rows then show no
            // symbol.
            val currentPrice = self.currencyInfo?.symbol.orEmpty()
            val currentTransport = submission.selectedTicketType
            // This takes the first details entry whose type matches the selected one. It is null
            // when none matches, and then no detail rows are added at all.
            val details = submission.prinonoDetails.firstOrNull {
                it.transportType == currentTransport
            }
            // The nested negated checks pick exactly one of eight pairings. I_WILL_GO goes with
            // the Client classes and I_WILL_TAKE with the Driver classes, each for passenger,
            // cargo, package or car/truck. A mismatch, such as I_WILL_GO with DriverCargo details,
            // leaves only the header and route.
            self.selectedPrinonoMode.also { currentRideType ->
                if (currentRideType != RideChoice.I_WILL_GO
                    || currentTransport != TransportType.PASSENGER
                    || details !is ClientPassenger
                ) {
                    if (currentRideType != RideChoice.I_WILL_GO
                        || currentTransport != TransportType.CARGO
                        || details !is ClientCargo
                    ) {
                        if (currentRideType != RideChoice.I_WILL_GO
                            || currentTransport != TransportType.PACKAGE
                            || details !is ClientPackage
                        ) {
                            if (currentRideType != RideChoice.I_WILL_GO
                                || currentTransport != TransportType.CAR_TRUCK
                                || details !is ClientTruck
                            ) {
                                if (currentRideType != RideChoice.I_WILL_TAKE
                                    || currentTransport != TransportType.PASSENGER
                                    || details !is DriverPassenger
                                ) {
                                    if (currentRideType != RideChoice.I_WILL_TAKE
                                        || currentTransport != TransportType.CARGO
                                        || details !is DriverCargo
                                    ) {
                                        if (currentRideType != RideChoice.I_WILL_TAKE
                                            || currentTransport != TransportType.PACKAGE
                                            || details !is DriverPackage
                                        ) {
                                            // This is the last pairing, I_WILL_TAKE with a truck.
                                            // If it does not hold either, nothing more is added.
                                            if (currentRideType == RideChoice.I_WILL_TAKE
                                                && currentTransport == TransportType.CAR_TRUCK
                                                && details is DriverTruck
                                            ) {
                                                // The driver truck adds five rows: car, price,
                                                // seats, route and comment.
                                                self_.item {
                                                    DriverTruckCar(details, emit)
                                                }
                                                self_.item {
                                                    DriverTruckPrice(details, currentPrice, emit)
                                                }
                                                self_.item {
                                                    DriverTruckSeats(details, currentPrice, emit)
                                                }
                                                self_.item {
                                                    DriverTruckRoute(details, emit)
                                                }
                                                self_.item {
                                                    DriverTruckComment(details, emit)
                                                }
                                            }
                                        } else {
                                            // The driver package adds price, details and comment
                                            // rows.
                                            self_.item {
                                                DriverPackagePrice(details, currentPrice, emit)
                                            }
                                            self_.item {
                                                DriverPackageDetails(details, emit)
                                            }
                                            self_.item {
                                                DriverPackageComment(details, emit)
                                            }
                                        }
                                    } else {
                                        // Driver cargo adds the same three kinds of rows as the
                                        // driver package.
                                        self_.item {
                                            DriverCargoPrice(details, currentPrice, emit)
                                        }
                                        self_.item {
                                            DriverCargoDetails(details, emit)
                                        }
                                        self_.item {
                                            DriverCargoComment(details, emit)
                                        }
                                    }
                                } else {
                                    // The driver passenger gets the same five rows as the driver
                                    // truck.
                                    self_.item {
                                        DriverPassengerCar(details, emit)
                                    }
                                    self_.item {
                                        DriverPassengerPrice(details, currentPrice, emit)
                                    }
                                    self_.item {
                                        DriverPassengerSeats(details, currentPrice, emit)
                                    }
                                    self_.item {
                                        DriverPassengerRoute(details, emit)
                                    }
                                    self_.item {
                                        DriverPassengerComment(details, emit)
                                    }
                                }
                            } else {
                                // The client truck adds price, car and comment rows.
                                self_.item {
                                    ClientTruckPrice(details, currentPrice, emit)
                                }
                                self_.item {
                                    ClientTruckCar(details, emit)
                                }
                                self_.item {
                                    ClientTruckComment(details, emit)
                                }
                            }
                        } else {
                            // The client package gets only price and comment rows.
                            self_.item {
                                ClientPackagePrice(details, currentPrice, emit)
                            }
                            self_.item {
                                ClientPackageComment(details, emit)
                            }
                        }
                    } else {
                        // Client cargo also gets only price and comment rows.
                        self_.item {
                            ClientCargoPrice(details, currentPrice, emit)
                        }
                        self_.item {
                            ClientCargoComment(details, emit)
                        }
                    }
                } else {
                    // The client passenger adds price, seats and comment rows.
                    self_.item {
                        ClientPassengerPrice(details, currentPrice, emit)
                    }
                    self_.item {
                        ClientPassengerSeats(details, emit)
                    }
                    self_.item {
                        ClientPassengerComment(details, emit)
                    }
                }
            }
            Unit
        }

        // Opens the time picker with TimeMode for a ticket date. The interactor must be a
        // TicketSyncer, or the cast throws.
        9 -> {
            val navArgs = capture1 as ContentViewModel
            val currentDate = capture3 as TicketDateInfo
            val navigationType = p1 as TicketDateInfo
            val gateway = navArgs.interactor
            // This is true only when the picked ticket date equals the captured one.
            val dismiss = navigationType == currentDate
            val callback = SwitchCallback(21, navArgs, navigationType)
            val time = capture2 as TimeInfo
            val router = (gateway as TicketSyncer).store
            val hashKey = ScreenDependencies(
                router.navigationDependencies,
                TimeInfo(time.hour, time.minute),
                dismiss,
                TimeMode,
                SendCodeDestination(0, callback)
            )
            // The screen is pushed onto the store's backstack, not onto a model.
            router.backstack.putToTop(
                TimePickerFactory.serializer.value as KeepAliveComponent,
                hashKey
            )
            Unit
        }

        // Emits the search-result list. It starts with the search info, then adds a header only
        // when a details entry matches the selected ticket type.
        10 -> {
            val state = capture2 as PrinonoState
            val self = capture1 as PrinonoCreatedTicketInfo
            val event = capture3 as (Any?) -> Any?
            val builder = p1 as LazyListScope
            builder.item {
                SearchInfoItem(state, self)
            }
            self.prinonoDetails.find {
                it.transportType == self.selectedTicketType
            }?.also { selectedTicket ->
                builder.item {
                    HeaderItem(selectedTicket)
                }
            }
            if (self.availableTickets.isNotEmpty()) {
                // The keys come from TicketKeyLambda(6) and have to stay unique across
                // `availableTickets`.
                builder.items(
                    items = self.availableTickets,
                    key = TicketKeyLambda(6)
                ) { ticket ->
                    OtherTypeTicketItem(ticket, event, self)
                }
            } else {
                // The empty-state row takes only the state, not the ticket info.
                builder.item { NoTicketsOtherTypesItem(state) }
            }
            Unit
        }

        // Sends a QR-scan intent whose size is the stored pixel size converted to dp, plus 16 dp.
        11 -> {
            val self = capture1 as Density
            val onQrScan = capture2 as (Any?) -> Any?
            val sizePx = (capture3 as MutableIntState).intValue
            // For example, at density 2.0, 100 px becomes 50 dp, plus 16 gives 66 dp, and the
            // intent carries 66. Any fractional dp is truncated in the next line.
            val size = with(self) { sizePx.toDp() } + 16.dp
            val qrScanIntent = QrScanIntent(size.value.toInt())
            onQrScan.invoke(qrScanIntent)
            // The returned helper wraps the same callback that just received the intent.
            DisposeCallback(0, onQrScan)
        }

        // Places one marker for each forecast address. Marker ids are numbered from 1, and an
        // empty list places none.
        12 -> {
            val state = capture1 as MapState
            val controller = capture3 as BaseMapController
            state.orderForecastingAddresses.forEachIndexed { index, address ->
                val coordinate =
                    GpsPosition(address.address.position?.lat ?: 0.0, address.address.position?.lng ?: 0.0)
                val number = index + 1
                val id = "order_forecasting_address_${number}"
                // For example, with three addresses, ids _1 and _2 get circles drawn with "1" and
                // "2", and id _3, the last one, uses the captured bitmap.
                val flagColor = if (index == state.orderForecastingAddresses.lastIndex) {
                    capture2 as Bitmap
                } else {
                    val textSize = defaultTextSizePx()
                    // The circle size is 15 dp in pixels, rounded up. For example, 15 dp at
                    // density 2.75 is 41.25, which becomes 42.
                    val circleSize = ceil(dpToPx(15f)).toFloat()
                    ImageUtils.createTextCircleBitmap(
                        number.toString(),
                        textSize,
                        circleSize,
                        AppTheme.getStyleTitle(),
                        AppTheme.getStyleLarge()
                    )
                }
                controller.addLabel(
                    MarkerUpdate(id, flagColor, coordinate, 0.0, null),
                    z = 1
                )
            }
            // Returns SendIdsEffect, built over the same state and controller.
            SendIdsEffect(state, controller, 0)
        }

        // Places the departure marker under the fixed id "DepartureMarker". A missing position
        // falls back to 0.0, 0.0.
        13 -> {
            val state = capture1 as OrderInfo
            val latLon = state.departureAddress.position
            val coordinates =
                GpsPosition(
                    latLon?.lat ?: 0.0,
                    latLon?.lng ?: 0.0
                )
            val startFlag = capture2 as Bitmap
            val map = capture3 as BaseMapController
            map.addLabel(
                MarkerUpdate("DepartureMarker", startFlag, coordinates, 0.0, null),
                z = 1
            )
            // Returns a MarkerDisposer for the same map.
            MarkerDisposer(map, 1)
        }

        // Reacts to the end of an animated camera move. Any result other than FINISHED changes
        // nothing, so `cameraMoving` stays as it was.
        14 -> {
            val targetCoordinates = capture2 as GpsPosition
            val mapController = capture1 as MapController
            val onCenterMarkClick = capture3 as (() -> Unit)?
            val result = p1 as CameraAnimatedMoveResult
            if (result == CameraAnimatedMoveResult.FINISHED) {
                // The moving flag is cleared before the click callback runs, so the callback
                // already sees the camera as stopped.
                mapController.cameraMoving = false
                onCenterMarkClick?.invoke()
                // The reported zoom is one below the map's camera zoom. For example, a camera zoom
                // of 15.0 is reported as 14.0. `requireMap` must return the SDK's Map class, or
                // the cast throws.
                val currentZoom = (mapController.requireMap() as ru.alneria.sdk.map.Map).camera.position.zoom.value - 1
                // Because `tryEmit` does not suspend, the event may not be delivered if the flow
                // cannot take it at once.
                mapController.cameraEvents.tryEmit(
                    CameraUpdateEvent(
                        currentZoom,
                        targetCoordinates,
                        mapController.cameraState
                    )
                )
            }
            Unit
        }

        // The config is assigned first, so it is already in place when `showMarkers` runs.
        15 -> {
            val mapController = capture1 as BaseMapController
            val onCenterMarkClick = capture3 as (Any?) -> Any?
            mapController.mapConfig = capture2 as MapConfig
            mapController.showMarkers()
            // Returns a MapConfigDisposable built over the controller and the click callback.
            MapConfigDisposable(mapController, onCenterMarkClick, 2)
        }

        16 -> {
            // The bonus transfer's outcome (BonusPhoneHandler.submitPhone): capture2 and capture3
            // are the phone and the sum sent.
            val self = capture1 as ScooterAmountPresenter
            val currentAction = p1 as AddressResponseNetworkModelCompanion
            // The presenter's interactor must be a BonusPhoneHandler, or the cast throws.
            val interactor = self.interactor as BonusPhoneHandler
            // The singleton events are matched by equality and the failure class by type.
            when {
                currentAction == Success -> {
                    val phone = capture2 as String
                    val code = capture3 as String
                    interactor.session.invoke(phone, code)
                }

                currentAction == Timeout || currentAction == NetworkError -> {
                    // Timeout and network errors both lead to the same ErrorCodeDialog.
                    interactor.analytics.invoke(ErrorCodeDialog)
                }

                currentAction == AccessDenied || currentAction == InvalidPhone -> {
                    // For these two outcomes, the failure dialog gets the outcome's text from
                    // `toString`.
                    interactor.analytics.invoke(ReferralFailure(currentAction.toString()))
                }

                currentAction == Completed -> {
                    // Only Completed clears the loading flag; none of the other branches here
                    // touch it.
                    self.dispatch(SetLoading(false))
                }

                currentAction is SomethingWentWrong -> {
                    // The cause goes to the failure dialog, so it can show it.
                    interactor.analytics.invoke(ReferralFailure(currentAction.stackTrace))
                }

                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        17 -> {
            // Both lazy values are passed on as they are and are not evaluated here. Note the
            // order: `percent` goes in before `voucher`.
            val voucher = capture3 as kotlin.Lazy<Any?>
            val percent = capture2 as kotlin.Lazy<Any?>
            val self = capture1 as LazyListState
            ListStateDisposable(self, percent, voucher, 3)
        }

        // Returns a copy of the creation data with the two trip items and a date built from the
        // calendar. All other fields stay as they were.
        18 -> {
            val calendar = capture3 as Calendar
            val selectedDate = p1 as PrinonoCreationData
            val item2 = capture2 as TripItem
            val fromItem = capture1 as TripItem
            val navArgs = buildDateModel(calendar, false)
            selectedDate.copy(
                departureAddress = fromItem,
                destinationAddress = item2,
                date = navArgs
            )
        }

        // Opens the date-mode time picker for the route view model. If the navigator's router is
        // null, nothing is pushed and the branch still returns Unit.
        19 -> {
            val currentDate = capture3 as DateInfo
            val self = capture1 as PrinonoRouteViewModel
            val navigationType = p1 as DateInfo
            val cameraController = self.navigator
            // This is true only when the picked date equals the captured current date.
            val dismiss = navigationType == currentDate
            val multiLambda = MultiLambda(21, self, navigationType)
            val time = capture2 as TransportTimeInfo
            val context = ScreenDependencies(
                cameraController.args.navigationDependencies,
                TimeInfo(time.hour, time.minute),
                dismiss,
                DateMode,
                SendCodeDestination(26, multiLambda)
            )
            cameraController.router?.putToTop(
                TimePickerFactory.serializer.value as KeepAliveComponent,
                context
            )
            Unit
        }

        // Calls `b()` only when a keyboard controller is present, then moves focus to the
        // requester.
        20 -> {
            val keyboardController = capture1 as SoftwareKeyboardController?
            if (keyboardController != null) {
                (keyboardController as SoftwareKeyboardController).b()
            }
            (capture2 as FocusRequester).requestFocus()
            // Returns a FocusDisposable built on the captured FocusManager.
            FocusDisposable(capture3 as FocusManager, 1)
        }

        // Opens the time-mode picker for the history store. Its interactor must be a TicketSyncer,
        // or the cast throws.
        21 -> {
            val self = capture1 as HistoryStore
            val currentDate = capture3 as TicketDateInfo
            val navigationType = p1 as TicketDateInfo
            val interactor = self.interactor
            // This is true only when the picked ticket date equals the captured one.
            val dismiss = navigationType == currentDate
            val multiLambda = MultiLambda(27, self, navigationType)
            val time = capture2 as TimeInfo
            val router = (interactor as TicketSyncer).store
            val context = ScreenDependencies(
                router.navigationDependencies,
                TimeInfo(time.hour, time.minute),
                dismiss,
                TimeMode,
                PickerCallback(0, multiLambda)
            )
            router.backstack.putToTop(
                TimePickerFactory.serializer.value as KeepAliveComponent,
                context
            )
            Unit
        }

        else -> {
            // Handles every selector not matched above, including negative ones. It emits one row
            // for each stop address.
            val self_ = p1 as LazyListScope
            val builder = capture1 as StopsState
            val addressList = builder.addresses
            val argumentFactory = ArgumentFactory(16)
            val size = capture2 as FrameScaler
            val onSelect = capture3 as (Any?) -> Any?
            self_.itemsIndexed(
                items = addressList,
                key = argumentFactory as (Int, Any?) -> Any
            ) { position, address ->
                SelectableItemContent(
                    address,
                    position == addressList.lastIndex,
                    builder,
                    size,
                    onSelect
                )
            }
            Unit
        }
    }
}
