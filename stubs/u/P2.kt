// Stands in for CameraX's camera2 CameraManagerCompat under its R8 name u.p_2 (and, through a typealias,
// cameracompat.CameraManagerCompat): b(id) reads a camera's
// characteristics (a failed lookup throws u.b_2), read back through a(key) as the compat wrapper does.
package u

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class p_2(private val manager: CameraManager) {
    fun b(cameraId: String): Characteristics =
        try {
            Characteristics(manager.getCameraCharacteristics(cameraId))
        } catch (e: CameraAccessException) {
            throw b_2(e)
        }

    /** The same lookup under the name the camera check calls it by (cameracompat.CameraManagerCompat). */
    fun getCameraCharacteristicsCompat(cameraId: String): Characteristics = b(cameraId)

    class Characteristics(private val characteristics: CameraCharacteristics) {
        fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)

        operator fun <T> get(key: CameraCharacteristics.Key<T>): T? = a(key)
    }
}
