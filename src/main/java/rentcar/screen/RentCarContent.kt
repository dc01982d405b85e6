package rentcar.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actions.RentCarLinksState
import app.effects.EffectStore
import app.state.BaseState
import app.ui4.DetailTile
import rentcarstate.RentCarState

/**
 * The rent-a-car sheet's body: the rent links (for oneself and for taxi work) once the store holds
 * them, else the screen's title and lines.
 */
@Composable
internal fun RentCarContent(vm: EffectStore, state: BaseState) {
    when (state) {
        is RentCarLinksState -> DetailTile(state, vm::performIntent)
        is RentCarState -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = state.title)
            state.lines.forEach { line -> Text(text = line, modifier = Modifier.padding(top = 8.dp)) }
        }
    }
}
