/*
 * Shared Compose row content that shows the map details string on one centered line, padded 8 dp
 * on each side and ellipsized when too long. Its style uses the theme's title color, the regular
 * font family and a size from ConfiguratorLoader.packInt(16).
 */
package app.ui.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import kz.taksiregion.client.R

object MapDetailsButtonContent {

    /**
     * Stored as a lambda value, so the same content can be passed to any slot that expects a
     * RowScope composable.
     */
    val content: @Composable RowScope.() -> Unit = {
        BasicText(
            text = AppResources.getString(R.string.map_details),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            style = TextStyle(
                color = AppTheme.getStyleTitle(),
                fontSize = ConfiguratorLoader.packInt(16),
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
