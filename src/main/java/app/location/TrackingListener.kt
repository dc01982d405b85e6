package app.location

import android.location.Location

/** Receives the position fixes that the location tracking hands on to a registered listener. */
fun interface TrackingListener {
    fun onLocationChanged(location: Location)
}
