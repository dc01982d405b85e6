package app.callbacks

import androidx.compose.ui.geometry.Offset

/**
 * A tap handler (R8 lambda group): kind 1 runs [block] for each tap, whatever its position.
 */
class TapCallback(private val kind: Int, private val block: () -> Any?) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        block()
    }
}
