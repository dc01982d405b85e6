package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.state.PrinonoState
import kotlinx.coroutines.flow.Flow

/** Screen bodies the compiled screen contents call by their R8 names. */
object ScreenHelpers {
    /**
     * The carpool ticket creation screen (app.trip.sync.FormContentRenderer): the ride modes with
     * the selected one marked, the data entered so far, and a progress indicator while the ticket
     * is created. [effects] carries the store's one-off effects.
     */
    @JvmStatic
    fun BonusesScreen(state: PrinonoState, onIntent: (Any?) -> Any?, effects: Flow<*>, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                state.modes.forEach { mode ->
                    Text(
                        text = mode.toString(),
                        fontWeight = if (mode == state.selectedMode) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.padding(vertical = 8.dp),
                    )
                }
                state.data?.let { Text(it.toString(), Modifier.padding(vertical = 8.dp)) }
                if (state.ticketCreating) CircularProgressIndicator()
            }
        }
}
