package app.dispatch2

import errordetails.StackTraceDetails

import errorscreen.ErrorScreen
import errorscreen.ErrorScreenArgs

import kotlinx.coroutines.flow.MutableStateFlow

import nav.Router

import navigation.ServiceKey

import paymentsheet.PaymentSheetScreen

class PaymentNavigator(
    val args: PaymentNavigationArgs,
) {
    val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val router: Router

    init {
        // A missing entry, or one that is not a Router, fails construction with
        // IllegalArgumentException.
        val dependency = args.navigationDependencies.services.getOrDefault(ServiceKey.ROUTER, null)
        if (dependency !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        router = dependency
    }

    fun reportError(stackTrace: String) {
        val key = ErrorScreen.key()
        // The error screen receives the same dependency registry as this navigator.
        val errorArgs = ErrorScreenArgs(StackTraceDetails(stackTrace), args.navigationDependencies)
        router.open(key, errorArgs)
    }

    fun setPaymentsOpen(it: Boolean) {
        // true opens the payment sheet overlay; false closes the overlay.
        if (it) router.openOverlay(PaymentSheetScreen.key()) else router.closeOverlay()
    }
}
