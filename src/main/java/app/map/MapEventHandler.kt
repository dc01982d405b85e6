/*
 * Handles map SDK callbacks for a MapController, with typeIndex choosing what the untyped input
 * is. Mode 0 sets up the loaded Map: zoom limits, camera anchor, object managers, readiness, touch
 * handling, gestures and camera subscriptions, one of which is a mode 1 handler. Mode 1 reports
 * each camera position and shows or hides polygons by zoom. Any other index reports the first
 * tapped marker or polygon on cameraEvents.
 */
package app.map

import app.actions2.MultiLambda
import ro.GpsPosition
import ro.MarkerUpdate
import ro.PolygonId
import map.Marker2
import map.Polygon2
import app.map.marker.MarkerType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.CameraPositionPoint
import ru.alneria.sdk.map.CameraZoomRestrictions
import ru.alneria.sdk.map.EventsProcessingSettings
import ru.alneria.sdk.map.Gesture
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.Polygon
import ru.alneria.sdk.map.RenderedObjectInfo
import ru.alneria.sdk.map.RotationCenter
import ru.alneria.sdk.map.ScalingCenter
import ru.alneria.sdk.map.Zoom

class MapEventHandler(
    private val mapController: MapController,
    private val typeIndex: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        // Each index expects its own input type; a mismatched input fails its cast with
        // ClassCastException.
        when (typeIndex) {

            0 -> {
                val map = input as Map
                mapController.requireMapConfig()

                // Works out to minZoom 5 and maxZoom 20: 22 + 1 = 23 fails the takeIf check of at
                // most 20, so 20 is used.
                map.camera.zoomRestrictions = CameraZoomRestrictions(
                    minZoom = Zoom(4f + 1f),
                    maxZoom = Zoom((22f + 1f).takeIf { it <= 20f } ?: 20f)
                )

                // Puts the camera's position point at x 0.5 and y 1 - 0.65 = 0.35 of the view.
                map.camera.positionPoint = CameraPositionPoint(
                    x = 0.5f,
                    y = 1f - 0.65f
                )

                if (mapController.markerManager == null) {
                    mapController.markerManager = MapObjectManager(map)
                }
                if (mapController.cursorManager == null) {
                    mapController.cursorManager = MapObjectManager(map)
                }
                if (mapController.polylineManager == null) {
                    mapController.polylineManager = MapObjectManager(map)
                }

                // The map is stored before onMapReady runs, so the callback and requireMap already
                // see it; ready turns true only after the callback returns.
                mapController.map = map
                mapController.onMapReady?.invoke()
                mapController.mutableReady.value = true

                val mapView = mapController.mapView
                mapView.touchEventsObserver = mapController.touchObserver

                // Rotation, tilt and multi-touch shift are turned off, and rotation and scaling
                // centre on the map position point set above.
                mapView.gestureManager?.disableGesture(Gesture.ROTATION)
                mapView.gestureManager?.disableGesture(Gesture.TILT)
                mapView.gestureManager?.disableGesture(Gesture.MULTI_TOUCH_SHIFT)

                mapView.gestureManager?.settingsAboutMapPositionPoint = EventsProcessingSettings(
                    RotationCenter.MAP_POSITION,
                    ScalingCenter.MAP_POSITION
                )

                // Camera state changes go to MultiLambda; camera positions come back to this class
                // in mode 1.
                mapController.cameraSubscription = map.camera.stateChannel.connect(
                    MultiLambda(11, mapController, map)
                )

                mapController.gestureSubscription = map.camera.positionChannel.connect(
                    MapEventHandler(mapController, 1)
                )
                if (mapController.polygonManager == null) {
                    mapController.polygonManager = MapObjectManager(map)
                }
            }

            1 -> {
                val position = input as CameraPosition
                val pt = position.point
                val target = GpsPosition(
                    pt.latitude.value,
                    pt.longitude.value
                )
                val newZoom = position.zoom.value
                // This is the zoom minus one, not a rounded value: camera zoom 15.4 emits 14.4 on
                // layerEvents.
                val rounded = newZoom - 1f

                mapController.layerEvents.tryEmit(rounded)
                mapController.tapEvents.tryEmit(target)

                val zoomFloat = position.zoom.value - 1f
                mapController.polygonsById.forEach { (id, polygon) ->
                    val polygon2 = polygon as Polygon
                    // Ids starting with cityPolygon_ show from zoomFloat 7 (camera zoom 8), others
                    // from 10 (camera zoom 11); at camera zoom 9, zoomFloat 8 shows city polygons
                    // and hides the rest.
                    val closure = if (id.startsWith("cityPolygon_")) 7f else 10f
                    polygon2.isVisible = zoomFloat >= closure
                }
            }

            else -> {
                val rendered = input as List<RenderedObjectInfo?>
                // Only the first rendered object at the tap point counts; an empty list or a null
                // entry reports nothing.
                val mapObject = rendered.firstOrNull()?.item?.item

                if (mapObject is Marker) {
                    val meta = mapObject.userData
                    if (meta is MarkerUpdate) {
                        mapController.cameraEvents.tryEmit(
                            Marker2(
                                markerId = meta.id,
                                data = meta.tag
                            )
                        )
                    }
                }

                if (mapObject is Polygon) {
                    val meta = mapObject.userData
                    // The polygon's type is cast to MarkerType?, so a non-null value of another
                    // type throws ClassCastException.
                    if (meta is PolygonId) {
                        mapController.cameraEvents.tryEmit(
                            Polygon2(
                                polygonId = meta.id,
                                shape = meta.type as MarkerType?
                            )
                        )
                    }
                }
            }
        }
    }
}
