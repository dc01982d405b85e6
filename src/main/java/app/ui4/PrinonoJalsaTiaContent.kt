/*
 * Builds a confirmation prompt in one column: a centred message, then a filled button for the
 * primary choice and a text button for the secondary one. Both buttons only forward a fixed
 * PrinonoIntent to performIntent. Any change to the order, or closing the sheet, therefore happens
 * wherever that intent is handled.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.base.PrinonoState
import app.prinono.state2.PrinonoIntent
import kz.taksiregion.client.R

/**
 * The carpool deal sheet: the agreement message, a button that cancels the order
 * ([PrinonoIntent.Cancel]) and one that leaves the sheet ([PrinonoIntent.Back]); [bottomPadding]
 * lifts it above the navigation bar.
 */
@Composable
fun PrinonoJalsaTiaContent(bottomPadding: Dp, state: PrinonoState, performIntent: (PrinonoIntent) -> Unit) {
    // The bottom inset is 16 dp plus bottomPadding, e.g. a 24 dp navigation bar leaves 40 dp under
    // the last button. spacedBy puts 12 dp between each of the three children.
    Column(
        Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp + bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.telrono_order_agree_message), Modifier.fillMaxWidth(), fontSize = 16.sp, textAlign = TextAlign.Center)
        // The filled Button gives cancelling the order the stronger visual weight; the TextButton
        // below is the quieter way out.
        Button(onClick = { performIntent(PrinonoIntent.Cancel) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.telrono_order_cancel))
        }
        TextButton(onClick = { performIntent(PrinonoIntent.Back) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.telrono_action_no_leave))
        }
    }
}
