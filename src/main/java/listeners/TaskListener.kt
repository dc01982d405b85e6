package listeners

import android.location.Location
import app.mobile.LocationService2
import app.model3.Position
import app.model3.UserLocationSharedModel
import app.tasks.OnSuccessListener

/**
 * Success listeners of the HMS tasks, chosen by kind. Kind 26: the last known location, handed to
 * the location service as its current location before the first update arrives (a task without a
 * location changes nothing).
 */
class TaskListener(private val kind: Int, private val target: Any?) : OnSuccessListener {
    override fun onSuccess(obj: Any?) {
        when (kind) {
            26 -> {
                val location = obj as? Location ?: return
                val service = target as LocationService2
                service.locationState.value = UserLocationSharedModel(
                    position = Position(location.latitude, location.longitude),
                    accuracy = location.accuracy,
                    azimuth = service.helper.bearing,
                )
            }
            else -> throw IllegalStateException("TaskListener: no body for kind $kind")
        }
    }
}
