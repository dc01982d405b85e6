// Stand-in for Huawei HMS Location Kit (com.huawei.hms.location), which no registry serves. The fused
// client hands on to the platform's LocationManager (GPS and network providers): updates reach the
// LocationCallback on the given looper; the settings check passes when a provider is enabled and
// otherwise fails with a resolvable exception that opens the location settings.
package com.huawei.hms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException

class LocationRequest {
    @JvmField var interval: Long = 1000L
    @JvmField var fastestInterval: Long = 1000L
    @JvmField var priority: Int = 100
    @JvmField var needAddress: Boolean = false
    @JvmField var smallestDisplacement: Float = 0f

    fun setInterval(value: Long): LocationRequest = apply { interval = value }
    fun setFastestInterval(value: Long): LocationRequest = apply { fastestInterval = value }
    fun setPriority(value: Int): LocationRequest = apply { priority = value }
    fun setNeedAddress(value: Boolean): LocationRequest = apply { needAddress = value }
    fun setSmallestDisplacement(value: Float): LocationRequest = apply { smallestDisplacement = value }
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

open class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationSettingsRequest private constructor(val requests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        fun addLocationRequest(request: LocationRequest): Builder = apply { requests += request }
        fun build(): LocationSettingsRequest = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse(val isLocationUsable: Boolean)

private fun Context.locationManager(): LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

private fun LocationManager.enabledProviders(): List<String> =
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { runCatching { isProviderEnabled(it) }.getOrDefault(false) }

class SettingsClient(private val context: Context) {
    /**
     * The request is never read here: any enabled GPS or network provider passes, whereas HMS
     * weighs what the added requests need.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val task = Task<LocationSettingsResponse>()
        if (context.locationManager().enabledProviders().isNotEmpty()) {
            task.setResult(LocationSettingsResponse(true))
        } else {
            val open = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            val resolution = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE)
            task.setException(ResolvableApiException(6, resolution, "location is off"))
        }
        return task
    }
}

class FusedLocationProviderClient(private val context: Context) {
    private val listeners = HashMap<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val manager = context.locationManager()
        return try {
            val listener = LocationListener { location -> callback.onLocationResult(LocationResult(listOf(location))) }
            synchronized(listeners) { listeners.put(callback, listener) }?.let(manager::removeUpdates)
            // Only interval and smallestDisplacement reach the platform here; priority,
            // fastestInterval and needAddress are ignored, unlike the HMS fused client, which uses
            // them. Providers are picked at this moment, so a provider switched on later never
            // reports to this callback.
            for (provider in manager.enabledProviders()) {
                manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, listener, looper ?: Looper.getMainLooper())
            }
            Task.completed(null)
        } catch (e: SecurityException) {
            Task.failed(ApiException(10803, e.message))
        }
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        synchronized(listeners) { listeners.remove(callback) }?.let(context.locationManager()::removeUpdates)
        return Task.completed(null)
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(): Task<Location> {
        val manager = context.locationManager()
        return try {
            val last = manager.enabledProviders().mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            Task.completed(last)
        } catch (e: SecurityException) {
            Task.failed(ApiException(10803, e.message))
        }
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient(context)
}
