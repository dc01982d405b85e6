package app.compose.render

import interaction.InteractionEmitter
import interaction.InteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

/** Emits [interaction] to [source], then disposes [handle] if there is one. */
class ReleaseCoroutine(
    @JvmField val source: InteractionEmitter,
    @JvmField val interaction: InteractionEvent,
    @JvmField val handle: DisposableHandle?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // If emit throws or is cancelled, the handle is not disposed.
        source.emit(interaction)
        val handle = this.handle
        if (handle != null) {
            handle.dispose()
        }
    }
}
