// Stands in for Mapbox's generated gesture settings (com.mapbox.maps.plugin.gestures.generated).
package com.mapbox.maps.plugin.gestures.generated

import com.mapbox.maps.ScreenCoordinate

/**
 * Only these five of Mapbox's gesture settings are kept here, with the same defaults; no other
 * gesture option can be set or read.
 */
data class GesturesSettings(
    val rotateEnabled: Boolean = true,
    val pitchEnabled: Boolean = true,
    val pinchScrollEnabled: Boolean = true,
    val scrollEnabled: Boolean = true,
    val focalPoint: ScreenCoordinate? = null,
) {
    fun toBuilder() = Builder().also {
        it.rotateEnabled = rotateEnabled
        it.pitchEnabled = pitchEnabled
        it.pinchScrollEnabled = pinchScrollEnabled
        it.scrollEnabled = scrollEnabled
        it.focalPoint = focalPoint
    }

    class Builder {
        var rotateEnabled = true
        var pitchEnabled = true
        var pinchScrollEnabled = true
        var scrollEnabled = true
        var focalPoint: ScreenCoordinate? = null
        fun setRotateEnabled(enabled: Boolean) = apply { rotateEnabled = enabled }
        fun setPitchEnabled(enabled: Boolean) = apply { pitchEnabled = enabled }
        fun setPinchScrollEnabled(enabled: Boolean) = apply { pinchScrollEnabled = enabled }
        fun setScrollEnabled(enabled: Boolean) = apply { scrollEnabled = enabled }
        fun build() = GesturesSettings(rotateEnabled, pitchEnabled, pinchScrollEnabled, scrollEnabled, focalPoint)
    }
}
