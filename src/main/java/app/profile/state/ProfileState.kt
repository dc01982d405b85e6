package app.profile.state

import app.profile.model.ProfileData
import app.profile.model.ProfileLoadState
import app.state.Action
import app.state.BaseState

/** The photo screen's state: the profile, how far its loads came, and the screen's mode. */
data class ProfileState(
    @JvmField val data: ProfileData,
    @JvmField val loadState: ProfileLoadState,
    @JvmField val mode: Any? = null,
) : BaseState()

data class SetProfileMode(@JvmField val mode: Any?) : Action()

/** The profile was read. */
data class SetProfile(@JvmField val profile: Any?) : Action()
