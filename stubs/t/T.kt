// Stands in for CameraX's camera2 compat callbacks under their R8 names: t_2 runs a camera device's
// state callbacks on a given executor, z_2 is the callback a kind-1 controller keeps.
package t

import android.hardware.camera2.CameraDevice
import java.util.concurrent.Executor

interface z_2

class t_2(private val executor: Executor, private val callback: CameraDevice.StateCallback) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) = executor.execute { callback.onOpened(camera) }

    override fun onClosed(camera: CameraDevice) = executor.execute { callback.onClosed(camera) }

    override fun onDisconnected(camera: CameraDevice) = executor.execute { callback.onDisconnected(camera) }

    override fun onError(camera: CameraDevice, error: Int) = executor.execute { callback.onError(camera, error) }
}
