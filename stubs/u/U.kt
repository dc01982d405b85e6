// Stands in for CameraX's camera2 compat availability-callback wrapper (R8 name u.o_2): it runs the
// wrapped callback on an executor until a() disables it.
package u

import android.hardware.camera2.CameraManager
import java.util.concurrent.Executor

class o_2(private val executor: Executor, private val callback: CameraManager.AvailabilityCallback?) :
    CameraManager.AvailabilityCallback() {
    @Volatile private var disabled = false

    fun a() {
        disabled = true
    }

    override fun onCameraAvailable(cameraId: String) {
        if (!disabled) executor.execute { if (!disabled) callback?.onCameraAvailable(cameraId) }
    }

    override fun onCameraUnavailable(cameraId: String) {
        if (!disabled) executor.execute { if (!disabled) callback?.onCameraUnavailable(cameraId) }
    }
}
