package app.actions2

import app.buildmode.DebugMode
import app.buildmode.ReleaseMode
import app.code2.EnterCodeEvent
import app.code2.EnterCodeState
import app.compose.ComposableLambda
import app.functions.IntentHandler
import ro.GpsPosition
import ro.VisibleArea
import app.rennero.DateInfo as HitchDateInfo
import app.rennero.TimeInfo as HitchTimeInfo
import app.itemlambdas.ItemRowLambda
import app.ui.screen.ItemTypeProvider
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import app.callbacks.ItemRenderer
import app.map.BaseMapController
import app.map.MapController
import app.map.marker.ParkingWithScooters
import app.mapdisposal.MapDisposer
import map.CameraUpdateEvent
import map.MapConfig
import map.MapToggleEvent
import map.ZoomEvent
import app.model2.GeoPosition
import app.model2.PickupPointsRequest
import app.model2.UserLocationModel
import app.order.network.OrderItem
import app.flow2.ScooterViewModel
import app.order8.OrderViewModel
import app.preorder.TimeInfo
import app.enummap.PushHandler
import app.scooterkeys.ScooterKeyFactory
import app.sync11.HistoryStore
import app.sync11.LoadDetailsJob
import app.ticket.DateInfo
import app.trip.sync.PrinonoViewModel
import app.trip.sync.SaveTripAction
import app.ui.state2.ParkingScootersState
import app.ui4.OrderRowContent
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.Map

import androidx.lifecycle.*
// Merged callback holder: kind selects which callback body runs.
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val arg: Any?,
) : IntentHandler {
    /**
     * Each kind casts value, owner and arg to fixed types, so a mismatched argument throws
     * ClassCastException. Kinds 8 and 18 return a built object, and all the others return
     * Unit.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // A null token is ignored and nothing is sent.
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
                val data = value as UserLocationModel
                val area = owner as VisibleArea
                val top = area.topLeftLat
                val latitude = data.lat
                val viewModel = arg as ScooterViewModel
                val longitude = data.lng

                // The request carries the user's position and the bounds of the visible area, in
                // the order top, left, bottom, right.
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
            6 -> {
                val input = value as String
                // Non-digits are stripped before the merge, so "12-3 4" becomes "1234". An input
                // with no digits merges an empty string.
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
            8 -> {
                val controller = owner as BaseMapController
                controller.mapConfig = arg as MapConfig
                controller.startCameraUpdates()
                // The returned MapDisposer holds the controller that camera updates were started
                // on.
                return MapDisposer(controller, 0)
            }
            11 -> {
                val cameraState = value as CameraState
                val dgisMap = arg as Map
                // The zoom is stored and ZoomEvent is posted for every camera state, before the
                // state-specific handling below.
                val zoomLevel = dgisMap.camera.position.zoom.value + 1
                val mapController = owner as MapController

                mapController.zoom = zoomLevel
                val events = mapController.events
                events.post(ZoomEvent(zoomLevel))

                // BUSY always posts a toggle of true. FLY and FOLLOW_POSITION post the inverse of
                // zoomUpdate. Only FREE clears the busy flag and reports position, zoom and
                // visible area.
                when (cameraState) {
                    CameraState.BUSY -> {
                        mapController.isCameraBusy = true
                        events.post(MapToggleEvent(true))
                    }

                    CameraState.FLY -> {
                        mapController.isCameraBusy = true
                        events.post(MapToggleEvent(!mapController.zoomUpdate))
                    }

                    CameraState.FOLLOW_POSITION -> {
                        mapController.isCameraBusy = true
                        events.post(MapToggleEvent(!mapController.zoomUpdate))
                    }

                    CameraState.FREE -> {
                        mapController.isCameraBusy = false
                        val latitude = dgisMap.camera.position.point.latitude.value
                        val longitude = dgisMap.camera.position.point.longitude.value
                        val position = GpsPosition(latitude, longitude)
                        val cameraZoom = dgisMap.camera.position.zoom.value - 1
                        val area = mapController.getCameraState2()
                        events.post(CameraUpdateEvent(cameraZoom, position, area))
                    }
                }

                return Unit
            }

            18 -> {
                return OrderRowContent.withOrder(
                    value as OrderRowContent,
                    owner as OrderItem,
                    arg as List<*>,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    32764,
                )
            }

            19 -> {
                val scope = value as LazyListScope
                val state = owner as ParkingScootersState
                val parking: ParkingWithScooters? = state.parking
                // Without a parking, no scooter rows are added at all.
                if (parking != null) {
                    val keyFactory = ScooterKeyFactory(3)
                    val scooters = parking.scooters
                    // The scooter collection is read as a List to get its size.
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

            21 -> {
                val time = value as HitchTimeInfo
                val viewModel = owner as PrinonoViewModel
                // The save runs as a job in the view model's scope, using the date from arg and
                // the picked time.
                viewModel.scope.launch { SaveTripAction(viewModel, arg as HitchDateInfo, time)() }
                return Unit
            }

            27 -> {
                val time = value as TimeInfo
                val store = owner as HistoryStore

                // The detail load runs as a job in the store's scope, using the date from arg and
                // the picked time.
                store.scope.launch { LoadDetailsJob(store, arg as DateInfo, time)(this) }

                return Unit
            }
        }
        return Unit
    }
}
