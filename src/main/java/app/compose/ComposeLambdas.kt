package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.clear
import app.backstack.ValueHolder
import app.events3.BaseViewModel

/**
 * What a screen leaving the router runs on the view model its updater built (ServiceFactory's
 * add-card, intercity address, scooter booking, camera, splash and ticket-comment screens); [kind]
 * names the screen. Every kind clears the held view model; a holder of anything else throws
 * IllegalArgumentException.
 */
class ComposeLambdas(val kind: Int) : (ValueHolder<*>) -> Any? {
    override fun invoke(p1: ValueHolder<*>): Any? = when (kind) {
        1, 2, 4, 7, 8, 10 -> {
            when (val vm = p1.value) {
                is ViewModel -> vm.clear()
                is BaseViewModel -> vm.clear()
                else -> throw IllegalArgumentException("Argument type incorrect")
            }
            Unit
        }
        else -> Unit
    }
}
