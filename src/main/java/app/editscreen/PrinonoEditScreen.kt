package app.editscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.prinono.screen.ScreenState
import kotlinx.coroutines.flow.Flow

/**
 * The carpool ticket edit screen: the ride modes with the selected one marked, the ticket being
 * edited, and a progress indicator while the ticket is saved. The store takes no intents of its own
 * yet, so nothing here sends one; [effects] carries the store's one-off effects.
 */
object PrinonoEditScreen {
    @JvmStatic
    fun render(state: ScreenState, onIntent: (Any?) -> Any?, effects: Flow<*>, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                state.prinonoModes.forEach { mode ->
                    Text(
                        text = mode.toString(),
                        fontWeight = if (mode == state.selectedPrinonoMode) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.padding(vertical = 8.dp),
                    )
                }
                state.prinonoData?.let { Text(it.toString(), Modifier.padding(vertical = 8.dp)) }
                if (state.isTicketSaving) CircularProgressIndicator()
            }
        }
}
