/*
 * Bundles an optional ConfirmRentEndFlow and a q3_2 use case into a ViewModelScope that is also an
 * AddressStore.
 */
package app.settings

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope

class SettingsDependencies(
    val navigator: ConfirmRentEndFlow?,
    val settingsUseCase: q3_2,
) : ViewModelScope(),
    AddressStore
