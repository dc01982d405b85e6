package app.modes

import androidx.compose.runtime.Composer
import app.rennero.RideChoice
import app.ui4.prinonoModeSelector
import components.composeIn

/**
 * The ticket list's ride-mode switch: `prinonoModeSelector`, one action button per mode
 * ([app.telrono.ClientTypeSelector] 0) on a 42 dp surface, the selected one marked (the buttons' row fills its parent).
 */
object ModeSelector {
    @JvmStatic
    fun render(selectedMode: RideChoice, modes: List<RideChoice>, onModeSelected: (RideChoice) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            prinonoModeSelector(selectedMode, modes) { onModeSelected(it) }
        }
}
