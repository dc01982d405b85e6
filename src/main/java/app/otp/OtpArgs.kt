package app.otp

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the select-offer sheet is opened with: the services and the user's phone. */
class OtpArgs(dependencies: ServiceRegistry, @JvmField val phoneNumber: String?) : ScreenArgs(dependencies)

/** The select-offer sheet's router. */
class OtpNavigator(args: OtpArgs) : ScreenArgsRouter(args)

/**
 * The select-offer sheet's interactor. [events] carries the state changes its work produces; the
 * store's collector dispatches each of them.
 */
class OtpInteractor(
    @JvmField val phoneNumber: String?,
    @JvmField val navigator: OtpNavigator,
    @JvmField val orderUseCase: OrderUseCase,
    @JvmField val loader: Any?,
) : ViewModelScope(), AddressStore {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
