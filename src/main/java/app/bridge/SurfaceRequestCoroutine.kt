/*
 * Suspends the caller until the surface request's result callback fires after the scope's surface
 * is provided. That callback, passed to a DirectExecutor, does nothing but resume the coroutine.
 */
package app.bridge

import imagefit.SurfaceScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SurfaceRequestCoroutine(
    val provider: RequestScope,
    val request: SurfaceScope,
) {
       suspend fun run() {
            val surface = request.surface
  suspendCancellableCoroutine<Unit> { k ->
        // Resumes once the surface has been handed over.
        provider.surfaceRequest.provideSurface(surface, DirectExecutor()) { k.resume(Unit) }
        k.invokeOnCancellation {
        }
    }
        }
}
