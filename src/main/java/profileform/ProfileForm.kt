package profileform

import app.state.Action

/** The change-profile sheet's state (the profile info sheet's), which holds the user name typed. */
typealias ProfileFormState = profileinfostate.ProfileInfoState

/** The change-profile sheet starts ([loading]) or stops saving. */
class LoadingState(@JvmField val loading: Boolean) : Action()

/** The photo picked for the profile: its [bytes], none when no new photo was picked. */
class ProfilePhoto(@JvmField val bytes: ByteArray?)
