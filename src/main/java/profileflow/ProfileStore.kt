package profileflow

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import profile.ProfileInfoUiModel
import profile.ProfileScreenState

/**
 * The profile screen's store (FlowFactory case 12): its router, the profile repository and the
 * order template provider, and the flows the screen collects: the profile shown, the bonus part of
 * the screen, actions run on the screen's scope and the access results.
 */
class ProfileStore(
    @JvmField val router: Any?,
    @JvmField val profileRepository: Any?,
    @JvmField val templateProvider: q3_2,
) : ViewModelScope(), AddressStore {
    val profile = MutableStateFlow<ProfileInfoUiModel?>(null)
    val bonuses = MutableSharedFlow<ProfileScreenState>(replay = 1, extraBufferCapacity = 16)
    val actions = MutableSharedFlow<() -> Unit>(extraBufferCapacity = 16)
    val results = MutableSharedFlow<app.profile.state.ProfileAccess.Access>(extraBufferCapacity = 16)
}
