/*
 * Fades a centred progress spinner in and out over the map as visible changes. The bottom padding
 * moves the spinner's centre up from the screen's middle.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** While a car is being searched for, a spinner turns above the map's pin ([bottomPadding] is the pin's offset). */
@Composable
fun SearchingIndicator(visible: Boolean, bottomPadding: Dp) {
    // When visible turns false, fadeOut runs before the content leaves composition, so the spinner
    // stays drawn while it fades.
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        // Only the bottom of the full-size box is padded, so Center sits half of bottomPadding
        // above the screen's middle: 80 dp gives 40 dp.
        Box(Modifier.fillMaxSize().padding(bottom = bottomPadding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(56.dp), strokeWidth = 3.dp)
        }
    }
}
