package app.ui.compose2

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import io.ktor.websocket.MultiRoleHolder

/**
 * Both constructor values are exposed as properties, and session may be null.
 */
class SettingsRoute(val session: MultiRoleHolder?, val settingsUseCase: q3_2) : ViewModelScope(), AddressStore {
}
