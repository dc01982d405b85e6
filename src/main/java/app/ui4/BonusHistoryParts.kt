/*
 * Builds two pieces of the bonus history screen that its scaffold places: the top bar and the
 * padded list. Both take the same untyped intent handler. The bar sends BackClick through it, and
 * the list passes it on to BonusesScreen along with the state.
 */
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bonus.state2.BonusHistoryIntent
import app.bonus.state2.BonusHistoryState
import kz.taksiregion.client.R
import kotlin.Function1

/** The bonus history's top bar: its title and a back button that sends [BonusHistoryIntent.BackClick]. */
@Composable
internal fun BonusHistoryTopBar(performIntent: (Any) -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.bonuses_history)) },
        navigationIcon = {
            IconButton(onClick = { performIntent(BonusHistoryIntent.BackClick) }) {
                // A null description marks the back arrow as decorative, so no label is announced
                // for it.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The bonus history's list (BonusHistoryUtils' pull-to-refresh screen) inside the scaffold's padding. */
@Composable
internal fun BonusHistoryContent(state: BonusHistoryState, performIntent: (Any) -> Unit, innerPadding: PaddingValues) {
    // The scaffold's inner padding keeps the list clear of the top bar; without it the first rows
    // would sit under the bar.
    Box(modifier = Modifier.padding(innerPadding)) {
        // The handler is cast to an untyped Function1 to fit BonusesScreen's parameter, and the
        // current Composer is handed over directly with 0 as its changed value.
        @Suppress("UNCHECKED_CAST")
        BonusesScreen(state, performIntent as Function1<*, *>, currentComposer, 0)
    }
}
