/*
 * Drives the Android map SDK view for the app: it keeps a cursor marker with an accuracy circle,
 * labelled markers, polygons and polylines, and moves the camera. The object managers are created
 * only after showMarkers() gets the map asynchronously, so calls made before then change the id
 * maps while nothing is drawn. Markers, polylines and polygons are each kept in a map keyed by
 * string id, and each add replaces or updates the entry stored under that id. Zoom is held in SDK
 * units, one higher than the app's zoom, so every CameraUpdateEvent reports the SDK zoom minus
 * one. Camera moves set cameraMoving until the SDK reports the move's result.
 */
package app.map

import android.graphics.Bitmap
import android.location.Location
import android.util.TypedValue
import android.view.Gravity
import color.ColorUtils
import kotlin.math.round
import map.CameraUpdateEvent
import ro.FillOutside
import ro.FillStyle
import ro.GpsPosition
import ro.MarkerData
import ro.MarkerUpdate
import ro.PolygonId
import ro.RouteData
import ro.VisibleArea
import ru.alneria.sdk.Context
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PolylineGeometry
import ru.alneria.sdk.map.Anchor
import ru.alneria.sdk.map.Circle
import ru.alneria.sdk.map.CircleOptions
import ru.alneria.sdk.map.Color
import ru.alneria.sdk.map.DashedPolylineOptions
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapDirection
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapView
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Meter
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Polygon
import ru.alneria.sdk.map.PolygonOptions
import ru.alneria.sdk.map.Polyline
import ru.alneria.sdk.map.PolylineOptions
import ru.alneria.sdk.map.ZIndex
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.imageFromBitmap
import theme.MapColors

