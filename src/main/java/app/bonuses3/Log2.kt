package app.bonuses3

import app.address.search.AddressSearchScreen
import app.backstack.KeepAliveComponent

/** The address search screens, one per router (or owner) that opens one. */
object Log2 {
    private val screens = java.util.concurrent.ConcurrentHashMap<String, KeepAliveComponent>()

    @JvmStatic
    fun screenOf(owner: String): KeepAliveComponent = screens.getOrPut(owner) { AddressSearchScreen.component() }
}
