package paymentmethods

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the payment method screen is opened with. */
class PaymentMethodArgs(dependencies: ServiceRegistry) : ScreenArgs(dependencies)

/**
 * The payment method screen's store: the arguments sent to the screen (each one a result it is to
 * show), the router, the last result, and the methods the user picks.
 */
class PaymentMethodStore(@JvmField val arguments: Flow<Any?>, @JvmField val router: Any?) : ViewModelScope(), AddressStore {
    /** The result the screen was last sent, or null before the first. */
    @Volatile
    @JvmField
    var result: Any? = null

    @JvmField
    val selections = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
