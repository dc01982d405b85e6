// Stands in for foundation's HorizontalPager under the name the code uses for it (PagerView.render with the
// composer and changed flags passed explicitly); it hands on to the library.
package components

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object PagerView {
    /** HorizontalPager(state for [pageCount] pages, modifier, ...) whose page content is ([PagerScope], page, composer, changed). */
    @JvmStatic fun render(
        pageCount: Int, modifier: Modifier?, state: Any?, pageSpacing: Float, contentPadding: Any?, beyondViewportPageCount: Any?,
        key: Any?, reverseLayout: Boolean, content: Any, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val page = content as (Any?, Any?, Any?, Any?) -> Any?
        HorizontalPager(rememberPagerState { pageCount }, modifier ?: Modifier, reverseLayout = reverseLayout) { index ->
            page(this, index, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
