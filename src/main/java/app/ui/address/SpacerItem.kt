/*
 * Draws a full-width surface-coloured cap for a list. Variant 0 rounds the top corners, and any
 * other value rounds the bottom corners and adds 8.dp of unpainted space below.
 */
package app.ui.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

data class SpacerItem(val variant: Int) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (variant) {
            0 ->                 Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .background(AppTheme.colorSurface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                )
            else ->                 Box(
                    Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth(1f)
                        .background(AppTheme.colorSurface, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)),
                )
        }
    }

    /**
     * These are shared instances for the two shapes, and as a data class, SpacerItem(0) equals
     * topSpacer.
     */
    companion object {
        val topSpacer = SpacerItem(0)
        val bottomSpacer = SpacerItem(1)
    }
}
