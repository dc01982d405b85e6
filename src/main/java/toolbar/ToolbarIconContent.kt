package toolbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.AppTheme

/** The content of a toolbar button's icon: close. */
object ToolbarIconContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Close, null, tint = Color(AppTheme.iconColor().toULong())) }

    /** [content] under the name the icon buttons take it by. */
    @JvmField
    val icon = content
}
