// Stands in for foundation's rememberLazyListState (compiled form) under the name the address lists use:
// the list state is kept in the composition's slot table, as remember does.
package lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

object ScrollStates {
    /** rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset); set bits of [defaults] (1, 2) use 0. */
    @JvmStatic
    fun rememberListState(index: Int, offset: Int, composer: Composer, defaults: Int): LazyListState {
        composer.startReplaceGroup(-1470655781)
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.Empty) {
            LazyListState(if (defaults and 1 != 0) 0 else index, if (defaults and 2 != 0) 0 else offset)
                .also { composer.updateRememberedValue(it) }
        } else {
            remembered as LazyListState
        }
        composer.endReplaceGroup()
        return state
    }
}
