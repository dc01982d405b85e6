/*
 * A scaffold's content slot as a plain function object: invoke gets the padding, composer and
 * changed flags, picks the body by kind, and hands the state and intent callback on to the screen.
 */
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
        // An unknown kind throws IllegalStateException rather than drawing nothing.
        when (kind) {
            // The state must be a PrinonoState here; any other value throws ClassCastException.
            14 -> mvi.composeWith(composer) { TicketList(padding, state as PrinonoState, performIntent) }
            else -> throw IllegalStateException("unknown content $kind")
        }
    }
}

@Composable
private fun TicketList(padding: PaddingValues, state: PrinonoState, performIntent: (Any?) -> Any?) {
    // The Box applies the scaffold's padding, so TelronoScreen is laid out inside it.
    Box(Modifier.padding(padding)) { TelronoScreen(state, performIntent, currentComposer, 0) }
}
