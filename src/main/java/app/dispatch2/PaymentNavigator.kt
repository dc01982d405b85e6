/*
 * Holds a Router pulled from the args' service registry at construction and turns payment actions
 * into router calls. An error report pushes an offline destination carrying the stack trace, and
 * the payments flag either sets the payment sheet as root or clears the root.
 */
package app.dispatch2

import app.destinations.OfflineState
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest

import kotlinx.coroutines.flow.MutableStateFlow

import nav.Router

import navigation.ServiceKey

import paymentsheet.PaymentSheetScreen

class PaymentNavigator(
    val args: PaymentNavigationArgs,
) {
    val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Back presses and close requests of the payment-method screen. */
    val backEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    val router: Router

    init {
        val dependency = args.navigationDependencies.services.getOrDefault(ServiceKey.ROUTER, null)
        // getOrDefault returns null for a missing key, which also fails this check, so an absent
        // or wrong-typed router throws.
        if (dependency !is Router) {
            throw IllegalArgumentException("Argument not found")
        }
        router = dependency
    }

    fun reportError(stackTrace: String) {
        router.pushToTop(ContainerProvider.getContainer(), NavigationRequest(OfflineState(stackTrace), args.navigationDependencies))
    }

    /** Leaves the payment-method screen: drops the router's top frame. */
    fun exit() {
        router.popTop()
    }

    fun setPaymentsOpen(it: Boolean) {
        if (it) router.setRoot(PaymentSheetScreen.key()) else router.clearRoot()
    }
}
