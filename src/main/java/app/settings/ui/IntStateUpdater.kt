/*
 * Acts as one function-typed callback that writes into a shared MutableIntState, with variant
 * choosing the action: an increment, a layout height or a width.
 */
package app.settings.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class IntStateUpdater(
    private val state: MutableIntState,
    // selects which of the bundled callbacks this instance performs
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Variants 0, 3 and 4 ignore arg and add one; 1 and 2 need LayoutCoordinates, 5 an IntSize
        // and all others LayoutCoordinates, or the cast fails.
        when (variant) {
            0 -> state.intValue = state.intValue + 1
            1 -> state.intValue = (arg as LayoutCoordinates).size.height
            2 -> state.intValue = (arg as LayoutCoordinates).size.height
            3 -> state.intValue = state.intValue + 1
            4 -> state.intValue = state.intValue + 1
            5 -> state.intValue = (arg as IntSize).width
            else -> state.intValue = (arg as LayoutCoordinates).size.width
        }
    }
}
