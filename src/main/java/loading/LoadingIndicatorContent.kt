/*
 * Draws a full-screen loading overlay: a centered progress spinner in the theme's progress color,
 * on top of a box that swallows clicks.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import backstack.ComposeHeader
import backstack.ViewModelContainer
import theme.progressColor

internal val LoadingIndicatorContent: @Composable (ViewModelContainer, ComposeHeader) -> Unit = { _, _ ->
    // Consumes clicks so the content underneath does not react while loading.
    val onClick = remember { {} }
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(progressColor.copy(alpha = 0f), RectangleShape)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = progressColor)
    }
}
