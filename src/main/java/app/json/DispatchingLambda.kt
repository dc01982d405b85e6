package app.json

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.bonus.state.SendCodeHidden
import app.bonus.state.SendCodeVisible
import app.coroutine7.WebSocketSession
import app.events.DismissEvent
import app.events.ErrorEvent
import app.events.FailureEvent
import app.events.NoErrorEvent
import app.events.PrivacyClicked
import error2.SomethingWentWrong
import app.events.SuccessEvent
import app.events.TermsClicked
import app.events3.OpenLinkEvent
import app.events3.PrivacyDestination
import app.events3.TermsDestination
import app.prinono.screen.ScreenState
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.PrinonoData
import app.rennero.RideChoice
import app.rennero.TransportType
import app.order4.CallbackLambda
import map.CameraUpdateEvent
import map.MapConfig
import app.map.BaseMapController
import app.map.MapController
import app.map.effects.MapConfigDisposable
import ro.GpsPosition
import app.mvi.NavigationRequest
import app.destinations.OfflineState
import app.destinations.OnlineState
import app.navigation.error.errorScreenTag
import app.order.interactor.SendCodeDestination
import app.ui.scooter.ScooterAmountPresenter
import ru.alneria.sdk.map.CameraAnimatedMoveResult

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
     * The arguments are reordered into the primary slots (controller, coordinates, callback),
     * which is the layout branch 14 casts back out. Passing them to the primary constructor in
     * declaration order would make those casts fail.
     */
    constructor(
        mapController: MapController,
        onCenterMarkClick: (() -> Unit)?,
        targetCoordinates: GpsPosition
    ) : this(mapController, targetCoordinates, onCenterMarkClick, 14)

    /**
     * The selectors are those the callers build (0, 7, 8, 14, 15, 16); any other does nothing. A
     * capture that does not match the type its branch expects throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val self = capture1 as WebSocketRegistry
            val namespace = capture2 as String
            val onConnected = capture3 as () -> Unit
            val session = p1 as WebSocketSession
            // This builds a new map rather than mutating the one held, so anyone holding the
            // previous map never sees it change. A session already stored under the same namespace
            // is replaced.
            val oldMap = self.sessions.get()
            val newMap = oldMap.toMutableMap()
            newMap[namespace] = session
            self.sessions.set(newMap)
            // This runs only after the new map is published, so the callback can already find the
            // session under its namespace.
            onConnected.invoke()
        }

        7 -> {
            val details = capture2 as t1.v_2
            val onUpdateTransport = capture3 as (Any?) -> Any?
            val content = capture1 as PrinonoData
            val self = p1 as LazyListScope
            self.item {
                PrinonoHeaderContent(content, details, onUpdateTransport)
            }
            self.item {
                DriverTransportDetails(content, onUpdateTransport)
            }
            // An empty ticket list still adds one placeholder item, so the list never ends at the
            // driver details.
            if (content.availableTickets.isNotEmpty()) {
                // Lazy list keys must be unique within the list, and a duplicate key makes Compose
                // throw.
                self.items(
                    items = content.availableTickets,
                    key = CallbackLambda(17)
                ) { ticket ->
                    AvailableTicketItem(ticket, onUpdateTransport, content)
                }
            } else {
                self.item { NoOtherTicketsContent(content) }
            }
            Unit
        }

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
            // This is an empty string when there is no currency info, so the price rows still
            // render, just without a sign.
            val currentPrice = self.currentCurrencyInfo?.currencySign.orEmpty()
            val currentTransport = submission.selectedTicketType
            // The first entry whose type matches is used, and later entries of the same type are
            // ignored. The result is null when none matches.
            val details = submission.prinonoDetails.firstOrNull {
                it.transportType == currentTransport
            }
            // Each nested test falls through unless the ride choice, the transport type and the
            // runtime class of details all match. Only the matching combination adds its rows. Any
            // other combination adds nothing after the header and route, and that includes details
            // being null because no entry has the selected type.
            self.currentRideType.also { currentRideType ->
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
                                            if (currentRideType == RideChoice.I_WILL_TAKE
                                                && currentTransport == TransportType.CAR_TRUCK
                                                && details is DriverTruck
                                            ) {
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
                            self_.item {
                                ClientPackagePrice(details, currentPrice, emit)
                            }
                            self_.item {
                                ClientPackageComment(details, emit)
                            }
                        }
                    } else {
                        self_.item {
                            ClientCargoPrice(details, currentPrice, emit)
                        }
                        self_.item {
                            ClientCargoComment(details, emit)
                        }
                    }
                } else {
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

        14 -> {
            val targetCoordinates = capture2 as GpsPosition
            val mapController = capture1 as MapController
            val onCenterMarkClick = capture3 as (() -> Unit)?
            val result = p1 as CameraAnimatedMoveResult
            // Any other result, such as an interrupted move, leaves cameraMoving as it was and
            // emits nothing.
            if (result == CameraAnimatedMoveResult.FINISHED) {
                // The flag is cleared before the callback runs, so the callback sees the camera as
                // idle.
                mapController.cameraMoving = false
                onCenterMarkClick?.invoke()
                // One is subtracted from the current zoom, so a zoom of 15.0 is reported as 14.0.
                val currentZoom = mapController.requireMap.camera.position.zoom.value - 1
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

        15 -> {
            val mapController = capture1 as BaseMapController
            val onCenterMarkClick = capture3 as (Any?) -> Any?
            mapController.mapConfig = capture2 as MapConfig
            mapController.showMarkers()
            MapConfigDisposable(mapController, onCenterMarkClick, 2)
        }

        16 -> {
            val self = capture1 as ScooterAmountPresenter
            val currentAction = p1 as ErrorEvent
            // The singleton events are matched by equality and the failure classes by type. Any
            // event not listed here throws NoWhenBranchMatchedException.
            when {
                currentAction == NoErrorEvent -> {
                    val phone = capture2 as String
                    val code = capture3 as String
                    self.interactor.onSubmit.invoke(phone, code)
                }

                currentAction == TermsClicked -> {
                    self.interactor.navigate.invoke(TermsDestination)
                }

                currentAction == PrivacyClicked -> {
                    self.interactor.navigate.invoke(PrivacyDestination)
                }

                currentAction == DismissEvent -> {
                    self.emit(SendCodeVisible(false))
                }

                currentAction is FailureEvent -> {
                    // The code view is hidden before the link is opened, so it is not left showing
                    // behind the link.
                    self.emit(SendCodeHidden(false))
                    self.interactor.navigate.invoke(
                        OpenLinkEvent(SendCodeDestination(15, self))
                    )
                }

                currentAction == SuccessEvent -> {
                    val router = self.interactor.router
                    router.backstack.pushToTop(
                        errorScreenTag(),
                        NavigationRequest(OnlineState, router.args.navigationDependencies)
                    )
                }

                currentAction is SomethingWentWrong -> {
                    // The cause is forwarded into OfflineState, so the error screen can show it.
                    val message = currentAction.cause
                    val router = self.interactor.router
                    router.backstack.pushToTop(
                        errorScreenTag(),
                        NavigationRequest(OfflineState(message), router.args.navigationDependencies)
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        else -> Unit
    }
}
