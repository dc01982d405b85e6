/*
 * Fills a LazyListScope through its m call with one entry per element of
 * viewModel.incompatibleOptions. It supplies ItemKeyLambda, ItemContentTypeLambda, and a
 * SlotContentLambda that wraps itemContent. The two cases differ only in the indexes passed to
 * these helpers: 0, 27, 19 and 4 versus 1, 28, 20 and 5.
 */
package app.comments

import app.ui.screen.ItemContentTypeLambda
import app.compose.render.ItemKeyLambda
import app.ui.emptystate.SlotContentLambda
import app.map.state.MapState
import t1.m
import androidx.compose.foundation.lazy.LazyListScope

class LazyRowContentLambda(
    private val viewModel: MapState,
    private val itemContent: Function1<*, *>,
    private val caseIndex: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val lazyGroupLoader = p1 as LazyListScope
        return when (caseIndex) {
            0 -> {
                // The list is read once per call and the same reference feeds the count and all
                // three helpers, so an empty list passes a count of 0.
                val items = viewModel.incompatibleOptions
                val key = DispatchLambda(0)
                val size = items.size
                lazyGroupLoader.m(
                    size,
                    ItemKeyLambda(27, key, items),
                    ItemContentTypeLambda(19, items),
                    n2.b_2(SlotContentLambda(items, itemContent, 4), true, -632812321)
                )
                Unit
            }

            else -> {
                val items = viewModel.incompatibleOptions
                val key = DispatchLambda(1)
                val size = items.size
                lazyGroupLoader.m(
                    size,
                    ItemKeyLambda(28, key, items),
                    ItemContentTypeLambda(20, items),
                    n2.b_2(SlotContentLambda(items, itemContent, 5), true, -632812321)
                )
                Unit
            }
        }
    }
}
