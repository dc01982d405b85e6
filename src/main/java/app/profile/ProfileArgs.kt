package app.profile

import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the photo screen is opened with: the profile it shows, where its result goes, and its mode. */
class ProfileArgs(
    @JvmField val profile: Any?,
    @JvmField val onResult: ((Any?) -> Unit)?,
    @JvmField val mode: Any?,
)

/** The photo screen's interactor: everything it needs comes from its arguments. */
class ProfileInteractor(
    @JvmField val profile: Any?,
    @JvmField val onResult: ((Any?) -> Unit)?,
    @JvmField val mode: Any?,
) : ViewModelScope(), AddressStore
