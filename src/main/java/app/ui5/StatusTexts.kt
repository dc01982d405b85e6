package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/** The trip status line of the ride screens, drawn with an explicit composer. */
object TripStatusUi {
    @JvmStatic
    fun Content(label: String, composer: Composer, changed: Int) {
        mvi.composeWith(composer) { statusText(label, 20) }
    }
}

/** The order status line of the order screens, drawn with an explicit composer. */
object OrderStatusUi {
    @JvmStatic
    fun Content(label: String, composer: Composer, changed: Int) {
        mvi.composeWith(composer) { statusText(label, 16) }
    }
}

private val statusText: @Composable (String, Int) -> Unit = { label, size ->
    Text(
        label,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.textPrimary(),
        fontSize = size.sp,
        fontFamily = AppFonts.title,
    )
}
