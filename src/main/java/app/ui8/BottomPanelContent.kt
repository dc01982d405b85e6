/*
 * Draws the panel's buttons and hands each tap to performIntent as a PrinonoIntent. Both buttons
 * span the full width at 50 dp. The cancel button is filled with the theme's primary colour, while
 * the leave button is a text button in the title colour.
 */
package app.ui8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.prinono.state2.PrinonoIntent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * The buttons of the carpool ticket's bottom panel: [index] 0 "yes, cancel" (sends [PrinonoIntent.Cancel])
 * above "no, leave" (sends [PrinonoIntent.Back]); any other index only "no, leave".
 */
@Composable
fun BottomPanelContent(index: Int, performIntent: (Any) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // Only index 0 adds the cancel button; for example, index 1 leaves the leave button alone
        // in the column.
        if (index == 0) {
            // The theme colour arrives as a number and goes through toULong into Color.
            Button(
                onClick = { performIntent(PrinonoIntent.Cancel) },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppTheme.primaryColor().toULong())),
            ) {
                Text(stringResource(R.string.telrono_action_yes_cancel), fontFamily = FontFamilies.medium)
            }
        }
        // The leave button is always drawn. Its 4 dp top padding sits inside the 50 dp height and
        // applies even when no cancel button is above it.
        TextButton(
            onClick = { performIntent(PrinonoIntent.Back) },
            modifier = Modifier.fillMaxWidth().height(50.dp).padding(top = 4.dp),
        ) {
            // The label uses the theme's title colour, unlike the default colour of the cancel
            // button's text.
            Text(
                stringResource(R.string.telrono_action_no_leave),
                color = Color(AppTheme.getStyleTitle().toULong()),
                fontFamily = FontFamilies.medium,
            )
        }
    }
}
