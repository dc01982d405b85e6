/*
 * Stores a fixed set of ListLayout.render arguments as a two-argument composable callback, so the
 * layout can run again with a fresh Composer. Each stored field is forwarded in constructor order
 * up to onAction. The Composer and two change values follow, and flags goes last.
 */
package app.listing

import androidx.compose.runtime.b_2
import common.ListLayout
import effects.ScrollEffect
import kotlin.jvm.internal.Lambda
import layout.ColumnArrangement
import layout.ContentPadding
import layout.RowArrangement
import scroll.FlingHandler
import ui.ColumnAlignment
import ui.RowAlignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class ListRowLambda(
    private val state: Modifier,
    private val owner: LazyListState,
    private val padding: ContentPadding,
    private val enabled: Boolean,
    private val modifier: FlingHandler,
    private val selected: Boolean,
    private val colors: ScrollEffect,
    private val itemState: RowAlignment,
    private val item: RowArrangement,
    private val itemContent: ColumnAlignment,
    private val rowState: ColumnArrangement,
    private val onAction: Function1<*, *>,
    private val changed: Int,
    private val changed2: Int,
    private val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        (p2 as Int)
        // Only the first change value has its lowest bit forced on before conversion; changed2 is
        // converted as it is. The Int argument is checked but never read.
        val id3 = b_2.H(changed or 1)
        val id4 = b_2.H(changed2)
        ListLayout.render(
            state, owner, padding, enabled, modifier, selected, colors, itemState, item, itemContent, rowState, onAction, p1, id3, id4, flags
        )
        return Unit
    }
}
