/*
 * Resolves a Backstack router from the ServiceType.ROUTER entry of a navigation dependency
 * registry and closes the screen by popping that router's top frame. Each constructor overload
 * takes a different argument type that carries navigationDependencies. Every overload does the
 * same lookup, so construction throws IllegalArgumentException when the entry is absent or is not
 * a Backstack. exitEvents is a separate flow: its single extra buffer slot lets one emission wait
 * for a slow collector without suspending the emitter.
 */
package app.navigation.router

import app.addcard2.ApiCallTracingBlock
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.countrypicker.CountryPickerArgs
import app.intent.IntentArgs
import app.mvi.NavigationRequest
import app.nav.UrlNavigationParams
import app.orderroute.OrderNavigationArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the router taken from the navigation dependencies of the given arguments.
 */
class RouterHolder {
    /**
     * Set in every constructor and never null, because a missing or wrongly typed entry throws
     * instead.
     */
    val router: Backstack

    /** Emits when the screen asks to close. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }

    constructor(args: NavigationArgs) {
        // getOrDefault with null turns a missing key into null, and as? turns a value of another
        // type into null, so both cases reach the same throw.
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    /**
     * This is the same lookup as above, so the argument type only needs navigationDependencies
     * with a services map keyed by ServiceType.
     */
    constructor(args: OrderNavigationArgs) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    constructor(args: ApiCallTracingBlock) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    constructor(args: CountryPickerArgs) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    constructor(args: UrlNavigationParams) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    constructor(args: NavigationRequest) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    constructor(args: app.payment.dialog.PaymentDialogsArgs) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }

    constructor(args: IntentArgs) {
        router = args.navigationDependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")
    }
}
