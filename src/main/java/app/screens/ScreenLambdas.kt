package app.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.clear
import app.backstack.ValueHolder
import app.events3.BaseViewModel

/**
 * What a screen leaving the router runs on the view model its updater built (ServiceFactory's
 * screens up to the order-cancel screen); [kind] names the screen. Every kind clears the held view
 * model; a holder of anything else throws IllegalArgumentException.
 */
class ScreenLambdas(val kind: Int) : (ValueHolder<*>) -> Any? {
    override fun invoke(p1: ValueHolder<*>): Any? = when (kind) {
        7, 9, 10, 14, 17, 19, 20, 22, 26, 27, 29 -> {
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
