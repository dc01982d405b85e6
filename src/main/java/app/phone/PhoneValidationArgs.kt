package app.phone

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.navigation.router.RouterHolder

/** The connection-state screen's interactor: its router and why the screen is shown. */
class PhoneValidationInteractor(
    @JvmField val router: RouterHolder,
    @JvmField val reason: Any,
) : ViewModelScope(), AddressStore
