/*
 * Follows the same steps as the zoom animation listener but for a reset: start sets the flag and
 * sends the toggle, and end re-anchors the focal point on the target and publishes a camera
 * update, with no callback.
 */
package app.map

import android.animation.Animator
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.gestures
import map.CameraUpdateEvent
import map.MapToggleEvent

class ZoomResetAnimationListener(
    private val owner: MapOverlayController,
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

        // Mode 3 takes the same branch as every other mode.
        owner.mapView.gestures.updateSettings(FocalPointSettingsUpdater(map, target, 3))

        owner.cameraEvents.tryEmit(CameraUpdateEvent(owner.zoom, center, owner.cameraState))
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
