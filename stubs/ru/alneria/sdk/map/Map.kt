// Stand-in for the ru.alneria map SDK's Map, Camera and MapView. The camera keeps its position,
// zoom limits and position point, reports changes to its channels, and works out the visible area
// and fitted positions with Web Mercator maths (256 logical pixels a tile) over the view's size.
// The view draws nothing; a tap is answered with the objects under it.
package ru.alneria.sdk.map

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.PolylineGeometry
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

/** Web Mercator: a point as fractions (0..1) of the world's width and height. */
internal object Mercator {
    fun x(point: GeoPoint) = (point.longitude.value + 180.0) / 360.0

    fun y(point: GeoPoint): Double {
        val lat = Math.toRadians(point.latitude.value.coerceIn(-85.05112878, 85.05112878))
        return (1.0 - ln(tan(lat) + 1.0 / kotlin.math.cos(lat)) / PI) / 2.0
    }

    fun point(x: Double, y: Double): GeoPoint {
        val lat = Math.toDegrees(2.0 * atan(exp(PI * (1.0 - 2.0 * y))) - PI / 2.0)
        val lon = x * 360.0 - 180.0
        return GeoPoint(lat, lon)
    }
}

class VisibleArea(val bounds: GeoRect)

class Camera internal constructor(private val viewport: () -> Triple<Int, Int, Float>) {
    val stateChannel = Channel<CameraState>()
    val positionChannel = Channel<CameraPosition>()

    var zoomRestrictions = CameraZoomRestrictions()
        set(value) {
            field = value
            position = position
        }
    var positionPoint = CameraPositionPoint()

    var position: CameraPosition = CameraPosition(GeoPoint(0.0, 0.0), Zoom(0f))
        set(value) {
            val zoom = value.zoom.value.coerceIn(zoomRestrictions.minZoom.value, zoomRestrictions.maxZoom.value)
            field = value.copy(zoom = Zoom(zoom))
            positionChannel.send(field)
            stateChannel.send(CameraState.FREE)
        }

    /** Physical pixels per world width at the current zoom. */
    internal fun scale(zoom: Float = position.zoom.value): Double {
        val (_, _, density) = viewport()
        return 256.0 * Math.pow(2.0, zoom.toDouble()) * density
    }

    internal fun size(): Pair<Int, Int> = viewport().let { it.first to it.second }

    /** The world point (Mercator fractions) shown at the screen pixel (sx, sy). */
    internal fun toWorld(sx: Double, sy: Double): Pair<Double, Double> {
        val (w, h) = size()
        val s = scale()
        val cx = Mercator.x(position.point) + (sx - positionPoint.x * w) / s
        val cy = Mercator.y(position.point) + (sy - positionPoint.y * h) / s
        return cx to cy.coerceIn(0.0, 1.0)
    }

    internal fun toScreen(point: GeoPoint): Pair<Double, Double> {
        val (w, h) = size()
        val s = scale()
        return (positionPoint.x * w + (Mercator.x(point) - Mercator.x(position.point)) * s) to
            (positionPoint.y * h + (Mercator.y(point) - Mercator.y(position.point)) * s)
    }

    val visibleArea: VisibleArea
        get() {
            val (w, h) = size()
            val (x0, y1) = toWorld(0.0, h.toDouble())
            val (x1, y0) = toWorld(w.toDouble(), 0.0)
            return VisibleArea(GeoRect(Mercator.point(x0, y1), Mercator.point(x1, y0)))
        }

    /** Moves at once: the stand-in has no animation, so every move finishes. */
    fun move(position: CameraPosition, duration: Duration = Duration.ofMilliseconds(0)): Future<CameraAnimatedMoveResult> {
        stateChannel.send(CameraState.FLY)
        this.position = position
        return Future(CameraAnimatedMoveResult.FINISHED)
    }
}

/**
 * The camera position that shows the whole geometry inside the view less screenArea, with the
 * geometry's centre in the middle of that area.
 */
