package app.favorites.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.AppTheme

/** The favourite-address screens' shared composable contents. */
object FavoritesSingletons {
    /** The round add button's icon. */
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, null, tint = Color(AppTheme.onPrimaryColor().toULong())) }
}
