/*
 * Drives a LocationStatusProvider that must actually be a LocationService2. startUpdates flags the
 * service as requesting, registers sensor listeners and replaces the fused location client with a
 * fresh one delivering updates on the main looper, while stopUpdates reverses each step. The
 * read-only properties pass through the provider's flows and state, and CurrentLocation reads the
 * latest fix on demand.
 */
package app.location

import android.hardware.SensorManager
import android.os.Looper
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import app.mobile.LocationResultCallback
import app.mobile.LocationService2
import listeners.TaskListener
import app.location3.LocationStatusProvider
import referral.state.ReferralState
import wi0.l1_2
import wi0.y0_2

// Starts and stops the sensor and location updates of the location service.
class LocationTracker(
    val source: LocationStatusProvider,
    memory: ReferralState
) {

    val memoryCache = memory

    /**
     * Read once at construction, so it does not follow later startUpdates or stopUpdates calls.
     */
    val isActive: Boolean = source.isRequesting.get()

    val stateFlow: l1_2<Boolean> = source.stateSource

    val location: y0_2<Any?> = source.locationEvents

    /** The user's last known location (null until the first fix). */
    val locationFlow = source.locationState

    /** The location status as the start-up wait reads it: the last fix, null until the first one. */
    val statusFlow get() = locationFlow

    /** The last fix as the address search reads it: currentPosition.get() is its position (null before a fix). */
    val locationState get() = CurrentLocation(this)

    class CurrentLocation(private val tracker: LocationTracker) {
        val currentPosition = Position()

        inner class Position {
            // Reads the flow's value at call time; any value that is not a UserLocationSharedModel
            // also yields null.
            fun get(): app.model3.PositionSharedModel? =
                (tracker.locationFlow.value as? app.model3.UserLocationSharedModel)?.position
        }
    }

    fun startUpdates() {
        val locationService = source as LocationService2
        locationService.isRequesting.set(true)
        val m = locationService.helper

        val sensorManager = m.sensorManager.value as SensorManager
        // Sensor types 1 and 2 are the accelerometer and magnetic field sensors, each registered
        // with delay 3, the normal rate; a device lacking either sensor just skips that
        // registration.
        val defaultSensor = sensorManager.getDefaultSensor(1)
        val lazyInt = m.sensorManager
        val listener = m.listener

        if (defaultSensor != null) {
            val sensorManager1 = lazyInt.value as SensorManager
            sensorManager1.registerListener(listener, defaultSensor, 3)
        }

        val magneticSensor = (lazyInt.value as SensorManager).getDefaultSensor(2)
        if (magneticSensor != null) {
            val sensorManager2 = lazyInt.value as SensorManager
            sensorManager2.registerListener(listener, magneticSensor, 3)
        }

        val client = locationService.fusedClient
        val lazyLocationCallback = locationService.helperLazy
        // Removing the callback from any previous client before replacing it keeps a second
        // startUpdates call from leaving the old client delivering to the same callback.
        if (client != null) {
            val callback = lazyLocationCallback.value as LocationResultCallback
            client.removeLocationUpdates(callback)
        }
        locationService.fusedClient = null

        val serviceInstance = LocationServices.getFusedLocationProviderClient(locationService.context)

        val requestLazy = locationService.requestLazy
        val clientCallback = lazyLocationCallback.value as LocationResultCallback

        val request = requestLazy.value as LocationRequest
        val looper = Looper.getMainLooper()

        serviceInstance.requestLocationUpdates(request, clientCallback, looper)

        val task1 = serviceInstance.getLastLocation()
        val lastLocationCallback = TaskListener(26, locationService)
        task1.e(lastLocationCallback)
        // Storing the client is what lets stopUpdates and the next startUpdates remove these
        // updates.
        locationService.fusedClient = serviceInstance
    }

    fun stopUpdates() {
        val locationService = source as LocationService2
        locationService.isRequesting.set(false)
        val helper = locationService.helper

        val sensorManager = helper.sensorManager.value as SensorManager
        // Unregistering the listener without naming a sensor removes it from both sensors
        // registered in startUpdates.
        sensorManager.unregisterListener(helper.listener)

        val client = locationService.fusedClient
        // When no client is stored, only isRequesting and the sensor listener are reset.
        if (client != null) {
            val lazyLocationCallback = locationService.helperLazy.value as LocationResultCallback
            client.removeLocationUpdates(lazyLocationCallback)
        }
        locationService.fusedClient = null
    }
}
