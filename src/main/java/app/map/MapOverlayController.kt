/*
 * Drives a Mapbox MapView through three annotation managers (points, polylines and polygons) and
 * through the camera. It keeps maps from string ids to the annotations it created, so later calls
 * can update or delete them by key. Beside those maps sit one unkeyed marker and one route line
 * that is drawn in steps: animateToPoint stores a route in points and resets the line to an empty
 * prefix, and setZoom appends further prefix points. The camera methods round zoom to two decimals
 * into currentZoom, and several of them emit a CameraUpdateEvent on cameraEvents carrying zoom,
 * center and visible bounds. showMarkers attaches the listeners, camera bounds and style, and
 * refresh detaches the listeners and removes the marker and polyline managers.
 */
package app.map

import android.graphics.Bitmap
import android.location.Location
import android.util.TypedValue
import android.view.View

import app.navigation5.ActionHandler
import app.ui7.MultiCallbackAdapter

import com.google.gson.JsonObject
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.logo.logo

import interpolation.CameraInterpolator

import map.CameraUpdateEvent

import ro.FillInside
import ro.FillStyle
import ro.GpsPosition
import ro.MarkerData
import ro.MarkerUpdate
import ro.PolygonId
import ro.RouteData
import ro.VisibleArea

import action.ClickAction

import color.toColorInt

import kotlin.math.round
import kotlin.math.roundToInt

class MapOverlayController(override val mapView: MapView) : BaseMapController() {

    /**
     * Set, rounded to two decimals, by setRotation, flyTo and panTo. It stays 0 until one of them
     * runs, so events that animateToPoint or setCameraCenter emit before then report zoom 0.
     */
    private var currentZoom = 0f

    /** The zoom the listeners last saw; the same value as currentZoom. */
    var zoom: Float
        get() = currentZoom
        set(value) { currentZoom = value }

    /** True while a camera animation runs; gestures then do not count as user moves. */
    var isAnimating = false

    // Линия (Polyline)
    private val polylineManager = mapView.annotations.createPolylineAnnotationManager()
    /**
     * The single stepwise route line used by animateToPoint and setZoom. It is null until
     * animateToPoint creates it, and again after reset, clearMapObjects or refresh.
     */
    private var polyline: PolylineAnnotation? = null
    /**
     * Full route of the single line as stored by animateToPoint. The polyline itself holds only
     * the prefix drawn so far, and setZoom reads further prefixes from this list.
     */
    private val points = mutableListOf<Point>()
    /**
     * Route lines from moveToPoint and polygon outlines from addPolygon share this map. A route id
     * equal to a polygon id therefore replaces the other's line.
     */
    private val polylineMap = mutableMapOf<String, PolylineAnnotation>()

    // Маркеры
    private val markerManager = mapView.annotations.createPointAnnotationManager()
    /**
     * Created by addMarker and moved on later calls. It is not in markerMap, so hasLayer,
     * moveMarker and setIcon never see it.
     */
    private var marker: PointAnnotation? = null
    /**
     * Markers created by addLabel, keyed by MarkerUpdate.id. Each also carries its id in its JSON
     * data under "id".
     */
    private val markerMap = hashMapOf<String, PointAnnotation>()

    // Полигоны
    private val polygonManager = mapView.annotations.createPolygonAnnotationManager()
    /**
     * Polygon fills keyed by PolygonId.id. The matching outline lives in polylineMap under the
     * same key.
     */
    private val polygonMap = mutableMapOf<String, PolygonAnnotation>()

    // Слушатели
    val cameraMoveListener = CameraMoveListener(this)
    /**
     * Added to markerManager in showMarkers and removed in refresh.
     */
    private val onAnnotationClickListener = AnnotationClickListener(this)

    /**
     * Returns the distance in whole meters from the camera center to a point at the north edge's
     * latitude and at the midpoint of the east and west edge longitudes, which is the top middle
     * of the visible bounds. Example: with the center at latitude 0 and the north edge at about
     * 0.009, the result is roughly 1000. The empty CameraOptions makes the bounds those of the
     * current camera.
     */
    override val layerCount: Int get() {
        val center = getCameraCenter()
        val cameraState = mapView.mapboxMap.coordinateBoundsForCamera(CameraOptions.Builder().build())
        val eastMost = cameraState.northeast.latitude()
        val westMost = cameraState.southwest.longitude()
        val northMost = cameraState.northeast.longitude()
        val midN = (northMost + westMost) / 2
        // Location.distanceBetween writes its result into element 0 of this array, and toInt below
        // truncates it.
        val distance = FloatArray(1)
        Location.distanceBetween(center.latitude, center.longitude, eastMost, midN, distance)
        val areaMeters = distance[0].toInt()
        return areaMeters
    }

