package app.map.interactor

import app.dispatch3.ScreenKey

/** The key the MapPicker screen is registered under. */
object HttpClient {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("MapPickerScreen") }
}
