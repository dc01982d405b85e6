// Stands in for Mapbox's generated annotation types (com.mapbox.maps.plugin.annotation.generated):
// point, polyline and polygon annotations with the options the code sets, and their managers.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import android.graphics.Color
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation internal constructor(id: Long, var point: Point) : Annotation(id) {
    var iconImageBitmap: Bitmap? = null
    var iconImage: String? = null
    var iconRotate: Double? = null
    var iconAnchor: IconAnchor? = null
    var symbolSortKey: Double? = null
    var data: JsonElement? = null
}

class PointAnnotationOptions {
    var point: Point? = null; private set
    var iconImageBitmap: Bitmap? = null; private set
    var iconImage: String? = null; private set
    var iconRotate: Double? = null; private set
    var iconAnchor: IconAnchor? = null; private set
    var symbolSortKey: Double? = null; private set
    var data: JsonElement? = null; private set
    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(bitmap: Bitmap) = apply { iconImageBitmap = bitmap }
    fun withIconImage(name: String) = apply { iconImage = name }
    fun withIconRotate(rotate: Double) = apply { iconRotate = rotate }
    fun withIconAnchor(anchor: IconAnchor) = apply { iconAnchor = anchor }
    fun withSymbolSortKey(key: Double) = apply { symbolSortKey = key }
    fun withData(data: JsonElement) = apply { this.data = data }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager internal constructor() : AnnotationManager<PointAnnotation>() {
    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()

    /**
     * A missing point fails here through requireNotNull with IllegalArgumentException, not the
     * annotation exception Mapbox throws for a missing geometry.
     */
    fun create(options: PointAnnotationOptions): PointAnnotation =
        add(PointAnnotation(newId(), requireNotNull(options.point) { "point is required" }).apply {
            iconImageBitmap = options.iconImageBitmap
            iconImage = options.iconImage
            iconRotate = options.iconRotate
            iconAnchor = options.iconAnchor
            symbolSortKey = options.symbolSortKey
            data = options.data
        })

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)
    fun removeClickListener(listener: OnPointAnnotationClickListener) = clickListeners.remove(listener)

    /** What a tap on the annotation does: the listeners in order until one consumes it. */
    fun click(annotation: PointAnnotation): Boolean = clickListeners.toList().any { it.onAnnotationClick(annotation) }
}

/**
 * Mapbox keeps a colour string as given, so strings such as rgba(...) work there; here each string
 * goes through Color.parseColor, which throws IllegalArgumentException on forms it does not know.
 */
private fun parseColor(color: String): Int = Color.parseColor(color)

class PolylineAnnotation internal constructor(id: Long, var points: List<Point>) : Annotation(id) {
    var lineWidth: Double? = null
    var lineColorInt: Int? = null
    var lineOpacity: Double? = null
    var lineJoin: LineJoin? = null
    var linePattern: String? = null
    // Mapbox gives this colour back as an rgba string; this stub gives #RRGGBB and drops the
    // alpha, so a colour set as 0x80FF0000 reads back as #FF0000.
    var lineColorString: String?
        get() = lineColorInt?.let { String.format("#%06X", it and 0xFFFFFF) }
        set(value) { lineColorInt = value?.let(::parseColor) }
}

class PolylineAnnotationOptions {
    /**
     * Points start empty, so a line or polygon made without withPoints is created with no
     * geometry, where Mapbox's options throw for a missing geometry.
     */
    var points: List<Point> = emptyList(); private set
    var lineWidth: Double? = null; private set
    var lineColorInt: Int? = null; private set
    var lineOpacity: Double? = null; private set
    var lineJoin: LineJoin? = null; private set
    var linePattern: String? = null; private set
    fun withPoints(points: List<Point>) = apply { this.points = points.toList() }
    fun withLineWidth(width: Double) = apply { lineWidth = width }
    fun withLineColor(color: Int) = apply { lineColorInt = color }
    fun withLineColor(color: String) = apply { lineColorInt = parseColor(color) }
    fun withLineOpacity(opacity: Double) = apply { lineOpacity = opacity }
    fun withLineJoin(join: LineJoin) = apply { lineJoin = join }
    fun withLinePattern(pattern: String) = apply { linePattern = pattern }
}

class PolylineAnnotationManager internal constructor() : AnnotationManager<PolylineAnnotation>() {
    fun create(options: PolylineAnnotationOptions): PolylineAnnotation =
        add(PolylineAnnotation(newId(), options.points).apply {
            lineWidth = options.lineWidth
            lineColorInt = options.lineColorInt
            lineOpacity = options.lineOpacity
            lineJoin = options.lineJoin
            linePattern = options.linePattern
        })
}

class PolygonAnnotation internal constructor(id: Long, var points: List<List<Point>>) : Annotation(id) {
    var fillColorInt: Int? = null
    var fillOpacity: Double? = null
}

class PolygonAnnotationOptions {
    var points: List<List<Point>> = emptyList(); private set
    var fillColorInt: Int? = null; private set
    var fillOpacity: Double? = null; private set
    fun withPoints(points: List<List<Point>>) = apply { this.points = points.map { it.toList() } }
    fun withFillColor(color: String) = apply { fillColorInt = parseColor(color) }
    fun withFillColor(color: Int) = apply { fillColorInt = color }
    fun withFillOpacity(opacity: Double) = apply { fillOpacity = opacity }
}

class PolygonAnnotationManager internal constructor() : AnnotationManager<PolygonAnnotation>() {
    fun create(options: PolygonAnnotationOptions): PolygonAnnotation =
        add(PolygonAnnotation(newId(), options.points).apply {
            fillColorInt = options.fillColorInt
            fillOpacity = options.fillOpacity
        })
}

fun AnnotationPlugin.createPointAnnotationManager() = PointAnnotationManager().also { managers += it }
fun AnnotationPlugin.createPolylineAnnotationManager() = PolylineAnnotationManager().also { managers += it }
fun AnnotationPlugin.createPolygonAnnotationManager() = PolygonAnnotationManager().also { managers += it }
