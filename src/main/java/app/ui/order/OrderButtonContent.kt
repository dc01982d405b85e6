/*
 * Holds ready-made row-scoped composable contents for order buttons: icon contents for decrease
 * and increase, and single-line text labels for change and cancel. Each is a stored lambda, so a
 * caller passes it as a button's content slot instead of calling a composable function.
 */
package app.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

internal object OrderButtonContent {

    /**
     * Each icon carries a content description for accessibility services.
     */
    val decreaseButton: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_remove),
            contentDescription = "Decrease"
        )
    }

    val increaseButton: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = "Increase"
        )
    }

    /**
     * Both text labels share one style: 16sp medium font and 1sp letter spacing, cut to one line
     * with an ellipsis.
     */
    val changeButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.change),
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            letterSpacing = 1.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.order_button_cancel_order),
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            letterSpacing = 1.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
