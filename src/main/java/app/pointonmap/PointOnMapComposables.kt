/*
 * Renders a back-stack entry: reads the view model from its holder, collects its state and passes
 * it, cast to MapScreenState, with performIntent to MapScreen.
 */
package app.pointonmap

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.events3.BaseViewModel
import app.ui5.MapScreen
import map.state.MapScreenState
import mvi.composeWith

/** The point-on-map screen's content: the map (app.ui5.MapScreen) over its view model's map state. */
object PointOnMapComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            // Remembered per holder: the lookup reruns only for a new holder, and a value that is
            // not a BaseViewModel throws.
            val viewModel = remember(holder) {
                holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state by viewModel.state.collectAsState()
            MapScreen(state as MapScreenState, viewModel::performIntent, currentComposer, 1)
        }
    }
}
