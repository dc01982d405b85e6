// Stand-in for the ru.alneria map SDK's map objects (markers, circles, polygons, polylines) and
// the manager that puts them on a map. Objects keep every property they are given; nothing is
// drawn.
package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Markers, circles, polygons and polylines copy their options into mutable fields, and
 * MapObjectManager adds each object both to its own list and to the map's object list, which
 * Map.getRenderedObjects searches on a tap; removeAll and close take off only the objects this
 * manager holds.
 */
open class MapObject(var userData: Any? = null) {
    var isVisible: Boolean = true
}

class MarkerOptions(
    val position: GeoPointWithElevation,
    val icon: Image? = null,
    val iconMapDirection: MapDirection? = null,
    val anchor: Anchor = Anchor(),
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
)

class Marker(options: MarkerOptions) : MapObject(options.userData) {
    var position: GeoPointWithElevation = options.position
    var icon: Image? = options.icon
    var iconMapDirection: MapDirection? = options.iconMapDirection
    var anchor: Anchor = options.anchor
    val zIndex: ZIndex = options.zIndex
}

class CircleOptions(
    val position: GeoPoint,
    val radius: Meter,
    val color: Color = Color(0),
    val strokeWidth: LogicalPixel = LogicalPixel(0f),
    val strokeColor: Color = Color(0),
    val userData: Any? = null,
)

class Circle(options: CircleOptions) : MapObject(options.userData) {
    var position: GeoPoint = options.position
    var radius: Meter = options.radius
    var color: Color = options.color
    var strokeWidth: LogicalPixel = options.strokeWidth
    var strokeColor: Color = options.strokeColor
}

class PolygonOptions(
    val contours: List<List<GeoPoint>>,
    val color: Color = Color(0),
    val strokeWidth: LogicalPixel = LogicalPixel(0f),
    val strokeColor: Color = Color(0),
    val userData: Any? = null,
)

class Polygon(options: PolygonOptions) : MapObject(options.userData) {
    var contours: List<List<GeoPoint>> = options.contours
    var color: Color = options.color
    var strokeWidth: LogicalPixel = options.strokeWidth
    var strokeColor: Color = options.strokeColor
}

class DashedPolylineOptions(val dashLength: LogicalPixel, val dashSpaceLength: LogicalPixel)

class PolylineOptions(
    val points: List<GeoPoint>,
    val width: LogicalPixel = LogicalPixel(1f),
    val color: Color = Color(0),
    val erasedPart: Double = 0.0,
    val userData: Any? = null,
)

class Polyline(options: PolylineOptions) : MapObject(options.userData) {
    var points: List<GeoPoint> = options.points
    var width: LogicalPixel = options.width
    var color: Color = options.color
    var erasedPart: Double = options.erasedPart
    var dashedPolylineOptions: DashedPolylineOptions? = null
}

/** Adds objects to a map and takes them off again; a closed manager keeps nothing. */
class MapObjectManager(private val map: Map) : AutoCloseable {
    private val objects = mutableListOf<MapObject>()

    fun addObject(item: MapObject) {
        objects += item
        map.objects += item
    }

    fun addObjects(items: List<MapObject>) = items.forEach(::addObject)

    fun removeObject(item: MapObject) {
        objects -= item
        map.objects -= item
    }

    fun removeAll() {
        map.objects.removeAll(objects)
        objects.clear()
    }

    override fun close() = removeAll()
}

/** What lies under a tap: RenderedObjectInfo.item.item is the map object. */
class RenderedObject(val item: MapObject)

class RenderedObjectInfo(val item: RenderedObject?, val closestMapPoint: GeoPoint)
