package app.ui4

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A lazy column as the compiled callers build it, with the composer handed in. */
object ListContent {
    /** [content] fills the list (a LazyListScope callback); a null state, padding or arrangement takes its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LazyList(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Called as a composable without parameters: the compiler's ComposableLambda is a Function2
        // of the composer and the changed flags, no Function7.
        val list: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                verticalArrangement = (verticalArrangement as Arrangement.Vertical?)
                    ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = (horizontalAlignment as Alignment.Horizontal?) ?: Alignment.Start,
                flingBehavior = (flingBehavior as FlingBehavior?) ?: ScrollableDefaults.flingBehavior(),
                overscrollEffect = (overscroll as OverscrollEffect?) ?: rememberOverscrollEffect(),
            ) { (content as (LazyListScope) -> Unit)(this) }
        }
        (list as (Composer, Int) -> Unit)(composer, 1)
    }

    /** [LazyList] as the payment section calls it: a null modifier is the empty one. */
    @JvmStatic
    fun Content(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = LazyList(modifier ?: Modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)

    /** The sheets' name for [LazyList]. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = LazyList(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)
}
