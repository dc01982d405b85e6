package app.cargo.create

import app.location.tracking.LocationListenerEntry
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners registered with the location tracking, each with its time and distance thresholds. */
class ListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<LocationListenerEntry>()
}
