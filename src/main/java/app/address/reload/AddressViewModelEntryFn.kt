package app.address.reload

import app.dispatch3.ScreenKey

/** The key the RouteStops screen is registered under. */
object AddressViewModelEntryFn {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("RouteStopsScreen") }
}
