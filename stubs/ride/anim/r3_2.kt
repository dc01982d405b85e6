// Stand-in for R8-merged gesture/scroll suspend functions placed in ride.anim.r3_2: d = awaitEachGesture,
// i = scrollBy. Static suspend members, so compiled Java passes the continuation explicitly and
// Kotlin calls them as suspend functions.
package ride.anim

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object r3_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)

    @JvmStatic
    suspend fun i(state: ScrollableState, value: Float): Float = state.scrollBy(value)
}
