package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/** A top bar's title: one line, ellipsized. */
@Composable
fun TopBarTitle(title: String) {
    Text(title, color = AppColors.textPrimary(), fontSize = 18.sp, fontFamily = AppFonts.bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A top bar's navigation button (back): [icon], and [onClick] on a tap. */
@Composable
fun NavigationIconButton(onClick: () -> Unit, icon: Painter) {
    IconButton(onClick = onClick) { Icon(icon, null, tint = AppColors.textPrimary()) }
}
