/*
 * Internal dependency bundle for the settings feature that carries app deps, a repository and a
 * use case; it is itself a ViewModelScope and an AddressStore.
 */
package app.settings.wiring

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.settings3.StartupScreen
import io.ktor.websocket.MultiRoleHolder

internal class SettingsFeatureDeps(
    val appDeps: StartupScreen,
    val repository: MultiRoleHolder,
    val settingsUseCase: q3_2,
) : ViewModelScope(), AddressStore
