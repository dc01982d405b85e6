package store

import app.flow.ScanDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rent-zones holder the app graph builds once over the map data repository (AppContainer's
 * index 12); the zone and tariff fetches read the repository from it.
 */
class Channel2(@JvmField val repository: Any?) {
    /** The rent zones last fetched (null before the first fetch). */
    val zones = MutableStateFlow<Any?>(null)

    val geozonesState = ScanDispatcher(zones)
}
