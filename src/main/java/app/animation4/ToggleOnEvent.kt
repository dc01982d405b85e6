/*
 * Flips the boolean state each time ToggleEvent arrives and ignores every other event.
 */
package app.animation4

import androidx.compose.runtime.MutableState
import app.map.state.ScreenEvent
import app.map.state.ToggleEvent

class ToggleOnEvent(
    val utils: MutableState<Boolean>,
) : suspend (ScreenEvent) -> Unit {
    override suspend fun invoke(event: ScreenEvent) {
        if (event == ToggleEvent) {
            utils.value = !utils.value
        }
    }
}
