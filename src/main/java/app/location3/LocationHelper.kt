package app.location3

import android.content.Context
import android.hardware.SensorManager

/**
 * The device's compass heading: listener, once registered with sensorManager for the
 * accelerometer and magnetic field, keeps azimuth (degrees from north, 0..360) up to date.
 */
class LocationHelper(context: Context) {
    var azimuth: Float = 0f

    /** The heading reported with each location fix. */
    val bearing: Float get() = azimuth

    val sensorManager: Lazy<SensorManager> = lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    val listener = OrientationSensorListener(this)
}
