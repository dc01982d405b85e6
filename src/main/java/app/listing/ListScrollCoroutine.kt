/*
 * Holds a target index and count for a lazy list. scroll hands them to h1_2.b together with a
 * ListAnimationScope, 100, and the list's current layout density.
 */
package app.listing

import androidx.compose.foundation.lazy.layout.h1_2
import scroll.ScrollReceiver
import androidx.compose.foundation.lazy.LazyListState

internal class ListScrollCoroutine(
    val owner: LazyListState,
    val index: Int,
    val count: Int,
) {
    suspend fun scroll(data: ScrollReceiver) {
        h1_2.b(
            ListAnimationScope(data, owner, 0),
            index,
            count,
            100,
            owner.layoutResult.value.density
        )
    }
}
