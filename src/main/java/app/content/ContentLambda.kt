package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.handwriting.TelronoScreen
import app.prinono.state.PrinonoState

/** Bodies of the screens' scaffolds (R8 lambda group); 14 = the ticket list ([TelronoScreen]) inside the scaffold's padding. */
class ContentLambda(private val kind: Int, private val state: Any?, private val performIntent: (Any?) -> Any?) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            14 -> @Suppress("UNCHECKED_CAST")
            (ticketList as (PaddingValues, PrinonoState, (Any?) -> Any?, Composer, Int) -> Unit)(padding, state as PrinonoState, performIntent, composer, 0)
            else -> throw IllegalStateException("unknown content $kind")
        }
    }
}

private val ticketList: @Composable (PaddingValues, PrinonoState, (Any?) -> Any?) -> Unit = { padding, state, performIntent ->
    Box(Modifier.padding(padding)) { TelronoScreen(state, performIntent, currentComposer, 0) }
}
