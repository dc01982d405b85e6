package state

import androidx.compose.runtime.MutableState

/**
 * The tariff pager's state setters (an R8 lambda group; [kind] picks the job): kind 13 is the
 * tariff card's report of its measured width, kept in the pager's [holder].
 */
class StateCallbacks(private val kind: Int, private val holder: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            13 -> holder.value = value
        }
    }
}
