// Stand-in for wi0.b1_2: R8's name for kotlinx.coroutines' SharingStarted companion; a(n) picks the
// sharing start by its index (0 eagerly, 1 lazily, 2 while subscribed), handing on to the real ones.
@file:JvmName("Wi0S5coremap")
package wi0

import kotlinx.coroutines.flow.SharingStarted

object b1_2 {
    @JvmStatic
    fun a(kind: Int): SharingStarted = when (kind) {
        0 -> SharingStarted.Eagerly
        1 -> SharingStarted.Lazily
        else -> SharingStarted.WhileSubscribed()
    }
}
