/*
 * Keeps a single composable lambda in a @JvmField, so Java code reads it as a plain static field
 * and every caller shares the same instance.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/** The seats form's action button label (DefaultSpringHolder.buttonContent): the ticket forms' save text, centred. */
object ActionButtonLabel {
    @JvmField
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The label stays on one line and ends in an ellipsis when the button is too narrow.
            // Its colour takes the theme's large style value as a packed colour, converted to an
            // unsigned long.
            Text(
                text = stringResource(R.string.telrono_buttons_save),
                color = Color(AppTheme.getStyleLarge().toULong()),
                fontSize = 16.sp,
                fontFamily = FontFamilies.button,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
