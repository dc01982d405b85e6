package profileui

import app.state.Action
import app.state.BaseState
import profile.ProfileInfoUiModel

/** What the user does on the profile screen. */
sealed class ProfileIntent

object ProfileBackClicked : ProfileIntent()

object ProfileEditClicked : ProfileIntent()

/** The avatar is to be picked from the first source (camera). */
object PrimarySourceClicked : ProfileIntent()

/** The avatar is to be picked from the second source (gallery). */
object SecondarySourceClicked : ProfileIntent()

object ReloadClicked : ProfileIntent()

object DeleteClicked : ProfileIntent()

object LogoutClicked : ProfileIntent()

object SupportClicked : ProfileIntent()

object DeleteConfirmed : ProfileIntent()

object LogoutConfirmed : ProfileIntent()

object HistoryClicked : ProfileIntent()

/** The profile screen's state: the profile shown, and which confirmation dialog is open. */
data class ProfileState(
    @JvmField val profile: ProfileInfoUiModel,
    @JvmField val dialog: Action? = null,
) : BaseState()

/** Opens the delete-account confirmation. */
object DeleteDialogShown : Action()

/** Opens the logout confirmation. */
object LogoutDialogShown : Action()

/** Opens the support dialog. */
object SupportDialogShown : Action()

/** A freshly loaded profile. */
class ProfileLoaded(@JvmField val profile: ProfileInfoUiModel) : Action()
