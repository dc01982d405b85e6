package fab

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.AppTheme

/** The content of the centred map button's icon: the user's location. */
object CenteredFabContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.LocationOn, null, tint = Color(AppTheme.primaryColor().toULong())) }
}
