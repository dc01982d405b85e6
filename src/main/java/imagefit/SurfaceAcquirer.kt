package imagefit

import android.view.Surface
import app.scope.ChannelFactory
import camera.surface.CaptureSurfaceHolder

class SurfaceAcquirer(
    val executorProvider: e1.c_2,
) {
    var surfaceProvider: (suspend (SurfaceScope) -> Unit)? = null

    /**
     * Acquires the surface held by [c] and runs [surfaceProvider] with it while it is held.
     *
     * Throws an [IllegalStateException] if the ref-counted surface has not been initialized yet.
     */
    suspend fun acquireSurface(c: f1.c_2) {
        // Without a provider this returns before touching the ref count, so nothing is acquired.
        val surfaceProvider = surfaceProvider ?: return

        val value = c.b.a
        check(value != f1.c_2.c) {
            "Ref-count managed object has not yet been initialized. Unable to acquire."
        }
        // Increment the ref count unless the surface has already been released.
        val state = c.b
        var rawSurface: Any?
        var current: Pair<*, *>
        var next: Pair<Any?, Int>? = null
        do {
            current = state.a as Pair<*, *>
            // Leaving the loop here keeps the count unchanged and yields no surface.
            if (current == f1.c_2.d) {
                rawSurface = null
                break
            }
            rawSurface = current.first
            // The surface stays the same and only the count rises. For example, (s, 1) becomes (s,
            // 2).
            next = Pair(rawSurface, (current.second as Number).toInt() + 1)
        } while (!c.b.a(current, next))
        // Returns silently when no surface was obtained.
        val acquiredSurface = (rawSurface as Surface?) ?: return

        // Execute the provided body
        CaptureSurfaceHolder(acquiredSurface, executorProvider, androidx.activity.d_2(2, c)).use { surfaceToProvide ->
            ChannelFactory.runScoped {
                surfaceProvider.invoke(SurfaceScope(it, surfaceToProvide))
            }
        }
    }
}
