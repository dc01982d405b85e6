package app.address.multiselect

import app.dispatch3.ScreenKey

/** The key the AddressMultiSelect screen is registered under. */
object JvmMemoryAspectProvider {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("AddressMultiSelectScreen") }
}
