package app.mobile

import app.bridge.CallbackAdapter
import app.callbacks.SwitchLambda
import com.galvivo.MainActivity
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest

internal suspend fun LocationSettingsCoroutine(app: MainActivity) {
    val locationStatus = app.pushController
    // Throws ClassCastException when pushController is not a LocationService2.
    val ls = locationStatus as LocationService2
    val client = LocationServices.getSettingsClient(app)
    client.checkLocationSettings(
        LocationSettingsRequest.Builder().apply {
            // The settings check uses the same lazily built request as the location service.
            this.addLocationRequest(ls.requestLazy.value)
        }.build()
    ).apply {
        this.a(CallbackAdapter(24, MainActivityActions(app, 7)))
        this.c(CallbackAdapter(25, SwitchLambda(11, app)))
    }
}
