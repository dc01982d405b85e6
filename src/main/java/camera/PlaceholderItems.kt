/*
 * Holds a single loading placeholder for a lazy list: a 72 dp square box with a 24 dp progress
 * spinner in its centre, wrapped once in a ComposableLambda that every use shares.
 */
package camera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableLambda

/** The photo strip's placeholder items. */
object PlaceholderItems {
    /**
     * LazyItemScope is the receiver so this can be a lazy list item's content; the scope itself is
     * not used.
     */
    private val loadingContent: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.size(72.dp), contentAlignment = Alignment.Center) {
            // Centring the 24 dp spinner in the 72 dp box leaves 24 dp of space on each side.
            CircularProgressIndicator(Modifier.size(24.dp))
        }
    }

    /** Shown after the photos while one is being saved. */
    val loading = ComposableLambda(loadingContent, true, 1_093_520_731)
}
