package cancelOrder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * Содержимое кнопки отмены заказа.
 */
internal val CancelOrderButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.map_string_cancel_order),
        fontFamily = FontFamilies.medium,
        fontSize = 16.sp,
        letterSpacing = 1.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