    override fun getCameraCenter(): GpsPosition {
        val center = mapView.mapboxMap.cameraState.center
        return GpsPosition(center.latitude(), center.longitude())
    }

    /**
     * Flies to the position with CameraInterpolator and leaves zoom unchanged.
     * ZoomAnimationListener receives this controller, the clickAction, the map and the target
     * point for the animation's callbacks.
     */
    override fun moveCamera(position: GpsPosition, clickAction: ClickAction) {
        val point = Point.fromLngLat(position.longitude, position.latitude)
        val options: CameraOptions = CameraOptions.Builder()
            .center(point)
            .build()
        val mapboxMap = mapView.mapboxMap
        mapboxMap.flyTo(
                options,
                mapAnimationOptions { interpolator(CameraInterpolator()) },
                ZoomAnimationListener(this, clickAction, mapboxMap, point)
        )
    }

    /**
     * Only polylines are affected: a polygon fill with the same id stays until removeMapObject or
     * release. An id that is not present does nothing.
     */
    override fun removeLayer(id: String) {
        polylineMap.remove(id)?.let(polylineManager::delete)
    }

    /**
     * Only sets the logo's bottom margin to 8; no annotation is removed.
     */
    override fun clearLayers() {
        mapView.logo.marginBottom = 8f
    }

    /**
     * One-time map setup. It registers the marker click listener, limits zoom to 4 through 22 over
     * the whole world, applies hideMarkers' zoom and padding, updates the gesture settings, loads
     * the style with StyleLoadedListener, and subscribes to camera changes and loading errors.
     */
    override fun showMarkers() {
        val mapboxMap = mapView.mapboxMap
        markerManager.addClickListener(onAnnotationClickListener)
        mapboxMap.setBounds(
                CameraBoundsOptions.Builder()
                    .maxZoom(22.0)
                    .minZoom(4.0)
                    .bounds(CoordinateBounds.world())
                    .build()
        )
        // Sets zoom 16 and the pinBias-derived bottom padding before the style load is requested.
        hideMarkers()
        mapView.gestures.updateSettings { ActionHandler(1).invoke(it) }

        mapboxMap.loadStyle("mapbox://styles/example-account/examplestyle0000", StyleLoadedListener(this, mapboxMap))
        mapboxMap.subscribeCameraChanged(MultiCallbackAdapter(7, this@MapOverlayController))
        mapboxMap.subscribeMapLoadingError(MapLoadErrorListener())

    }

    /**
     * Clears the single marker, all keyed markers, the stored route and the route line. Polygons
     * and the entries in polylineMap stay.
     */
    override fun reset() {
        marker?.let(markerManager::delete)
        marker = null
        // Deletion happens while iterating and markerMap is cleared only afterwards, so the loop
        // never changes the map it iterates.
        markerMap.forEach { markerManager.delete(it.value) }
        markerMap.clear()
        points.clear()
        polyline?.let(polylineManager::delete)
        polyline = null
    }

    /**
     * removeLayer on each polygon key deletes the outline from polylineMap and leaves polygonMap
     * untouched, so iterating its keys is not disturbed. deleteAll then removes every fill.
     */
    override fun release() {
        polygonMap.keys.forEach { removeLayer(it) }
        polygonManager.deleteAll()
        polygonMap.clear()
    }

    /**
     * True only for markers created by addLabel; the marker from addMarker is not in markerMap.
     */
    override fun hasLayer(markerId: String): Boolean {
        return markerMap[markerId] != null
    }



    /**
     * An unknown id returns without change.
     */
    override fun setIcon(markerId: String, icon: Bitmap) {
        val marker = markerMap[markerId] ?: return
        marker.iconImageBitmap = icon
        markerManager.update(marker)
    }

    /**
     * Taken from the keyed marker "forecastingFlagPrevious". Returns null when no marker has that
     * id.
     */
    override val userLocation: GpsPosition? get() {
        val longitudePrevious = markerMap["forecastingFlagPrevious"]?.point?.longitude()
        val latitudePrevious = markerMap["forecastingFlagPrevious"]?.point?.latitude()
        if (longitudePrevious == null || latitudePrevious == null) {
            return null
        }
        return GpsPosition(latitudePrevious, longitudePrevious)
    }

