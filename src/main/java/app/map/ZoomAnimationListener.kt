/*
 * Tracks a zoom animation on the controller. Start marks it as animating and turns interaction
 * off. End clears the flag, re-anchors the focal point on the target, publishes a camera update
 * and then runs the optional callback.
 */
package app.map

import android.animation.Animator
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.gestures
import map.CameraUpdateEvent
import map.MapToggleEvent

class ZoomAnimationListener(
    private val owner: MapOverlayController,
    private val callback: (() -> Unit)?,
    private val map: MapboxMap,
    private val target: Point
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        owner.isAnimating = true
        owner.cameraEvents.tryEmit(MapToggleEvent(value = false))
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.isAnimating = false

        val center = owner.cameraCenter

        owner.mapView.gestures.updateSettings(FocalPointSettingsUpdater(map, target, 2))

        owner.cameraEvents.tryEmit(CameraUpdateEvent(owner.zoom, center, owner.cameraState))
        // Runs last, so the callback sees the cleared flag and the update already emitted.
        callback?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
