/*
 * Bundles an optional CameraController and a q3_2 use case into a ViewModelScope that also
 * implements AddressStore.
 */
package settings

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import camera2.CameraController

class SettingsDependencies(val dependencies: CameraController?, val settingsUseCase: q3_2) : ViewModelScope(), AddressStore
