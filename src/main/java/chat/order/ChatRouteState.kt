/*
 * Pulls the router and Android context out of the screen args' service registry, and holds the
 * chat's shared UI state: whether the chat is expanded, plus a stream of exit requests.
 */
package chat.order

import android.content.Context

import app.bottomsheet.ServiceType

import kotlinx.coroutines.flow.MutableStateFlow

import app.backstack.Backstack

class ChatRouteState(args: OrderScreenArgs) {
    /**
     * Construction throws IllegalArgumentException if ROUTER is missing or is not a Backstack. The
     * context below follows the same rule.
     */
    val router: Backstack =
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null).let {
            if (it is Backstack) {
                it
            } else {
                throw IllegalArgumentException("Argument not found")
            }
        }

    val context: Context =
        args.navigationDependencies.services.getOrDefault(ServiceType.CONTEXT, null).let {
            if (it is Context) {
                it
            } else {
                throw IllegalArgumentException("Argument not found")
            }
        }

    val expandedState = MutableStateFlow(false)

    /** Emits when the chat is asked to close. */
    val exitEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}