    /**
     * Bounds are computed for the current zoom and center. VisibleArea receives north, west, south
     * and east in that order.
     */
    override fun getCameraState2(): VisibleArea {
        val options: CameraOptions = CameraOptions.Builder()
            .zoom(mapView.mapboxMap.cameraState.zoom)
            .center(mapView.mapboxMap.cameraState.center)
            .build()

        var coordinateBounds = mapView.mapboxMap.coordinateBoundsForCamera(options)
        var northEast = coordinateBounds.northeast
        var southWest = coordinateBounds.southwest

        return VisibleArea(
            northEast.latitude(),
            southWest.longitude(),
            southWest.latitude(),
            northEast.longitude()
        )
    }

    /**
     * The first call creates the marker. Later calls only move and rotate it, because the icon is
     * set only at creation. The return inside apply leaves addMarker, so create is skipped.
     */
    override fun addMarker(markerOptions: MarkerData) {
        val point = Point.fromLngLat(markerOptions.longitude, markerOptions.latitude)
        val rotation = markerOptions.rotation
        marker?.apply {
            this.point = point
            iconRotate = rotation.toDouble()
            markerManager.update(this)
            return
        }
        marker = markerManager.create(
                PointAnnotationOptions()
                        .withPoint(point)
                        .withIconImage(markerOptions.icon)
                        .withIconRotate(rotation.toDouble())
        )
    }

    /**
     * A Ring of fewer than 3 points returns before anything changes, including an existing polygon
     * with the same id. Holes with fewer than 3 points are dropped. Only the outer ring gets an
     * outline, closed by repeating its first point.
     */
    override fun addPolygon(polygonId: PolygonId, Ring: ArrayList<GpsPosition>,
                                HolRing: ArrayList<List<GpsPosition>>,
                                fillStyle: FillStyle) {

        // 1. Проверка (>= 3 точек)
        if (Ring.size < 3) {
            return
        }
        // 2. Цвет заливки и прозрачность
        val fillColorInt = fillStyle.fillColor.toColorInt()
        // Keeps the low 24 bits as the hex color and the top 8 bits as opacity. Example:
        // 0x80FF0000 gives "#FF0000" and alpha 128/255, about 0.50.
        val fillColorHex = String.format(
            "#%06X",
            0xFFFFFF.and(fillColorInt)
        )
        val fillAlpha = ((fillColorInt ushr 24) / 255f)

        // 3. Точки внешнего
        val outerPoints = Ring.map { point ->
            Point.fromLngLat(point.longitude, point.latitude)
        }

        // 4. Фильтрация (Holes)
        val filteredHolRing = HolRing.filter { hole ->
            hole.size >= 3
        }

        // 5. Точки дыр
        val innerPoints = filteredHolRing.map { hole ->
            hole.map { p ->
                Point.fromLngLat(p.longitude, p.latitude)
            }
        }

        // 6. Полигоны (FillInside / FillOutside)
        val polygonRings = when (fillStyle) {

            is FillInside ->
                listOf(outerPoints).plus(innerPoints)

            else ->
                listOf(
                    listOf(
                        Point.fromLngLat(-180.0, 90.0),
                        Point.fromLngLat(180.0, 90.0),
                        Point.fromLngLat(180.0, -90.0),
                        Point.fromLngLat(-180.0, -90.0),
                        Point.fromLngLat(-180.0, 90.0)
                    ),
                    outerPoints
                ).plus(innerPoints)

        }

        // 7. Удаляем старый слой
        polygonMap.remove(polygonId.id)?.let(polygonManager::delete)
        // The old fill and outline are both removed before the new ones are created, so adding an
        // existing id replaces it instead of duplicating it.
        removeLayer(polygonId.id)

        // 8. Создаём полигон
        val options = PolygonAnnotationOptions()
            .withPoints(polygonRings)
            .withFillColor(fillColorHex)
            .withFillOpacity(fillAlpha.toDouble())

        // For FillInside the rings are the outer ring followed by the holes. Otherwise a rectangle
        // covering the world becomes the outer ring and the given ring becomes its hole, so
        // everything outside the ring is filled; the given holes follow as further rings.
        polygonMap[polygonId.id] = polygonManager.create(options)


        // 9. Контур (отдельная фигура)
        val outline = Ring + Ring.first()

        val outlineColorInt = fillStyle.strokeColor.toColorInt()
        // Only the RGB part of strokeColor is used; line opacity is fixed at 1.0 below, so the
        // stroke's alpha byte has no effect.
        val strokeColorHex = String.format("#%06X", outlineColorInt and 0xFFFFFF)

        val polylineOptions = PolylineAnnotationOptions()
            .withPoints(outline.map{ point ->
                Point.fromLngLat(point.longitude, point.latitude)
            })
            .withLineColor(strokeColorHex)
            .withLineWidth(fillStyle.strokeWidth.toDouble())
            .withLineOpacity(1.0)

        // Because the outline is stored under the polygon id, removeLayer, setPath and
        // isMarkerVisible act on it.
        polylineMap[polygonId.id] = polylineManager.create(polylineOptions)
    }

