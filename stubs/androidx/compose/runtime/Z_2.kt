// Stands in for Compose's CompositionScopedCoroutineScopeCanceller under its R8 name (androidx.compose.runtime.z_2):
// the remembered holder of rememberCoroutineScope's scope (a), cancelled when it leaves the composition.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class z_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}