class MapController(val context: Context, val sdkMapView: MapView) :
    BaseMapController() {

    /**
     * Zoom in SDK units, one above the app's zoom; setRotation, flyTo, panTo and drawRoute write
     * it and compare against it.
     */
    var currentZoom = 0f

    /** Set while the app moves the camera itself; cleared when that animation finishes. */
    var zoomUpdate = false
    /**
     * When true, setCameraCenter leaves the camera where it is but still emits its event.
     */
    var isCameraBusy = false
    /**
     * True from the start of moveCamera or panTo until the SDK move completes, and cleared by
     * drawRoute before it sets the camera directly.
     */
    var cameraMoving = false

    /**
     * All four managers are null until the map callback creates them, and refresh() sets three of
     * them back to null; each add or remove goes through ?. and does nothing while its manager is
     * null.
     */
    var markerManager: MapObjectManager? = null
    var polylineManager: MapObjectManager? = null
    var polygonManager: MapObjectManager? = null
    var cursorManager: MapObjectManager? = null
    val touchObserver = MapTouchObserver(this)

    /**
     * The single cursor marker and its accuracy circle are either both set or both null; addMarker
     * updates them in place only when both exist.
     */
    private var cursorMarker: Marker? = null
    private var accuracyCircle: Circle? = null
    private var creationPolyline: Polyline? = null

    /**
     * Handles opened for camera and gesture events; refresh() closes them.
     */
    var cameraSubscription: AutoCloseable? = null
    var gestureSubscription: AutoCloseable? = null

    /**
     * Labelled markers from addLabel, keyed by update id; hasLayer and userLocation read this map.
     */
    private val markersById = hashMapOf<String, Marker>()
    /**
     * Insertion-ordered; a dashed polygon's outline polyline is stored in polylinesById under the
     * same id, which release() relies on.
     */
    val polygonsById = linkedMapOf<String, Polygon>()
    private val polylinesById = linkedMapOf<String, Polyline>()
    /**
     * The bitmap last applied to each labelled marker, so setIcon can skip rebuilding an identical
     * image.
     */
    private val iconsById = hashMapOf<String, Bitmap>()

    /**
     * Clears every object through reset() first, while the managers still exist, then closes them;
     * after this, adds do nothing until showMarkers() runs again.
     */
    override fun refresh() {
        reset()
        markerManager?.close()
        cursorManager?.close()
        polylineManager?.close()
        polylineManager = null
        markerManager = null
        cursorManager = null
        cameraSubscription?.close()
        gestureSubscription?.close()

        // Detach the touch events observer
        sdkMapView.setTouchEventsObserver(null)
    }

    /**
     * The same view passed to the constructor, exposed to the base class.
     */
    override val mapView: MapView = sdkMapView

    override fun showMarkers() {
        // The managers exist only after this callback. Until then every manager?.addObject call
        // does nothing, although ids are still recorded in the maps. MapEventHandler kind 0 sets
        // the map up: managers, camera limits, touch observer and camera subscriptions.
        sdkMapView.getMapAsync(MapEventHandler(this, 0))
    }

    /**
     * Creates the cursor marker and accuracy circle on the first call and moves them on later
     * calls; on an update the marker keeps the icon it was created with. A radius of zero or less
     * becomes 0.1 m, so the circle is never given a zero radius.
     */
    override fun addMarker(markerData: MarkerData) {
        val (latitude, longitude, radius, direction, strokeColor, fillColor, icon) = markerData
        val geoExtended = GeoPointWithElevation(latitude, longitude)
        val geoPoint = GeoPoint(latitude, longitude)
        val mapImage = imageFromBitmap(context, icon)
        val marker = cursorMarker
        val circle = accuracyCircle

        if (marker != null && circle != null) {
            // Update existing markers
            marker.position = geoExtended
            marker.iconMapDirection = MapDirection(direction.toDouble())

            circle.position = geoPoint
            circle.radius = if (radius > 0f) Meter(radius) else Meter(0.1f)
            circle.strokeWidth = LogicalPixel(2f)
            circle.strokeColor = Color(strokeColor)
            circle.color = Color(fillColor)
        } else {
            // Create new markers
            val newMarker = Marker(
                MarkerOptions(
                    geoExtended,
                    mapImage,
                    MapDirection(direction.toDouble())
                )
            )
            cursorMarker = newMarker
            cursorManager?.addObject(newMarker)

            val newCircle = Circle(
                CircleOptions(
                    geoPoint,
                    if (radius > 0f) Meter(radius) else Meter(0.1f),
                    Color(fillColor),
                    LogicalPixel(2f),
                    Color(strokeColor)
                )
            )
            accuracyCircle = newCircle
            cursorManager?.addObject(newCircle)
        }
    }

    /**
     * Clears markers, cursor, creation polyline and stored polylines, but leaves polygons to
     * release(); the managers stay open.
     */
    override fun reset() {
        markersById.clear()
        iconsById.clear()

        markerManager?.removeAll()
        cursorMarker = null
        accuracyCircle = null
        cursorManager?.removeAll()
        creationPolyline = null
        polylinesById.clear()
        polylineManager?.removeAll()
    }

    /**
     * Creates or updates the labelled marker stored under the update's id, recording its bitmap
     * for setIcon.
     */
    override fun addLabel(update: MarkerUpdate, zIndex: Int) {
        val (id, icon, anchorX, anchorY, position, direction) = update
        val marker = markersById[id]
        val anchor = Anchor(anchorX, anchorY)
        val geoExtended = GeoPointWithElevation(position.latitude, position.longitude)
        val mapImage = imageFromBitmap(context, icon)
        val mapDirection = MapDirection(direction)

        // On update, zIndex and userData keep their creation values.
        if (marker == null) {
            val newMarker = Marker(
                MarkerOptions(
                    geoExtended,
                    mapImage,
                    mapDirection,
                    anchor,
                    userData = update,
                    zIndex = ZIndex(zIndex)
                )
            )
            markersById[id] = newMarker
            iconsById[id] = icon
            markerManager?.addObject(newMarker)
        } else {
            marker.anchor = anchor
            marker.position = geoExtended
            marker.icon = mapImage
            iconsById[id] = icon
            marker.iconMapDirection = mapDirection
        }
    }

    override fun hideMarkers() {
    }

    /**
     * Despite its name, this sets the camera zoom: both values are rounded to two decimals and
     * compared in app units. With currentZoom 13.456 and an angle of 12.46, both give 12.46, so
     * nothing changes; with an angle of 12 the camera zoom becomes 13.
     */
    override fun setRotation(rotationAngle: Float) {
        // Rounding to two decimal places for comparison
        val oldAngle = round((currentZoom - 1) * 100f) / 100f
        val newAngle = round(rotationAngle * 100f) / 100f
        if (oldAngle == newAngle) return

        currentZoom = newAngle + 1

        val zoom = Zoom(currentZoom)
        // Only the zoom of the current camera position is replaced; the point is kept.
        val pos = (requireMap() as Map).camera.position.copy(zoom = zoom)
        (requireMap() as Map).camera.position = pos
    }

    override fun getCameraCenter(): GpsPosition {
        val position = (requireMap() as Map).camera.position
        return GpsPosition(
            position.point.latitude.value,
            position.point.longitude.value
        )
    }

    /**
     * Looks up the polyline map, not the marker map, so only ids stored by animateToPoint or
     * moveToPoint give true.
     */
    override fun isMarkerVisible(id: String): Boolean {
        return polylinesById[id] != null
    }

    /**
     * Replaces the points of an existing stored polyline; an unknown id is ignored.
     */
    override fun setPath(id: String, coordinates: ArrayList<GpsPosition>) {
        val polyline = polylinesById[id] ?: return
        val geoPoints = coordinates.map { GeoPoint(it.latitude, it.longitude) }
        polyline.points = geoPoints
    }

    /**
     * Removes the cursor and circle from the map so that the next addMarker builds new ones.
     */
    override fun clearOverlays() {
        cursorMarker?.let { cursorManager?.removeObject(it) }
        accuracyCircle?.let { cursorManager?.removeObject(it) }
        cursorMarker = null
        accuracyCircle = null
    }

    override fun removeMarkerById(markerId: String) {
        markersById.remove(markerId)?.let { markerManager?.removeObject(it) }
        iconsById.remove(markerId)
    }

    /**
     * The event carries the requested position even when isCameraBusy kept the camera still,
     * together with the zoom the camera actually has.
     */
    override fun setCameraCenter(gpsPosition: GpsPosition) {
        val position = (requireMap() as Map).camera.position
        val pos2 = position.copy(point = GeoPoint(gpsPosition.latitude, gpsPosition.longitude))

        if (!isCameraBusy) (requireMap() as Map).camera.position = pos2

        cameraEvents.tryEmit(
            CameraUpdateEvent(
                (requireMap() as Map).camera.position.zoom.value - 1,
                gpsPosition,
                cameraState
            )
        )
    }

    /**
     * Builds the area from the visible bounds in the order north latitude, west longitude, south
     * latitude, east longitude.
     */
    override fun getCameraState2(): VisibleArea {
        val bounds = (requireMap() as Map).camera.visibleArea.bounds
        return VisibleArea(
            bounds.northEastPoint.latitude.value,
            bounds.southWestPoint.longitude.value,
            bounds.southWestPoint.latitude.value,
            bounds.northEastPoint.longitude.value
        )
    }

    /**
     * Fits the camera to the route with padding and emits the resulting position; a route without
     * two distinct points does nothing.
     */
    override fun drawRoute(gpsPositions: List<GpsPosition>, bottomPadding: Int, zoom: Float) {
        val geoPoints = gpsPositions.map { GeoPoint(it.latitude, it.longitude) }
        if (!hasAtLeastTwoDistinctPoints(geoPoints)) return

        val geometry = PolylineGeometry(geoPoints)
        val camera = (requireMap() as Map).camera

        // Padding logic
        val topPadding = if (zoom == 0.5f) {
            // An insets of 8 dp is used only when zoom is exactly 0.5; every other value gets 64
            // dp, converted to pixels for the screen density.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, mapView.resources.displayMetrics
            ).toInt()
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 64f, mapView.resources.displayMetrics
            ).toInt()
        }

        // The bottom inset adds the caller's bottomPadding to the common inset, e.g. 64 dp = 168
        // px plus 200 gives 368 px.
        val padding = Padding(topPadding, topPadding, topPadding, bottomPadding + topPadding)

        val position = calcPosition(camera, geometry, screenArea = padding)

        prepareCameraMove()

        // Limit the zoom to the maximum level
        val maxZoom = 16f + 1
        // Clamps to SDK zoom 17, which is app zoom 16; a fitted zoom of 18.3 becomes 17 and the
        // event reports 16.
        val finalZoom = if (position.zoom.value > maxZoom) maxZoom else position.zoom.value

        currentZoom = finalZoom

        (requireMap() as Map).camera.position = position.copy(zoom = Zoom(currentZoom))

        cameraEvents.tryEmit(
            CameraUpdateEvent(
                currentZoom - 1,
                GpsPosition(
                    position.point.latitude.value,
                    position.point.longitude.value
                ),
                cameraState
            )
        )
    }

    /**
     * Reveals part of the creation polyline: a value of 0.25 erases the remaining 0.75 of it; this
     * does nothing when no creation polyline exists.
     */
    override fun setZoom(zoom: Double) {
        creationPolyline?.erasedPart = 1 - zoom
    }

    /**
     * Rings with fewer than three points are dropped, either the whole polygon or a single hole.
     */
    override fun addPolygon(
        newPolygonId: PolygonId,
        outterCoordinates: ArrayList<GpsPosition>,
        holes: ArrayList<List<GpsPosition>>,
        fillStyle: FillStyle
    ) {
        if (outterCoordinates.size < 3) return

        val outerRing = outterCoordinates.map { GeoPoint(it.latitude, it.longitude) }
        val innerRings = holes.filter { it.size >= 3 }.map { ring ->
            ring.map { GeoPoint(it.latitude, it.longitude) }
        }

        // For FillOutside, a frame around the whole globe comes first, so the outer ring and any
        // holes are cut out of it and everything outside the polygon is filled.
        val points = when (fillStyle) {
            is FillOutside -> {
                // Ring covering the whole globe, the polygon itself becomes a hole
                val frame = listOf(
                    GeoPoint(90.0, -180.0),
                    GeoPoint(90.0, 180.0),
                    GeoPoint(-90.0, 180.0),
                    GeoPoint(-90.0, -180.0),
                    GeoPoint(90.0, -180.0)
                )
                listOf(frame, outerRing) + innerRings
            }
            // FillInside, the only other style (FillStyle is a Java interface, so not sealed)
            else -> listOf(outerRing) + innerRings
        }

        // Forget any polygon previously stored under this id
        polygonsById.remove(newPolygonId.id)?.let { polygonManager?.removeObject(it) }

        val fillColor = Color(ColorUtils.toArgb(fillStyle.fillColor))
        // A dashed style gives the polygon the hiddenStroke colour, and its visible outline comes
        // from the dashed polyline added below.
        val strokeColor = if (fillStyle.isDashed) {
            Color(ColorUtils.toArgb(MapColors.hiddenStroke))
        } else {
            Color(ColorUtils.toArgb(fillStyle.strokeColor))
        }

        val polygonOptions = PolygonOptions(
            points,
            fillColor,
            LogicalPixel(fillStyle.strokeWidth),
            strokeColor,
            userData = newPolygonId
        )

        val polygon = Polygon(polygonOptions)
        polygonManager?.addObject(polygon)
        polygonsById[newPolygonId.id] = polygon

        // A dashed outline is drawn as a separate polyline
        if (fillStyle.isDashed) {
            // A percentage of 1.0 gives erasedPart 0, so the whole outline is drawn.
            // removeMapObject() removes it through removeLayer(id).
            animateToPoint(
                newPolygonId.id,
                RouteData(ColorUtils.toArgb(fillStyle.strokeColor), fillStyle.strokeWidth, outterCoordinates, true),
                1.0
            )
        }
    }

    /**
     * Removes the polygon and any polyline stored under the same id, such as a dashed outline.
     */
    override fun removeMapObject(id: String) {
        polygonsById.remove(id)?.let { polygonManager?.removeObject(it) }
        removeLayer(id)
    }

    /**
     * Draws a polyline with the fraction 1 − percentage erased, so a percentage of 0.3 leaves 0.7
     * erased. Dashed paths use 6 px dashes with 3 px gaps.
     */
    override fun animateToPoint(
        id: String,
        path: RouteData,
        percentage: Double
    ) {
        val coordinates = path.points.map { GeoPoint(it.latitude, it.longitude) }.toList()
        if (!hasAtLeastTwoDistinctPoints(coordinates)) return

        val erasedPart = 1 - percentage
        val newPolyline = Polyline(
            PolylineOptions(
                coordinates, LogicalPixel(path.width), Color(path.color), erasedPart
            )
        )
        if (path.isDashed) newPolyline.dashedPolylineOptions = DashedPolylineOptions(
            LogicalPixel(
                6f
            ), LogicalPixel(3f)
        )

        // The creation polyline is a single object reused across calls: later calls update its
        // points, width, colour and erased part in place.
        if (id == "creation_polyline_id") {
            val creationPolyline = creationPolyline
            if (creationPolyline != null) {
                creationPolyline.points = coordinates
                creationPolyline.width = LogicalPixel(path.width)
                creationPolyline.color = Color(path.color)
                creationPolyline.erasedPart = erasedPart
                return
            }
            this.creationPolyline = newPolyline
            polylineManager?.addObject(newPolyline)

            // A camera event is emitted only when the creation polyline is first created, using
            // the unchanged camera position.
            val geo = (requireMap() as Map).camera.position.point
            val center = GpsPosition(geo.latitude.value, geo.longitude.value)
            val mapZoom = (requireMap() as Map).camera.position.zoom.value - 1
            cameraEvents.tryEmit(
                CameraUpdateEvent(
                    mapZoom,
                    center,
                    cameraState
                )
            )
            return
        }

        // Other ids replace whatever polyline is stored under them.
        polylinesById.remove(id)?.let { polylineManager?.removeObject(it) }
        polylinesById[id] = newPolyline
        polylineManager?.addObject(newPolyline)
    }

    /**
     * The position of the marker stored under "forecastingFlagPrevious", or null while no such
     * marker exists.
     */
    override val userLocation: GpsPosition?
        get() {
            val latitude = markersById["forecastingFlagPrevious"]?.position?.latitude?.value ?: return null
            val longitude = markersById["forecastingFlagPrevious"]?.position?.longitude?.value ?: return null
            return GpsPosition(latitude, longitude)
        }

    /**
     * Moves only the camera point, keeping the current zoom, and calls event after the SDK reports
     * that the move has finished.
     */
    override fun moveCamera(center: GpsPosition, event: () -> Unit) {
        val pos = (requireMap() as Map).camera.position
        val geo = GeoPoint(center.latitude, center.longitude)

        cameraMoving = true
        (requireMap() as Map).camera.move(pos.copy(point = geo)).onResult {
            this.cameraMoving = false
            event()
        }
    }

    /**
     * Distance in whole metres from the camera centre to the middle of the top edge of
     * cameraState, as computed by Location.distanceBetween.
     */
    override val layerCount: Int
        get() {
            val centerLat = (requireMap() as Map).camera.position.point.latitude.value
            val centerLon = (requireMap() as Map).camera.position.point.longitude.value
            val bound = cameraState
            val middleLon = (bound.topLeftLon + bound.bottomRightLon) / 2.0
            val results = FloatArray(1)

            // Distance from the camera center to the middle of the top edge
            Location.distanceBetween(centerLat, centerLon, bound.topLeftLat, middleLon, results)
            return results[0].toInt()
        }

    /**
     * Sets the camera at once, without animation. When the rounded zoom matches the current one,
     * currentZoom keeps its unrounded value; otherwise it becomes the rounded zoom plus one.
     */
    override fun flyTo(center: GpsPosition, zoom: Float) {
        // Rounding to two decimal places for comparison
        val oldZoom = round((currentZoom - 1) * 100f) / 100f
        val newZoom = round(zoom * 100f) / 100f
        if (oldZoom != newZoom) currentZoom = newZoom + 1

        val mapZoom = Zoom(currentZoom)
        val position = (requireMap() as Map).camera.position
        val point = GeoPoint(center.latitude, center.longitude)

        (requireMap() as Map).camera.position = position.copy(point = point, zoom = mapZoom)

        cameraEvents.tryEmit(
            CameraUpdateEvent(
                (requireMap() as Map).camera.position.zoom.value - 1,
                center,
                cameraState
            )
        )
    }

    /**
     * Removes only the creation polyline, so the next animateToPoint with its id creates a fresh
     * one.
     */
    override fun clearMapObjects() {
        creationPolyline?.let { polylineManager?.removeObject(it) }
        creationPolyline = null
    }

    override fun removeLayer(id: String) {
        polylinesById.remove(id)?.let { polylineManager?.removeObject(it) }
    }

    override fun clearLayers() {
        sdkMapView.setCopyrightGravity(Gravity.START or Gravity.BOTTOM)
        sdkMapView.setCopyrightMargins(0, 0, 0, 8)
    }

    /**
     * Ignored for unknown ids; the image is rebuilt only when the new bitmap is not equal to the
     * stored one.
     */
    override fun setIcon(markerId: String, icon: Bitmap) {
        val marker = markersById[markerId] ?: return
        if (iconsById[markerId] != icon) {
            marker.icon = imageFromBitmap(context, icon)
            iconsById[markerId] = icon
        }
    }

    /**
     * Like animateToPoint for ordinary ids, but the polyline is always fully drawn (erased part 0)
     * and the creation polyline id gets no special handling.
     */
    override fun moveToPoint(id: String, path: RouteData) {
        val coordinates = path.points.map { GeoPoint(it.latitude, it.longitude) }
        if (!hasAtLeastTwoDistinctPoints(coordinates)) return

        val polyline = polylinesById.remove(id)
        if (polyline != null) polylineManager?.removeObject(polyline)

        val newPolyline = Polyline(
            PolylineOptions(coordinates, LogicalPixel(path.width), Color(path.color), 1 - 1.0)
        )
        if (path.isDashed) newPolyline.dashedPolylineOptions = DashedPolylineOptions(LogicalPixel(6f), LogicalPixel(3f))
        polylinesById[id] = newPolyline
        polylineManager?.addObject(newPolyline)
    }

    /**
     * Checks labelled markers only, not polylines or polygons.
     */
    override fun hasLayer(markerId: String): Boolean {
        return markersById[markerId] != null
    }

    /**
     * The percentage argument becomes the marker's map direction; unknown ids are ignored.
     */
    override fun moveMarker(markerId: String, position: GpsPosition, percentage: Double) {
        val marker = markersById[markerId] ?: return
        marker.position = GeoPointWithElevation(GeoPoint(position.latitude, position.longitude))
        marker.iconMapDirection = MapDirection(percentage)
    }

    /**
     * Animates over 300 ms to the point, using the same two-decimal zoom comparison as flyTo;
     * cameraMoving stays true until the SDK reports the result.
     */
    override fun panTo(openAddressCoordinate: GpsPosition, i: Float) {
        cameraMoving = true

        // Rounding to two decimal places for comparison
        val oldZoom = round((currentZoom - 1) * 100f) / 100f
        val newZoom = round(i * 100f) / 100f
        if (oldZoom != newZoom) currentZoom = newZoom + 1

        val zoom = Zoom(currentZoom)
        val position = (requireMap() as Map).camera.position
        val point = GeoPoint(openAddressCoordinate.latitude, openAddressCoordinate.longitude)

        (requireMap() as Map).camera.move(
            position.copy(point = point, zoom = zoom),
            Duration.ofMilliseconds(300)
        ).onResult {
            this.cameraMoving = false
        }
    }

    /**
     * Removing each polygon id through removeLayer also drops its dashed outline polyline before
     * the polygons themselves are removed.
     */
    override fun release() {
        // Only polygons and their outlines are cleared here. Markers, the cursor and other
        // polylines are left to reset().
        polygonsById.keys.forEach { removeLayer(it) }
        polygonManager?.removeAll()
        polygonsById.clear()
    }

    /** A direct camera set replaces any pan still running, so the pan's flag is cleared first. */
    private fun prepareCameraMove() {
        cameraMoving = false
    }

    /**
     * Points are compared as "latitude, longitude" strings, so [(1,2),(1,2),(1,2)] gives a set of
     * size one and fails, while [(1,2),(1,3)] passes.
     */
    companion object {
        // True when the points hold at least two distinct coordinates
        private fun hasAtLeastTwoDistinctPoints(points: List<GeoPoint>): Boolean =
            points.map { "${it.latitude}, ${it.longitude}" }.toSet().size >= 2
    }
}
