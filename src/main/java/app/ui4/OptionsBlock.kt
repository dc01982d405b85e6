package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import order.ActionButtonConfig

/**
 * The row of order actions under the order details: each action takes an equal share of the width and
 * shows its icon above its title, or its own content when it has one. isVisible enables the action; a
 * disabled one is drawn faded and ignores clicks.
 */
object OptionsBlock {

    @JvmStatic
    @Composable
    fun ActionButtons(actions: ImmutableList<ActionButtonConfig>) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (action in actions) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopCenter) {
                    val custom = action.customComposable
                    if (custom != null) {
                        custom()
                    } else {
                        ActionButton(action)
                    }
                }
            }
        }
    }

    @Composable
    private fun ActionButton(action: ActionButtonConfig) {
        Column(
            modifier = Modifier
                .alpha(if (action.isVisible) 1f else 0.4f)
                .clickable(enabled = action.isVisible, onClick = action.onClick)
                .padding(vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (action.resourceId != 0) {
                Image(painterResource(action.resourceId), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Text(text = action.title, fontSize = 12.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 4.dp))
        }
    }

    /** [ActionButtons] for callers that pass the composer themselves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(actions: ImmutableList<*>, composer: Composer, changed: Int) {
        // A composable lambda with an argument is no Function3 in its compiled form: the buttons go through a no-argument one.
        mvi.composeWith(composer) { ActionButtons(actions as ImmutableList<ActionButtonConfig>) }
    }

    /**
     * The country sheet's list layout: the countries found for the search, one a row. A tap puts the
     * country into the search and closes the sheet with ON_COUNTRY_SELECTED.
     */
    @JvmStatic
    @Composable
    fun showOptions(state: app.ui.items2.SearchState, performIntent: (Any) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            state.countries.orEmpty().forEach { country ->
                Text(
                    text = country,
                    fontSize = 14.sp,
                    modifier = Modifier.fillMaxWidth()
                        .clickable {
                            performIntent(country)
                            performIntent(CountrySelectIntent.onAction(ON_COUNTRY_SELECTED))
                        }
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                )
            }
        }
    }
}
