package app.ui.compose2

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import io.ktor.websocket.g0_2

/**
 * Both constructor values are exposed as properties, and session may be null.
 */
class SettingsRoute(val session: g0_2?, val settingsUseCase: q3_2) : ViewModelScope(), AddressStore {
}
