/*
 * Button row content: one line of the ready text in the button text color, medium font, size 16,
 * ending in an ellipsis when it does not fit.
 */
package app.payment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.ButtonTextColor
import app.ui3.FontFamilies
import kz.taksiregion.client.R

internal val ReadyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.ready),
        color = ButtonTextColor,
        fontSize = 16.sp,
        fontFamily = FontFamilies.medium,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
