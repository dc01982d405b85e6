package app.ui.compose2

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import io.ktor.websocket.MultiRoleHolder

/**
 * Both constructor values are exposed as properties, and session may be null.
 */
class SettingsRoute(val session: MultiRoleHolder?, val settingsUseCase: q3_2) : ViewModelScope(), AddressStore {
    /** Where the screen navigates (the router the session carries) and copies text; the builder gives it a context. */
    var host = app.settings.store.SettingsHost(session?.c, null)

    /** The profile whose contacts the screen copies; none until the builder sets it. */
    var profile = app.settings.store.SettingsProfileSource { app.settings.store.SettingsProfile(null, null) }
}
