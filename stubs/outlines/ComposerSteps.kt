// Stands in for R8 outlines of Compose compiler-generated steps under the name the telrono sheet uses
// (outlines.ComposerSteps): a state created in a remember block and stored in the slot, and the end of
// the layout nodes still open.
package outlines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposerSteps {
    @JvmStatic
    fun storeState(value: Any?, composer: Composer): MutableState<Any?> {
        val state = mutableStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** Ends three open layout nodes, innermost first. */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode()
        if (second) composer.endNode()
        if (third) composer.endNode()
    }
}
