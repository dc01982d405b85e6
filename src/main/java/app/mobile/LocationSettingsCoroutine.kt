package app.mobile

import app.tasks.OnCompleteListener
import app.tasks.OnFailureListener
import app.callbacks.SwitchLambda
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest

/**
 * Checks the location settings against the location service's request. The continuation argument
 * is the compiled form's and is not used.
 */
class LocationSettingsCoroutine(
    private val app: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val locationStatus = app.pushController
        // Throws ClassCastException when pushController is not a LocationService2.
        val ls = locationStatus as LocationService2
        val client = LocationServices.getSettingsClient(app)
        client.checkLocationSettings(
            LocationSettingsRequest.Builder().apply {
                // The settings check uses the same lazily built request as the location service.
                this.addLocationRequest(ls.requestLazy.value as LocationRequest)
            }.build()
        ).apply {
            this.addOnCompleteListener(OnCompleteListener { MainActivityActions(app, 7)() })
            // Only a failure the user can resolve (status 6) opens the resolution; others are ignored.
            this.addOnFailureListener(OnFailureListener { e ->
                if (e is ResolvableApiException && e.statusCode == 6) SwitchLambda(11, app)(e.resolution)
            })
        }
    }
}
