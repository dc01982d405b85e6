// Stand-in for cy.a_2: R8 outlines of Compose compiler-generated sequences, each handing on to the
// real androidx.compose.runtime.Composer.
package cy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object a_2 {
    /** The compositeKeyHash step of a layout node's Updater: remember the hash, then apply the setter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** An empty replace group for a `when` branch that cannot be reached; returns the exception to throw. */
    @JvmStatic
    fun d(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        endGroup(composer, isNode)
        return NoWhenBranchMatchedException()
    }

    /** remember { mutableStateOf(value) } after an empty slot: the state is stored and returned. */
    @JvmStatic
    fun c(value: Any?, composer: Composer): MutableState<Any?> {
        val state = mutableStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** Ends the open group, starts the next replace group and returns its remembered value. */
    @JvmStatic
    fun h(key: Int, composer: Composer, isNode: Boolean): Any? {
        endGroup(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    private fun endGroup(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
