/*
 * Renders the location button from a LocationStore taken out of a value holder. The store is
 * type-checked and cached, its state flow drives the button, and button events go back to the
 * store through performIntent.
 */
package galtador

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.ui4.LocationButton
import locationbutton.LocationStore

object LocationButtonContent {
    /** [content] as the compiled composable lambda the Java key holder builds its ComposableLambda from. */
    @JvmField
    val instance: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        mvi.composeWith(composer) { content(holder, renderer) }
    }

    @Composable
    fun content(
        viewModelContainer: ValueHolder<*>,
        component: ComponentRenderer
    ) {
        // Keying `remember` on the holder runs the type check once per holder; a different holder
        // instance repeats it.
        val viewModel = remember(viewModelContainer) {
            val value = viewModelContainer.value
            if (value !is LocationStore) {
                // Any other value type stops composition right away instead of failing later at a
                // call on the store.
                throw IllegalArgumentException("Argument type incorrect")
            }
            value
        }
        // collectAsState recomposes this function on each new state emission, and the delegate
        // always reads the latest value.
        val container by viewModel.state.collectAsState()
        Box {
            LocationButton(
                container,
                viewModel::performIntent,
            )
        }
    }
}
