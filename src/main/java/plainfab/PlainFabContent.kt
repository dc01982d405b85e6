package plainfab

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.AppTheme

/** The content of a plain round button's icon: the menu. */
object PlainFabContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Menu, null, tint = Color(AppTheme.onPrimaryColor().toULong())) }
}
