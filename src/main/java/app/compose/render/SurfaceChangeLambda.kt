package app.compose.render

import android.view.Surface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

internal object SurfaceChangeLambda {
    suspend inline operator fun invoke(
        scope: CoroutineScope,
        viewModelContainer: VerticalSegment,
        surface: Surface,
        width: Int,
        height: Int,
    ) {
        // Wait for the previous surface job to finish before handing out the new surface.
        viewModelContainer.job?.cancelAndJoin()

        // If onSurface is null, nothing receives the surface, but the previous job is still
        // cancelled.
        val receiver = SurfaceReceiverScope(viewModelContainer, scope)
        viewModelContainer.onSurface?.invoke(receiver, surface, width, height)
    }
}
