/*
 * Builds a composable for an AnimatedVisibility scope that puts a flat 40 dp floating action
 * button at the centre of a full-size box. Its click handler is a PanelClickAction built from the
 * four constructor values and kept with remember, keyed on those same values, so a new handler is
 * made only when one of them changes. The button's inner content comes from PanelButtonSingletons.
 */
package app.animation4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.state.MapState
import app.model2.OrderInfo
import app.ui3.AppTheme

class AnimatedPanelContent(private val viewState: MapState, private val onAction: (Any) -> Unit, private val expanded: Boolean, private val model: OrderInfo) {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.size(40.dp).align(Alignment.Center)) {
                val containerColor = AppTheme.fabContainerColor
                // Only the default elevation is set to zero; the other elevation states keep their
                // default values.
                val elevation = FloatingActionButtonDefaults.elevation(0.dp)
                val onClick: () -> Unit = remember(viewState, onAction, expanded, model) {
                    PanelClickAction(viewState, onAction, expanded, model, 0)
                }
                FloatingActionButton(
                    onClick = onClick,
                    containerColor = containerColor,
                    elevation = elevation,
                    content = PanelButtonSingletons.content
                )
            }
        }
    }
}
