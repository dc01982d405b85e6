/*
 * Draws the support card's single full-width row, labelled with the chat string, and turns a tap
 * anywhere on it into the OpenChat intent for the caller's handler.
 */
package app.ui.stats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.intent.SupportIntent
import kz.taksiregion.client.R

/** The support card's row: a tap asks to open the chat with the support team. */
@Composable
fun StatsRow(performIntent: (SupportIntent) -> Unit) {
    // clickable comes before padding, so the 16 dp padding lies inside the tappable area and the
    // whole padded row answers a tap.
    Row(
        Modifier.fillMaxWidth().clickable { performIntent(SupportIntent.OpenChat) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is read from resources during composition, so it follows the device's locale.
        Text(stringResource(R.string.map_order_options_chat), fontSize = 16.sp)
    }
}
