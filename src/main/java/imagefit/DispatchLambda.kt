package imagefit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.clear
import app.backstack.ValueHolder
import app.events3.BaseViewModel

/**
 * One R8 lambda group, [kind] picks the job: 19 is the anchored sheet's positional threshold (half
 * of the distance between two anchors); the other kinds are what a screen leaving the router runs on
 * the view model its updater built (the bonuses dialog, the rent-end receipt, the intercity addresses,
 * preorder-unavailable, date picker and haggle price screens): the held view model is cleared, and a
 * holder of anything else throws IllegalArgumentException.
 */
class DispatchLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        19 -> (p1 as Number).toFloat() * 0.5f
        else -> {
            when (val vm = (p1 as ValueHolder<*>).value) {
                is ViewModel -> vm.clear()
                is BaseViewModel -> vm.clear()
                else -> throw IllegalArgumentException("Argument type incorrect")
            }
            Unit
        }
    }
}
