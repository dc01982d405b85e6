/*
 * When loading is on, a box fills the parent, tints it black at 0.3 alpha and centres a spinner.
 * When loading is off, nothing is composed.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** While [isLoading], a dimmed layer with a spinner covers the screen and takes its taps. */
@Composable
fun LoadingOverlay(isLoading: Boolean) {
    if (!isLoading) return
    // Background comes before clickable, so taps anywhere on the tint reach the empty handler.
    // Nothing underneath reacts, and the null indication shows no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
