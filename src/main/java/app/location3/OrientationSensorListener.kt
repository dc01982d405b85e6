/*
 * Turns accelerometer and magnetometer readings into a compass heading stored in the host's
 * azimuth field. Each event overwrites only its own sensor's array, then the latest pair of
 * readings builds a rotation matrix and the yaw angle is converted to degrees.
 */
package app.location3

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.min

class OrientationSensorListener(private val host: DefaultFallbackHandler) : SensorEventListener {
    private val accelerometerReading = FloatArray(3)
    private val magnetometerReading  = FloatArray(3)
    private val rotationMatrix       = FloatArray(9)
    private val orientationAngles    = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Copies at most three values, so a longer values array is cut short rather than
            // overflowing the buffer.
            Sensor.TYPE_ACCELEROMETER -> System.arraycopy(
                event.values,
                0,
                accelerometerReading,
                0,
                min(event.values.size, accelerometerReading.size)
            )
            Sensor.TYPE_MAGNETIC_FIELD -> System.arraycopy(
                event.values,
                0,
                magnetometerReading,
                0,
                min(event.values.size, magnetometerReading.size)
            )
        }
        // getRotationMatrix returns false for near-zero gravity or field vectors, such as
        // still-empty arrays, so the azimuth keeps its last value until both sensors have reported
        // usable readings.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading)) {
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            val degrees = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
            // getOrientation gives radians in -π..π; adding 360 and taking the remainder maps -90°
            // to 270° and leaves 45° as 45°.
            host.azimuth = (degrees + 360f) % 360f
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not used
    }
}