fun calcPosition(camera: Camera, geometry: PolylineGeometry, screenArea: Padding = Padding()): CameraPosition {
    val points = geometry.points
    if (points.isEmpty()) return camera.position
    val xs = points.map(Mercator::x)
    val ys = points.map(Mercator::y)
    val dx = xs.max() - xs.min()
    val dy = ys.max() - ys.min()
    val (w, h) = camera.size()
    val availW = (w - screenArea.left - screenArea.right).coerceAtLeast(1)
    val availH = (h - screenArea.top - screenArea.bottom).coerceAtLeast(1)
    val unit = camera.scale(0f)
    val zoom = if (dx == 0.0 && dy == 0.0) camera.position.zoom.value else
        log2(min(if (dx > 0) availW / (dx * unit) else Double.MAX_VALUE, if (dy > 0) availH / (dy * unit) else Double.MAX_VALUE)).toFloat()
    val s = camera.scale(zoom)
    val midX = (xs.max() + xs.min()) / 2 + (camera.positionPoint.x * w - (screenArea.left + w - screenArea.right) / 2.0) / s
    val midY = (ys.max() + ys.min()) / 2 + (camera.positionPoint.y * h - (screenArea.top + h - screenArea.bottom) / 2.0) / s
    return camera.position.copy(point = Mercator.point(midX, midY), zoom = Zoom(zoom))
}

class Map internal constructor(viewport: () -> Triple<Int, Int, Float>) {
    val camera = Camera(viewport)
    internal val objects = mutableListOf<MapObject>()

    /** Visible objects under the point, topmost first: markers within 24 dp, circles and polygons containing it. */
    fun getRenderedObjects(point: ScreenPoint): Future<List<RenderedObjectInfo>> {
        val (wx, wy) = camera.toWorld(point.x.toDouble(), point.y.toDouble())
        val at = Mercator.point(wx, wy)
        val density = camera.scale(0f) / 256.0
        val hits = objects.asReversed().filter { it.isVisible }.filter { item ->
            when (item) {
                is Marker -> {
                    val (sx, sy) = camera.toScreen(GeoPoint(item.position.latitude, item.position.longitude))
                    Math.hypot(sx - point.x, sy - point.y) <= 24 * density
                }
                is Polygon -> item.contours.firstOrNull()?.let { ring -> contains(ring, wx, wy) } == true &&
                    item.contours.drop(1).none { ring -> contains(ring, wx, wy) }
                else -> false
            }
        }
        return Future(hits.map { RenderedObjectInfo(RenderedObject(it), at) })
    }

    private fun contains(ring: List<GeoPoint>, x: Double, y: Double): Boolean {
        var inside = false
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[(i + 1) % ring.size]
            val ax = Mercator.x(a); val ay = Mercator.y(a)
            val bx = Mercator.x(b); val by = Mercator.y(b)
            if ((ay > y) != (by > y) && x < (bx - ax) * (y - ay) / (by - ay) + ax) inside = !inside
        }
        return inside
    }
}

/** The map's view. It makes one Map for its size and hands it to getMapAsync callers on the main thread. */
class MapView(context: android.content.Context, val options: MapOptions = MapOptions()) : View(context) {
    private val map = Map {
        val metrics = resources.displayMetrics
        Triple(
            if (width > 0) width else metrics.widthPixels,
            if (height > 0) height else metrics.heightPixels,
            metrics.density,
        )
    }

    @set:JvmName("assignTouchEventsObserver")
    var touchEventsObserver: TouchEventsObserver? = null
    var gestureManager: GestureManager? = GestureManager()
    var copyrightGravity: Int = 0
        private set
    var copyrightMargins = Padding()
        private set

    fun getMapAsync(callback: (Map) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(map) }
    }

    fun setTouchEventsObserver(observer: TouchEventsObserver?) {
        touchEventsObserver = observer
    }

    fun setCopyrightGravity(gravity: Int) {
        copyrightGravity = gravity
    }

    fun setCopyrightMargins(left: Int, top: Int, right: Int, bottom: Int) {
        copyrightMargins = Padding(left, top, right, bottom)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            touchEventsObserver?.onTap(ScreenPoint(event.x, event.y))
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
