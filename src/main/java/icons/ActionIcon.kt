package icons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import theme.AppColors

/** The icon of a sheet's action button, as the composable content the button takes. */
object ActionIcon {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.ArrowForward, null, tint = AppColors.accent()) }
}
