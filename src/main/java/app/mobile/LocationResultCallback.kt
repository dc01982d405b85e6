/*
 * Turns each location update into a UserLocationSharedModel stored in the owner's locationState.
 * The bearing comes from the owner's helper, not from the fix.
 */
package app.mobile

import app.model3.Position
import app.model3.UserLocationSharedModel
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

internal class LocationResultCallback(
    private val owner: LocationService2
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // With no last location, this publishes position 0.0, 0.0 with accuracy 0 instead of
        // skipping the update.
        owner.locationState.value = UserLocationSharedModel(
            position = Position(
                result.lastLocation?.latitude ?: 0.0,
                result.lastLocation?.longitude ?: 0.0
            ),
            accuracy = result.lastLocation?.accuracy ?: 0f,
            azimuth = owner.helper.bearing
        )
    }

}
