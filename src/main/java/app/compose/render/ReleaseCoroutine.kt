/*
 * Suspending step that emits the interaction to the source. After emit returns, it disposes the
 * handle; a null handle means nothing is disposed.
 */
package app.compose.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction

/** Emits [interaction] to [source], then disposes [handle] if there is one. */
class ReleaseCoroutine(
    @JvmField val source: MutableInteractionSource,
    @JvmField val interaction: Interaction,
    @JvmField val handle: DisposableHandle?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        source.emit(interaction)
        val handle = this.handle
        if (handle != null) {
            handle.dispose()
        }
    }
}