    /**
     * Removes both the fill and its outline for the id.
     */
    override fun removeMapObject(id: String) {
        polygonMap.remove(id)?.let(polygonManager::delete)
        removeLayer(id)
    }

    /**
     * A route with fewer than 2 points returns before the stored route or the line changes.
     * Otherwise the full route replaces points, and the single line is created or updated with the
     * selected prefix.
     */
    override fun animateToPoint(
            id: String,
            routeData: RouteData,
            zoom: Double
    ) {
        val lineColor = routeData.color
        val routeWidth = routeData.width.toDouble()

        val points = routeData.points.map { Point.fromLngLat(it.longitude, it.latitude) }
                .toList()
        if (points.size < 2) {
            return
        }

        // The line starts empty; setZoom extends it later
        val cover = 0.0
        // With cover 0.0, 10 points give selected 0. The clamp subtracts 1 only when rounding
        // exceeds the size.
        val selected = (points.size * cover).roundToInt().let {
            if (it > points.size) it - 1 else it
        }
        points.subList(0, selected).let { selectedPoints ->

            val existingPolyline = polyline
            val mapManager = polylineManager

            // The full route is stored on every call. When a line already exists, its points are
            // reset to the empty prefix.
            if (existingPolyline == null) {

                this.points.clear()
                this.points.addAll(points)

                // Line width is half of routeData.width; for example, width 8 draws 4.
                polyline = mapManager.create(
                    PolylineAnnotationOptions()
                        .withPoints(selectedPoints)
                        .withLineWidth(routeWidth / 2)
                        .withLineColor(lineColor)
                        .withLineJoin(LineJoin.ROUND)
                )

            } else {

                this.points.clear()
                this.points.addAll(points)

                existingPolyline.points = selectedPoints
                existingPolyline.lineWidth = routeWidth / 2
                existingPolyline.lineColorInt = lineColor
                mapManager.update(existingPolyline)
            }
        }

        // Emits the current zoom, center and bounds although the camera was not moved.
        cameraEvents.tryEmit(CameraUpdateEvent(currentZoom, getCameraCenter(), getCameraState2()))
    }

    /**
     * cover 1.0 makes selected equal the point count, so the whole route is drawn. There is no
     * minimum point count here, unlike animateToPoint.
     */
    override fun moveToPoint(routeId: String, routeData: RouteData) {
        val lineColor = routeData.color
        val routeWidth = 1.0 * routeData.width

        val points = routeData.points.map { Point.fromLngLat(it.longitude, it.latitude) }

        val cover = 1.0
        val selected = (points.size * cover).roundToInt().let {
            if (it > points.size) it - 1 else it
        }
        points.subList(0, selected).let {
            // Any earlier line under routeId is deleted before its replacement is created, so each
            // id has at most one line.
            polylineMap[routeId]?.let(polylineManager::delete)
            polylineMap[routeId] = polylineManager.create(
                    PolylineAnnotationOptions()
                            .withPoints(it)
                            .withLineWidth(routeWidth / 2)
                            .withLineColor(lineColor)
                            .withLineJoin(LineJoin.ROUND)
                            .also { options ->
                                if (routeData.dashed) options.withLinePattern("dash-pattern")
                            }

            )
        }
    }

