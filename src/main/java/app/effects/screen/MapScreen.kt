package app.effects.screen

import app.bottomsheet.ServiceRegistry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The arguments a screen was opened with: its services (the context among them). */
class CountryPickerArgs(@JvmField val arguments: ServiceRegistry)

/** The effects' interactor: the screen's arguments in [holder], and the messages it shows. */
class MapScreen(@JvmField val holder: StateFlow<Any?>) : app.events3.IncomingPublicEvent() {
    @JvmField
    val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    fun showMessage(message: Any?) {
        messages.tryEmit(message)
    }
}
