// Stands in for CameraX's camera characteristics holder (Camera2 interop, not served here): the
// platform CameraCharacteristics and its stream configuration, kept in a holder.
package camera

import android.hardware.camera2.CameraCharacteristics

class CameraInfo(val characteristics: CameraCharacteristics?, private val streamHolder: () -> Any?) {
    class Configuration(val holder: Any?)

    fun configuration(): Configuration = Configuration(streamHolder())

    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics?.get(key)
}
