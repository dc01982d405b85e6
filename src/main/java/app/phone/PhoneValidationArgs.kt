package app.phone

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.navigation.PhoneNavigator

/** What the connection-error screen is opened with: the services and the phone the user entered. */
class PhoneValidationArgs(dependencies: ServiceRegistry, @JvmField val phone: String?) : ScreenArgs(dependencies)

/** The connection-error screen's interactor: its router and the phone it was opened with. */
class PhoneValidationInteractor(
    @JvmField val navigator: PhoneNavigator,
    @JvmField val phone: String?,
) : ViewModelScope(), AddressStore
