// Stand in for CameraX's camera-device state callbacks (its no-op callback and the one that hands each event
// on to several), which the app's camera code combines.
package camera

import android.hardware.camera2.CameraDevice

/** A state callback that does nothing. */
class EmptyStateCallback : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {}
    override fun onClosed(camera: CameraDevice) {}
    override fun onDisconnected(camera: CameraDevice) {}
    override fun onError(camera: CameraDevice, error: Int) {}
}

/** Hands every state event on to each of [callbacks], in order. */
class MultiStateCallback(callbacks: List<CameraDevice.StateCallback>) : CameraDevice.StateCallback() {
    private val callbacks = ArrayList(callbacks)

    override fun onOpened(camera: CameraDevice) = callbacks.forEach { it.onOpened(camera) }
    override fun onClosed(camera: CameraDevice) = callbacks.forEach { it.onClosed(camera) }
    override fun onDisconnected(camera: CameraDevice) = callbacks.forEach { it.onDisconnected(camera) }
    override fun onError(camera: CameraDevice, error: Int) = callbacks.forEach { it.onError(camera, error) }
}