    /**
     * Appends routePoints[drawn, selected) to the drawn line. Example: 10 route
     * points, 3 drawn, cover 0.5 gives selected 5 and appends indices 3 and 4. selected must not
     * be below the drawn count, or subList throws.
     */
    override fun setZoom(cover: Double) {
        // Does nothing while the line is null, for example before animateToPoint or after
        // clearMapObjects.
        polyline?.run {
            val routePoints = this@MapOverlayController.points
            // The upper end has a limit too: a cover above 1 makes selected exceed the route size,
            // and subList throws. After animateToPoint the drawn count is 0, so any cover from 0
            // to 1 works.
            val selected = (routePoints.size * cover).roundToInt()
            val added = routePoints.subList(this.points.size, selected)
                    .toList()
            // Builds a new list from the drawn points plus the added ones and assigns it back
            // before markerManager updates the annotation.
            val updatedPoints = this.points.toMutableList()
            updatedPoints.addAll(added)
            this.points = updatedPoints
            polylineManager.update(this)
        }
    }

    /**
     * Sets the camera zoom, not its bearing. The stored and requested zooms are compared at two
     * decimals: 14.003 against 14.004 rounds both to 14.0 and returns early, while 14.256 stores
     * 14.26 and sets the camera to it.
     */
    override fun setRotation(zoom: Float) {
        if (round(currentZoom * 100f) / 100f == round(zoom * 100f) / 100f) return
        currentZoom = (round(zoom * 100f) / 100f).minus(0.000000f)
        val options: CameraOptions = CameraOptions.Builder()
            .zoom(currentZoom.toDouble())
            .build()
        mapView.mapboxMap.setCamera(options)
    }

    /**
     * Sets the center without animation and leaves zoom as it is. FocalPointSettingsUpdater then
     * receives the map, the point and 1, and an event reports currentZoom with the new center and
     * bounds.
     */
    override fun setCameraCenter(gpsPosition: GpsPosition) {
        val point = Point.fromLngLat(gpsPosition.longitude, gpsPosition.latitude)
        val options: CameraOptions = CameraOptions.Builder()
            .center(point)
            .build()
        val mapboxMap = mapView.mapboxMap
        mapboxMap.setCamera(options)
        mapView.gestures.updateSettings(
            FocalPointSettingsUpdater(mapboxMap, point, 1)
        )
        cameraEvents.tryEmit(CameraUpdateEvent(currentZoom, getCameraCenter(), getCameraState2()))

    }

    /**
     * Despite the name, the camera is set at once with setCamera. setRotation first applies the
     * rounded zoom, then center and zoom are set together, FocalPointSettingsUpdater receives 0,
     * and an event is emitted.
     */
    override fun flyTo(position: GpsPosition, zoom: Float) {
        setRotation(zoom)

        if (round(currentZoom * 100f) / 100f != round(zoom * 100f) / 100f) {
            currentZoom = (round(zoom * 100f) / 100f).minus(0.000000f)
        }
        val updatedZoom = currentZoom.toDouble()
        val point = Point.fromLngLat(position.longitude, position.latitude)
        val options: CameraOptions = CameraOptions.Builder()
            .center(point)
            .zoom(updatedZoom)
            .build()

        val mapboxMap = mapView.mapboxMap
        mapboxMap.setCamera(options)

        mapView.gestures.updateSettings(
            FocalPointSettingsUpdater(mapboxMap, point, 0)
        )
        cameraEvents.tryEmit(CameraUpdateEvent(currentZoom, getCameraCenter(), getCameraState2()))
    }

    /**
     * Animates over 300 ms with CameraInterpolator. currentZoom takes the rounded target before
     * the animation starts, and no event is emitted here. ZoomResetAnimationListener receives the
     * target point.
     */
    override fun panTo(position: GpsPosition, zoom: Float) {
        if (round(currentZoom * 100f) / 100f != round(zoom * 100f) / 100f) {
            currentZoom = (round(zoom * 100f) / 100f).minus(0.000000f)
        }
        val updatedZoom = currentZoom.toDouble()
        val point = Point.fromLngLat(position.longitude, position.latitude)

        val options: CameraOptions = CameraOptions.Builder()
                .center(point)
                .zoom(updatedZoom)
                .build()
        val mapboxMap = mapView.mapboxMap
        mapboxMap.flyTo(
                options,
                mapAnimationOptions {
                    duration(300)
                    interpolator(CameraInterpolator())
                },
                ZoomResetAnimationListener(this, mapboxMap, point)
        )
    }

