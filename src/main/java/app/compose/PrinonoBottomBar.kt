/*
 * Draws a full-width text button that sends PrinonoIntent.Back through the screen's intent
 * handler.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prinono.state2.PrinonoIntent
import kz.taksiregion.client.R
import theme.AppColors
import theme.AppFonts

/** The ticket screen's bottom bar: back to the user's orders. */
@Composable
fun PrinonoBottomBar(performIntent: (PrinonoIntent) -> Unit) {
    // The button only reports the intent and changes no state itself, so what Back does is decided
    // entirely by the performIntent it is given.
    TextButton(onClick = { performIntent(PrinonoIntent.Back) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.telrono_order_mine), color = AppColors.accent(), fontSize = 16.sp, fontFamily = AppFonts.action)
    }
}
