package app.dispatch2

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.destinations.OfflineState
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import kotlinx.coroutines.flow.MutableStateFlow
import payment.PaymentMode

/** What the payment-method screen was opened with: the services of its host screen, and how it is shown. */
class PaymentSheetParams(@JvmField val hostId: ServiceRegistry, @JvmField val mode: PaymentMode)

/** The payment-method screen's router: its params, the navigator it opens and leaves screens with, and whether it was dismissed. */
class PaymentSheetRouter(@JvmField val params: PaymentSheetParams, @JvmField val navigator: Backstack) {
    @JvmField
    val dismissed = MutableStateFlow(false)

    /** Opens the offline screen with the failure's stack trace on top of the host's back stack. */
    fun reportStackTrace(stackTrace: String) {
        navigator.pushToTop(ContainerProvider.getContainer(), NavigationRequest(OfflineState(stackTrace), params.hostId))
    }
}
