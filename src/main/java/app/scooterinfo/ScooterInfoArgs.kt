package app.scooterinfo

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the scooter-info sheet is opened with: the services, the rent order, the scooter and where the user is. */
class ScooterInfoArgs(
    dependencies: ServiceRegistry,
    @JvmField val orderId: String?,
    @JvmField val scooterId: String,
    @JvmField val location: Any?,
) : ScreenArgs(dependencies)

/** The scooter-info sheet's router. */
class ScooterInfoNavigator(args: ScooterInfoArgs) : ScreenArgsRouter(args)

/** The scooter-info sheet's interactor: what it was opened with and the scooter repository it reads. */
class ScooterInfoInteractor(
    @JvmField val navigator: ScooterInfoNavigator,
    @JvmField val orderId: String?,
    @JvmField val scooterId: String,
    @JvmField val location: Any?,
    @JvmField val scooterRepository: Any?,
) : ViewModelScope(), AddressStore
