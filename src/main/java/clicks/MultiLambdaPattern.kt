/*
 * Turns a screen's state into lazy list rows. For kind 25 each card label becomes a radio row, and
 * a tap hands that card's index to the intent callback. Any other kind throws.
 */
package clicks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import familylink.AppState
import familylink.FamilyLinkIntent

@Composable
private fun CardOption(label: String, selected: Boolean, onSelect: () -> Unit) {
    // The whole row is clickable, so a tap beside the radio button also picks the card.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button shares onSelect, so both taps send the same intent.
        RadioButton(selected = selected, onClick = onSelect)
        Text(label, Modifier.padding(start = 8.dp))
    }
}

/**
 * A list's items built from a screen's state (R8 lambda group, a LazyColumn's content): kind 25 is
 * the family account's link-card options, one row per card, the picked one checked; a row sends
 * [FamilyLinkIntent.Select].
 */
class MultiLambdaPattern(
    private val kind: Int,
    private val state: Any?,
    private val performIntent: (Any?) -> Unit,
) : (Any?) -> Any? {
    /**
     * The scope arrives untyped and must be a LazyListScope, or the cast throws.
     */
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            25 -> {
                // A row is checked only when its index equals selected; with selected 1, only the
                // second card is checked.
                val linkState = state as AppState
                (scope as LazyListScope).itemsIndexed(linkState.cards) { index, label ->
                    CardOption(label, index == linkState.selected) { performIntent(FamilyLinkIntent.Select(index)) }
                }
            }
            else -> throw IllegalStateException("MultiLambdaPattern: no list for kind $kind")
        }
        // Unit is what the untyped lambda signature returns.
        return Unit
    }
}
