package loading

import android.hardware.camera2.CameraCharacteristics
import app.metadata.MultiTypeHolder
import camera.CameraInfo

/**
 * The lazily read values of a camera's characteristics (MultiTypeHolder kind 25): 0 the stream
 * configuration map, 1 the target FPS ranges of auto exposure, 2 the sensor's active array.
 */
class LazyCameraValue(private val holder: MultiTypeHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val info = holder.first as CameraInfo
        return when (kind) {
            0 -> info.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            1 -> info.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)?.toList() ?: emptyList<Any?>()
            else -> info.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        }
    }
}
