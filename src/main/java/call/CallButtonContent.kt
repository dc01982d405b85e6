/*
 * Draws the call action's label as text in the button text color, placed inside a button's row.
 */
package call

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * Label shown inside the call button.
 */
object CallButtonContent {
    @Composable
    fun RowScope.invoke() {
        // One line with an ellipsis cuts a long label short instead of wrapping it and making the
        // button taller. Zero letter spacing overrides any spacing that would come from the
        // surrounding text style.
        Text(
            text = stringResource(R.string.telrono_action_call),
            color = AppTheme.buttonTextColor,
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
