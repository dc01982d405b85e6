/*
 * Renders CancelCompletedSheet for the MapStateViewModel held in a ValueHolder and ignores the
 * renderer argument.
 */
package app.navigation5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.addresspoint.CancelCompletedSheet
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

import mapstate.MapStateViewModel

/**
 * remember keyed on viewModel keeps one intent-function reference across recompositions, and a
 * null effects or callback throws NullPointerException.
 */
val IntentContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModel = viewModelContainer.value
        if (viewModel !is MapStateViewModel) {
            throw IllegalArgumentException("Argument type incorrect")
        }
        val onIntent = remember(viewModel) { viewModel::performIntent }
        CancelCompletedSheet(onIntent, viewModel.state, viewModel.effects!!, viewModel.callback!!)
    }
