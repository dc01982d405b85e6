// Stand-in for the ru.alneria map SDK's small value types and options (zoom, distances, colours,
// anchors, padding, map options and the enums the app reads). They only carry their values.
package ru.alneria.sdk.map

import android.graphics.Bitmap
import ru.alneria.sdk.File
import ru.alneria.sdk.coordinates.GeoPoint

@JvmInline value class Zoom(val value: Float)
@JvmInline value class Meter(val value: Float)
@JvmInline value class LogicalPixel(val value: Float)
@JvmInline value class MapDirection(val value: Double)
@JvmInline value class ZIndex(val value: Int)
@JvmInline value class Color(val argb: Int)
@JvmInline value class Tilt(val value: Float)

data class Anchor(val x: Float = 0.5f, val y: Float = 0.5f)
data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
data class ScreenPoint(val x: Float = 0f, val y: Float = 0f)

/** A bitmap the map shows as a marker icon. */
class Image(val bitmap: Bitmap)

fun imageFromBitmap(context: ru.alneria.sdk.Context, bitmap: Bitmap): Image = Image(bitmap)

/** Where on the view the camera's point sits, as fractions of width and height. */
data class CameraPositionPoint(val x: Float = 0.5f, val y: Float = 0.5f)

data class CameraZoomRestrictions(val minZoom: Zoom = Zoom(0f), val maxZoom: Zoom = Zoom(20f))

data class CameraPosition(
    val point: GeoPoint,
    val zoom: Zoom = Zoom(0f),
    val tilt: Tilt = Tilt(0f),
    val bearing: MapDirection = MapDirection(0.0),
)

enum class CameraState { BUSY, FLY, FOLLOW_POSITION, FREE }

enum class CameraAnimatedMoveResult { FINISHED, INTERRUPTED }

enum class Gesture { SHIFT, SCALING, ROTATION, TILT, MULTI_TOUCH_SHIFT }

enum class RotationCenter { EVENTS_CENTER, MAP_POSITION }

enum class ScalingCenter { EVENTS_CENTER, MAP_POSITION }

data class EventsProcessingSettings(val rotationCenter: RotationCenter, val scalingCenter: ScalingCenter)

enum class CopyrightInsetsSide(val value: Int) { LEFT(1), TOP(2), RIGHT(4), BOTTOM(8) }

class MapTheme(val name: String) {
    companion object {
        val defaultTheme = MapTheme("default")
    }
}

class MapOptions {
    var theme: MapTheme? = null
    var styleFile: File? = null
    var copyrightInsetsSides: Int = 0
}

/** Tap observer set on a MapView; every callback does nothing unless overridden. */
interface TouchEventsObserver {
    fun onTap(point: ScreenPoint) {}
    fun onLongTouch(point: ScreenPoint) {}
}

/** Keeps which gestures are switched off and where scaling and rotation are centred. */
class GestureManager {
    val disabledGestures = mutableSetOf<Gesture>()
    var settingsAboutMapPositionPoint: EventsProcessingSettings? = null

    fun disableGesture(gesture: Gesture) {
        disabledGestures += gesture
    }

    fun enableGesture(gesture: Gesture) {
        disabledGestures -= gesture
    }
}

/** A stream of values with subscribers; connect returns the handle that unsubscribes. */
class Channel<T> {
    private val subscribers = mutableListOf<(T) -> Any?>()

    /** Any callback will do; what it returns is ignored. */
    fun connect(callback: (T) -> Any?): AutoCloseable {
        subscribers += callback
        return AutoCloseable { subscribers -= callback }
    }

    internal fun send(value: T) {
        subscribers.toList().forEach { it(value) }
    }
}
