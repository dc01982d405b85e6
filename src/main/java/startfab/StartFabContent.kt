/*
 * Holds the back-arrow icon for a start-aligned round button, tinted with the theme's on-primary
 * colour taken as a packed ULong.
 */
package startfab

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.AppTheme

/** The content of the start-aligned round button's icon: back. */
object StartFabContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, null, tint = Color(AppTheme.onPrimaryColor().toULong())) }
}
