/*
 * A view-model scope and AddressStore holding a suspend container and a settings use case.
 */
package rentcar.screen

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.text.paint.SuspendWrapper

internal class RentCarSettingsViewModel(
    val container: SuspendWrapper<*>,
    val settingsUseCase: q3_2,
) : ViewModelScope(), AddressStore
