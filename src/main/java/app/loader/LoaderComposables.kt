/*
 * Supplies the loader component's render lambda: it ignores its holder, renderer and flags, and
 * only shows a progress indicator.
 */
package app.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The loader component's content: a progress indicator in the middle of the screen. */
object LoaderComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { _, _, composer, _ ->
        composeWith(composer) {
            // Filling the whole size with centre alignment keeps the spinner in the middle of the
            // screen.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
