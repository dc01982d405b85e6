/*
 * Stores the collected scope, then requests its surface inside NonCancellable, so cancelling the
 * collector cannot abort a surface hand-over already under way.
 */
package app.bridge

import imagefit.SurfaceScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SurfaceCollectCoroutine(
    val provider: RequestScope,
) {
    lateinit var value: Any
    suspend fun collect (value: SurfaceScope) {
        this.value =  value;
        withContext(NonCancellable) {
            SurfaceRequestCoroutine(provider,value).run()
        }
    }

}
