@file:JvmName("La_2")
// Stands in for HorizontalPager in its R8-reordered compiled form (di.la_2.b): the pager state, the modifier and the
// page content are passed; every other argument of these calls is defaulted. Hands on to the real HorizontalPager.
package di

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object la_2 {
    @JvmStatic
    fun b(
        pageSpacing: Float, changed: Int, defaults: Int, composer: Composer, contentPadding: Any?, pageContent: Any,
        pageSize: Any?, flingBehavior: Any?, key: Any?, pageNestedScrollConnection: Any?, modifier: Modifier?,
        verticalAlignment: Any?, state: PagerState, snapPosition: Any?, reverseLayout: Boolean,
    ) {
        mvi.composeWith(composer) { pager(state, modifier ?: Modifier, pageContent) }
    }
}

private val pager: @Composable (PagerState, Modifier, Any) -> Unit = { state, modifier, pageContent ->
    HorizontalPager(state = state, modifier = modifier) { page ->
        (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0)
    }
}
