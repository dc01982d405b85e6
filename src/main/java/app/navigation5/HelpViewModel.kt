/*
 * Signals a fixed set of screens through the router taken from the service registry, then reports
 * completion through loading.
 */
package app.navigation5

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.booking.ViewModelHolder
import app.bottomsheet.ServiceType
import app.flow3.ConfigHolder
import app.jalsaren.DispatcherHolder
import app.compose.screen.DispatcherHolder as NavigationHolder

import kotlinx.coroutines.flow.MutableStateFlow

internal class HelpViewModel(args: NavigationArgs) {
    /**
     * as? turns a wrong type into null, so both a missing router and a non-Backstack router throw
     * IllegalArgumentException at construction.
     */
    val router = args.navigationDependencies.services.get(ServiceType.ROUTER) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")
    val loading = MutableStateFlow(false)

    // Sends the signal to each screen key in turn, then flags completion.
    suspend fun init() {
        // The emits run in this order; if a holder's value is not a KeepAliveComponent, the cast
        // throws, the later emits are skipped and loading stays false.
        router.emitTo(ViewModelHolder.getViewModel().key, ScreenSignal)
        router.emitTo((ConfigHolder.dispatcher.value as KeepAliveComponent).key, ScreenSignal)
        router.emitTo((NavigationHolder.dispatcher.value as KeepAliveComponent).key, ScreenSignal)
        router.emitTo((DispatcherHolder.dispatcher.value as KeepAliveComponent).key, ScreenSignal)
        loading.value = true
    }
}
