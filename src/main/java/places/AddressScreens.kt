package places

import app.dispatch3.ScreenKey

/** The address picker screens, one per address type. */
object AddressScreens {
    private val keys = HashMap<String, ScreenKey>()

    @JvmStatic
    fun screenKey(addressType: String): ScreenKey = synchronized(keys) {
        keys.getOrPut(addressType) { ScreenKey("address_picker_$addressType") }
    }
}
