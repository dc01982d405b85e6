/*
 * Draws two small navigation pieces in Compose: a flat top bar holding only a back icon, and a
 * tappable country row pairing a flag image with a code label. Colors and text style come from
 * AppTheme, and clicks go straight out through the given callbacks.
 */
package app.ui5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.toolbar.ToolbarContent
import app.ui3.AppTheme
import kz.taksiregion.client.R

/**
 * The title slot is empty and elevation is zero, so the bar shows only the back icon on the
 * theme's toolbar-button color with no shadow.
 */
@Composable
internal fun BackButton(
    backClickIntent: (Intent) -> Unit
) = TopAppBar(
    title = {},
    navigationIcon = { BackNavigationIcon(backClickIntent) },
    backgroundColor = Color(AppTheme.getToolbarButton().toULong()),
    elevation = 0.dp
)

@Composable
@JvmName("CountryItem")
internal fun CountryItem(
    code: String,
    isoCode: String,
    isSelected: Boolean,
    textColor: Color,
    onClick: () -> Unit
) {
    // Recomputed only when isoCode changes: "KK" picks ic_kazakhstan and every other code falls
    // back to ic_russia.
    @DrawableRes val icon = remember(isoCode) {
        when {
            isoCode == "KK" -> R.drawable.ic_kazakhstan
            else -> R.drawable.ic_russia
        }
    }
    // Only the start corners are rounded, and the whole surface is the click target.
    Surface(
        onClick = onClick,
        enabled = true,
        shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
            // Selection shows only as bold weight, and the label is kept to one line.
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = code,
                style = AppTheme.listItem.copy(color = textColor),
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1
            )
        }
    }
}
