package profileflow

import androidx.appcompat.widget.q3_2
import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceType
import app.di.AppScope
import app.events3.AddressStore
import app.events3.EmptyEventE
import app.events3.ViewModelScope
import app.factory.ProfileConfirmationArgs
import app.metadata.MultiTypeHolder
import app.profile.actions.ProfileActions
import app.profilemode.ProfileMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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

    /** The services the screen was opened with (the router holds its [ProfileArgs]). */
    private val services get() = ((router as MultiTypeHolder).first as ProfileArgs).dependencies
    private val backstack get() = services.services[ServiceType.ROUTER] as Backstack

    /** The account calls: the user, the client settings, leaving the account. */
    val account: ProfileActions get() = (services.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container().getNavigationController()

    /** Leaves the profile: its frame leaves the router. */
    fun exit() = backstack.exit()

    /** Asks to confirm leaving the account ([app.profilemode.ProfileModeA]) or deleting it: the confirmation sheet over the profile. */
    fun confirm(mode: ProfileMode) =
        backstack.pushToTop(app.navigation6.ScreenFactory(22)() as KeepAliveComponent, ProfileConfirmationArgs(services, mode))

    /** Opens the change-profile sheet (the profile's edit route) over the profile with the [name] shown; [onChanged] runs once it was saved. */
    fun openEdit(name: String, onChanged: app.dispatch2.NoArgReference) =
        backstack.push(app.config2.ChangeProfileScreen.component(), app.config2.ChangeProfileArgs(services, name, name, onChanged))

    /** Opens the language choice in profile mode: the router's [EmptyEventE], which the start's EventDispatcher follows. */
    fun openLanguage() {
        scope.launch { backstack.emitValue(EmptyEventE.INSTANCE) }
    }
}
