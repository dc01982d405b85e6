/*
 * Turns pixel sizes published by ListenerRegistry into extra dp padding around a composable's
 * modifier. Each size is read with collectAsState, so the padding recomposes whenever those flows
 * change. The constructor's four values change roles by mode and fill the sides that no flow
 * drives.
 */
package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Pads a modifier by the sizes held in [ListenerRegistry]: mode 0 uses both
 * [ListenerRegistry.heightState] (top) and [ListenerRegistry.widthFlow] (bottom),
 * mode 1 only [ListenerRegistry.widthFlow] (bottom), any other mode only
 * [ListenerRegistry.heightState] (top).
 */
class ComposedPaddingModifier(
    private val value1: Float,
    private val value2: Float,
    private val value3: Float,
    private val value4: Float,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Each branch calls Modifier.padding(start, top, end, bottom); for example, mode 1 with
        // density 2, a width of 100 px and value1 of 8 gives a bottom of 50 + 8 = 58 dp.
        return when (mode) {
            0 -> {
                val widthValue = ListenerRegistry.widthFlow.collectAsState().value
                // Despite its name, this value feeds the bottom side, not the start.
                val switchLeft = with(LocalDensity.current) { widthValue.toDp() }.value
                val heightValue = ListenerRegistry.heightState.collectAsState().value
                val topValue = with(LocalDensity.current) { heightValue.toDp() }.value + value1
                val bottomValue = switchLeft + value2
                modifier.padding(value3.dp, topValue.dp, value4.dp, bottomValue.dp)
            }
            1 -> {
                val value = ListenerRegistry.widthFlow.collectAsState().value
                // Named start, yet it is passed as the bottom padding.
                val start = with(LocalDensity.current) { value.toDp() }.value + value1
                modifier.padding(value2.dp, value3.dp, value4.dp, start.dp)
            }
            else -> {
                val value = ListenerRegistry.heightState.collectAsState().value
                val top = with(LocalDensity.current) { value.toDp() }.value + value1
                modifier.padding(value2.dp, top.dp, value3.dp, value4.dp)
            }
        }
    }
}
