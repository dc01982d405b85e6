package com.galvivo.mobileServices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.location3.LocationStatusProvider

/**
 * Holds the receiver that keeps a location service's state in step with the device settings.
 */
abstract class BaseLocationService {
    /**
     * On each PROVIDERS_CHANGED broadcast, re-reads whether location is on and permitted and
     * publishes it through the service.
     */
    class LocationBroadcastReceiver(private val service: LocationStatusProvider) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            service.updateLocationState(service.isLocationEnabled2() && service.hasLocationPermission())
        }
    }
}
