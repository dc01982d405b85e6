/*
 * Draws a full-width box filled with the surface colour and holding no content. Neither the item
 * scope nor the index changes what is drawn.
 */
package app.ui.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui3.AppTheme

data object PlaceholderItem {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        Box(
            Modifier
                .fillMaxWidth(1f)
                .background(AppTheme.colorSurface, RectangleShape),
        )
    }
}
