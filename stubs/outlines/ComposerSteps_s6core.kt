// Stands in for R8 outlines of Compose compiler-generated steps under this app name (outlines.ComposerSteps):
// remembering a new mutable state in the current slot, and closing three nested groups at once. Hands on
// to the real Composer and runtime.
package outlines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposerSteps {
    /** A new MutableState holding [value], stored in the composer's current slot (the remember step). */
    @JvmStatic
    fun storeState(value: Any?, composer: Composer): MutableState<Any?> {
        val state = mutableStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** Closes three nested groups: a node where the flag is true, a replace group where it is false. */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        ui.compose.Outlines.endNodes(composer, first, second, third)
}
