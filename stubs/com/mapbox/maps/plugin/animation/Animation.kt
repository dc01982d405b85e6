// Stands in for Mapbox's camera animation plugin (com.mapbox.maps.plugin.animation): flyTo moves the
// camera at once and tells the listener that the animation started and ended.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val interpolator: TimeInterpolator?) {
    class Builder {
        private var duration: Long? = null
        private var interpolator: TimeInterpolator? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun interpolator(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }
        fun build() = MapAnimationOptions(duration, interpolator)
    }

    companion object {
        inline fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}

/**
 * Unlike Mapbox, which animates the camera over time, this stub sets the camera at once, calls
 * start and end straight away, ignores the interpolator and returns a Cancelable that does
 * nothing.
 */
fun MapboxMap.flyTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null,
): com.mapbox.maps.Cancelable {
    val animator = ValueAnimator.ofFloat(0f, 1f).apply { duration = animationOptions?.duration ?: 0L }
    animatorListener?.onAnimationStart(animator)
    setCamera(cameraOptions)
    animatorListener?.onAnimationEnd(animator)
    return com.mapbox.maps.Cancelable {}
}

fun MapboxMap.easeTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null,
) = flyTo(cameraOptions, animationOptions, animatorListener)
