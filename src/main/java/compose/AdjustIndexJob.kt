/*
 * Passes the last index of a SizedLayer result, count minus one, with offset 0 to the list state's
 * j.
 */
package compose

import rn.SizedLayer
import t1.j
import androidx.compose.foundation.lazy.LazyListState

class AdjustIndexJob(
    private val pager: LazyListState
) {

    suspend fun adjust(result: Any?) {
        when (val state = result as SizedLayer) {
            is SizedLayer -> pager.j(state.count - 1, 0)
        }
    }
}
