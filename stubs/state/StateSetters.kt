// Stands in for the R8 outline (state.StateSetters) that stores a packed TextUnit into a
// MutableState as the boxed TextUnit.
package state

import androidx.compose.runtime.MutableState

object StateSetters {
    @JvmStatic
    fun setLongStateValue(packedTextUnit: Long, state: MutableState<Any?>) {
        state.value = n4.o_2(packedTextUnit)
    }
}
