/*
 * Adapts a two-argument composable callback to ListContent and picks the row or column form by
 * kind. kind 0 treats item and itemState as RowArrangement and RowAlignment, and any other kind
 * treats them as ColumnArrangement and ColumnAlignment, so the stored values must match the kind.
 * Every other field passes through unchanged, with the Composer taken from the first argument.
 */
package app.listing

import androidx.compose.runtime.b_2
import app.ui4.ListContent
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

internal class ListContentLambda(
    private val state: Modifier,
    private val owner: LazyListState,
    private val padding: ContentPadding,
    private val item: Any?,
    private val itemState: Any?,
    private val modifier: FlingHandler,
    private val enabled: Boolean,
    private val onAction: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument is only checked to be an Int. The change value passed on comes from
        // the stored changed field with its lowest bit set, not from this argument.
        p1 as Composer
        (p2 as Int)
        val id2 = b_2.H(changed or 1)
        when (kind) {
            0 -> {
                ListContent.row(
                    state,
                    owner,
                    padding,
                    item as RowArrangement,
                    itemState as RowAlignment,
                    modifier,
                    enabled,
                    onAction,
                    p1,
                    id2
                )
            }

            else -> {
                ListContent.column(
                    state,
                    owner,
                    padding,
                    item as ColumnArrangement,
                    itemState as ColumnAlignment,
                    modifier,
                    enabled,
                    onAction,
                    p1,
                    id2
                )
            }
        }
        return Unit
    }
}
