package app.modes

import androidx.compose.runtime.Composer
import app.rennero.RideChoice
import app.telrono.ClientTypeSelector

/** The ticket list's ride-mode switch: one action button per mode ([ClientTypeSelector] 0), the selected one marked. */
object ModeSelector {
    @JvmStatic
    fun render(selectedMode: RideChoice, modes: List<RideChoice>, onModeSelected: (RideChoice) -> Any?, composer: Composer, changed: Int) {
        ClientTypeSelector(modes, selectedMode, { onModeSelected(it) }, 0).invoke(composer, 0)
    }
}