    override fun hideMarkers() {
        val mapHeight = mapView.height.toFloat()
        val config = requireMapConfig()
        // Equals height × (2 × pinBias − 1). With height 1000 and 0.6 it gives 200; with a
        // fraction below 0.5 it goes negative.
        val controlInsetsHeight = (mapHeight - (mapHeight - config.pinBias * mapHeight) * 2).toDouble()

        // Only the bottom inset is set; top, left and right stay 0.
        val insets = EdgeInsets(
                0.0,
                0.0,
                controlInsetsHeight,
                0.0
        )
        val options: CameraOptions = CameraOptions.Builder()
            .zoom(16.0)
            .padding(insets)
            .build()
        mapView.mapboxMap.setCamera(options)
    }

    /**
     * Creates or updates the keyed marker. z sets the symbol sort key only on creation, so an
     * update keeps the old sort key.
     */
    override fun addLabel(markerUpdate: MarkerUpdate, z: Int) {
        val id = markerUpdate.id
        val marker = markerMap[id]
        val point = Point.fromLngLat(
                markerUpdate.position.longitude,
                markerUpdate.position.latitude
        )
        val data = JsonObject().apply { addProperty("id", id) }
        val rotation = markerUpdate.rotation
        val icon = markerUpdate.icon
        val anchorY = markerUpdate.anchorY
        val anchorX = markerUpdate.anchorX
        if (marker == null) {
            // Anchors other than 0.5/0.5 make toIconAnchor throw while the options are built, so
            // no marker is created.
            markerMap[id] = markerManager.create(
                    PointAnnotationOptions()
                            .withPoint(point)
                            .withIconAnchor(toIconAnchor(anchorX, anchorY))
                            .withIconImage(icon)
                            .withIconRotate(rotation.toDouble())
                            .withData(data)
                            .withSymbolSortKey(z.toDouble())
            )
        } else {
            marker.point = point
            // Here a throwing toIconAnchor leaves the new point already assigned on the object,
            // but markerManager.update is not reached.
            marker.iconAnchor = toIconAnchor(anchorX, anchorY)
            marker.iconImageBitmap = icon
            marker.iconRotate = rotation.toDouble()
            marker.data = data
            markerManager.update(marker)
        }
    }

    /**
     * Replaces every point of the keyed line, which may be a route or a polygon outline; the
     * polygon fill is not changed. An unknown id is ignored.
     */
    override fun setPath(id: String, points: ArrayList<GpsPosition>) {
        val polylineManager = polylineManager
        val polyline = polylineMap[id] ?: return
        polyline.points = points.map {
            Point.fromLngLat(it.longitude, it.latitude)
        }
        polylineManager.update(polyline)
    }

