/*
 * Draws the saved address screen from the view model its holder carries. It collects the view
 * model's state, draws a FavoriteAddressItem from it, and sends that item's intents back through
 * performIntent.
 */
package app.address4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.address5.AddressScreenState
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.events3.BaseViewModel
import app.ui4.FavoriteAddressItem
import mvi.composeWith

@Composable
private fun FavoriteAddressContent(holder: ValueHolder<*>) {
    // The cast is remembered per holder. A holder whose value is not a BaseViewModel throws
    // IllegalArgumentException.
    val viewModel = remember(holder) {
        holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    // Each new state recomposes the item. A state that is not an AddressScreenState fails the cast
    // below.
    val state by viewModel.state.collectAsState()
    FavoriteAddressItem(state as AddressScreenState) { viewModel.performIntent(it) }
}

/** The saved address details screen's content: the state of the container's view model, its intents sent back to it. */
object FavoriteAddressHolder {
    /**
     * The renderer and the two integers are ignored.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { FavoriteAddressContent(holder) }
    }
}
