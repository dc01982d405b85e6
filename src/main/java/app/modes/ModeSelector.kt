package app.modes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rennero.RideChoice
import app.telrono.ClientTypeSelector
import components.composeIn

/**
 * The ticket list's ride-mode switch: one action button per mode ([ClientTypeSelector] 0), the selected one marked,
 * on a 42 dp surface as the first commit's `prinonoModeSelector` draws it (the buttons' row fills its parent).
 */
object ModeSelector {
    @JvmStatic
    fun render(selectedMode: RideChoice, modes: List<RideChoice>, onModeSelected: (RideChoice) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Surface(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(1f).height(42.dp), shape = RoundedCornerShape(8), elevation = 0.dp) {
                ClientTypeSelector(modes, selectedMode, { onModeSelected(it) }, 0).invoke(currentComposer, 0)
            }
        }
}
