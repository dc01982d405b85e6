/*
 * Shows a message's delivery status inside a column. Variant 0 draws a progress spinner. Variant 1
 * shows the send-failed string in the error colour. Any other variant shows the sending string in
 * the secondary text colour.
 */
package app.ui.stats

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppFonts
import app.ui3.AppTheme
import kz.taksiregion.client.R

@Composable
fun ColumnScope.MessageStatusContent(variant: Int) {
    when (variant) {
        0 -> {
            // Padding comes before size, so the spinner takes a 32 dp-wide slot: 8 dp of end
            // padding plus the 24 dp indicator.
            CircularProgressIndicator(
                modifier = Modifier.padding(end = 8.dp).size(24.dp),
                color = AppTheme.primary
            )
        }

        1 -> {
            // Both text variants use 12 sp and the primary font. They differ only in string and
            // colour, so a style change must be made in both.
            Text(
                text = stringResource(R.string.chat_message_send_failed),
                modifier = Modifier.align(r2.c_2.o),
                color = AppTheme.error,
                fontSize = 12.sp,
                fontFamily = AppFonts.primary
            )
        }

        else -> {
            Text(
                text = stringResource(R.string.chat_message_sending),
                modifier = Modifier.align(r2.c_2.o),
                color = AppTheme.secondaryText,
                fontSize = 12.sp,
                fontFamily = AppFonts.primary
            )
        }

    }
}
