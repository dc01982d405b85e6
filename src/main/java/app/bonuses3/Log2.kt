package app.bonuses3

import app.dispatch3.ScreenKey

/** The address search screens' keys, one per router that opens one. */
object Log2 {
    private val screens = java.util.concurrent.ConcurrentHashMap<String, ScreenKey>()

    @JvmStatic
    fun screenOf(owner: String): ScreenKey = screens.getOrPut(owner) { ScreenKey("AddressSearchScreen") }
}
