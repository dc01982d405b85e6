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

/**
 * The carpool ticket creation screen's body: the ride modes with the selected one marked, the
 * route and date entered so far, and a progress indicator while the ticket is being created. Its
 * store (state2.FormViewModelImpl) takes no intents of its own yet, so nothing here sends one;
 * [effects] carries the store's one-off effects.
 */
object ScreenHelpers {
    @JvmStatic
    fun BonusesScreen(state: PrinonoState, performIntent: (Any?) -> Any?, effects: Flow<*>, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                state.modes.forEach { mode ->
                    Text(
                        text = mode.toString(),
                        fontWeight = if (mode == state.selectedMode) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.padding(vertical = 8.dp),
                    )
                }
                state.data?.let { data ->
                    Text(data.departureAddress?.name.orEmpty(), Modifier.padding(vertical = 4.dp))
                    Text(data.destinationAddress?.name.orEmpty(), Modifier.padding(vertical = 4.dp))
                    Text(data.date.toString(), Modifier.padding(vertical = 4.dp))
                }
                if (state.ticketCreating) CircularProgressIndicator()
            }
        }
}