    /**
     * Two or more positions fit the camera to their bounding box. One position centers on it and
     * emits an event with the map's current zoom. An empty list does nothing.
     */
    override fun drawRoute(gpsPositions: List<GpsPosition>, bottomUiPercent: Int, size: Float) {

        val coordinateBounds = if (gpsPositions.size > 1) {

            val first = gpsPositions.first()
            var minLatLng = Point.fromLngLat(first.longitude, first.latitude)
            var maxLatLng = minLatLng

            gpsPositions.forEachIndexed { index, trace: GpsPosition ->
                val latitude = trace.latitude
                val longitude = trace.longitude

                when {
                    // At index 0 each check reassigns the first point's own coordinates, which are
                    // already the starting values.
                    index == 0 || latitude > maxLatLng.latitude() -> {
                        maxLatLng = Point.fromLngLat(maxLatLng.longitude(), latitude)
                    }
                }

                when {
                    index == 0 || latitude < minLatLng.latitude() -> {
                        minLatLng = Point.fromLngLat(minLatLng.longitude(), latitude)
                    }
                }

                when {
                    index == 0 || longitude < minLatLng.longitude() -> {
                        minLatLng = Point.fromLngLat(longitude, minLatLng.latitude())
                    }
                }

                when {
                    index == 0 || longitude > maxLatLng.longitude() -> {
                        maxLatLng = Point.fromLngLat(longitude, maxLatLng.latitude())
                    }
                }
            }

            // Example: (lat 10, lng 20) then (lat 12, lng 18) gives min (lng 18, lat 10) and max
            // (lng 20, lat 12), which become southwest and northeast.
            val box = BoundingBox.fromLngLats(minLatLng.longitude(), minLatLng.latitude(), maxLatLng.longitude(), maxLatLng.latitude())
            CoordinateBounds(box.southwest(), box.northeast())
        } else if (gpsPositions.isEmpty()) {
            null
        } else {
            val point = gpsPositions.last()
            setCameraCenter(point)
            val zoom = mapView.mapboxMap.cameraState.zoom
            cameraEvents.tryEmit(CameraUpdateEvent(zoom.toFloat(), point, getCameraState2()))
            null
        }

        coordinateBounds?.let { bounds ->

            val margin = if (size == 0.5f) {
                // The margin is 16 dp only when size is exactly 0.5 and 64 dp otherwise, converted
                // to pixels and truncated.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, mapView.resources.displayMetrics)
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, mapView.resources.displayMetrics)
            }.toInt().toDouble()

            // Subtracts the camera's current bottom padding from bottomUiPercent, and the margin
            // is added next. Example: 300 and padding 200 with margin 64 give a bottom inset of
            // 164.
            val controlInsets = bottomUiPercent - mapView.mapboxMap.cameraState.padding.bottom
            val insets = EdgeInsets(margin, margin, controlInsets + margin, margin)
            var screenCoordinates = mapView.mapboxMap.cameraForCoordinateBounds(bounds, insets)

            // Ограничение для отображения треков. Максимум 16
            if ((screenCoordinates.zoom ?: 0.0) > 16.0) {
                // Caps the fitted zoom at 16. A null zoom counts as 0 in the check above, so it is
                // left uncapped.
                screenCoordinates = screenCoordinates.toBuilder()
                    .zoom(16.0)
                    .build()
            }

            mapView.mapboxMap.setCamera(screenCoordinates)
            val updatedCenter = screenCoordinates.center?.run {
                GpsPosition(latitude(), longitude())
            }

            // Falls back to 16 when the fitted camera has no zoom.
            val updatedZoom = screenCoordinates.zoom ?: 16f

            updatedCenter?.let {
                // An event is emitted only when the fitted camera has a center.
                cameraEvents.tryEmit(CameraUpdateEvent(updatedZoom.toFloat(), it, getCameraState2()))
            }
        }
    }

    override fun isMarkerVisible(markerID: String): Boolean {
        // Checks polylineMap, so the result is true for route lines and polygon outlines under
        // that id, not for markers.
        return polylineMap.containsKey(markerID)
    }

    override fun clearMapObjects() {
        // Deletes only the single route line. The stored route stays, but setZoom does nothing
        // until animateToPoint creates a new line.
        polyline?.let(polylineManager::delete)
        polyline = null
    }

    /**
     * Detaches the move and click listeners, deletes the keyed markers and the route line, and
     * removes the marker and polyline managers. The single marker reference is set to null without
     * markerManager.delete, and the polygon manager is not removed here.
     */
    override fun refresh() {
        mapView.mapboxMap.removeOnMoveListener(cameraMoveListener)
        markerManager.removeClickListener(onAnnotationClickListener)

        marker = null
        markerMap.forEach { markerManager.delete(it.value) }
        markerMap.clear()
        points.clear()
        val mapPolyline = polyline
        val mapPolylineManager = polylineManager
        mapPolyline?.let(mapPolylineManager::delete)
        polyline = null

        mapView.annotations.removeAnnotationManager(markerManager)
        mapView.annotations.removeAnnotationManager(mapPolylineManager)
        mapView.annotations.cleanup()
    }

    override fun moveMarker(markerId: String, position: GpsPosition, rotation: Double) {
        // An unknown id is ignored; only position and rotation change, while icon, anchor and data
        // stay.
        val marker = markerMap[markerId] ?: return
        marker.point = Point.fromLngLat(position.longitude, position.latitude)
        marker.iconRotate = rotation
        markerManager.update(marker)
    }

    companion object {

        /**
         * Only anchorX and anchorY both equal to 0.5 map to CENTER; any other pair throws
         * IllegalArgumentException.
         */
        fun toIconAnchor(anchorX: Float, anchorY: Float): IconAnchor {

            if (anchorX == 0.5f && anchorY == 0.5f) return IconAnchor.CENTER

            throw IllegalArgumentException("Unknown anchor values anchorX=$anchorX anchorY=$anchorY. Write parsing to this values")
        }
    }

    override fun clearOverlays() {
        // Deletes only the single addMarker marker; keyed markers stay.
        marker?.let {
            markerManager.delete(it)
            marker = null
        }
    }

    override fun removeMarkerById(markerId: String) {
        // Deletes the keyed marker if present; an unknown id does nothing.
        markerMap.remove(markerId)?.let(markerManager::delete)
    }
}
