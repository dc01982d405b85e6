package profiledomain

import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the profile screen is opened with: the navigation context it runs in. */
class ProfileArgs(@JvmField val navContext: Any?)

/** The profile screen's dependencies: its navigator and its args. */
class ProfileDeps(@JvmField val navigator: Any?, @JvmField val args: Any?)

/**
 * The profile screen's interactor: its dependencies, and the account calls its jobs make
 * (load the profile, delete the account, log out).
 */
class ProfileInteractor(
    @JvmField val deps: ProfileDeps,
    @JvmField val load: suspend () -> profile.ProfileInfoUiModel,
    @JvmField val delete: suspend () -> Unit,
    @JvmField val logout: suspend () -> Unit,
) : ViewModelScope(), AddressStore
