package app.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/** The order actions' button contents (R8 singletons the lambda caches wrap). */
object OrderActionsContent {
    /** The show button's label. */
    @JvmField
    val visibilityContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.order_actions_show), fontSize = 16.sp, fontFamily = FontFamilies.medium)
    }

    /** The receipt button's label. */
    @JvmField
    val receiptButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.order_actions_receipt), fontSize = 16.sp, fontFamily = FontFamilies.medium)
    }

    /** The delete button's label. */
    @JvmField
    val deleteButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.delete), fontSize = 16.sp, fontFamily = FontFamilies.medium)
    }
}
