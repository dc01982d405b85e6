/*
 * Renders one row of a lazy list in one of two modes, reading the row's item from items by index.
 * In suggestion mode, selection is the full suggestion list and controller the search state, and
 * clicking the row selects that suggestion. In stop mode, selection is the stops state and
 * controller a focus manager; the row is wrapped in an animated item given the stop name and shows
 * the reorderable stop content. The untyped arguments are cast per mode, so a mismatch throws
 * ClassCastException during composition.
 */
package app.ui8

import actions.selectSuggestion
import addressfield.SuggestionItem
import app.address.search2.SearchAddressState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.FieldEntryRow
import draglist.LazyAnimatedItem
import app.address12.Address
import app.stops.ui.ReorderableItemContent
import app.address13.StopsState
import androidx.compose.ui.focus.FocusManager

// caseIndex 0 renders suggestion rows, any other value renders reorderable stops
class SelectableItemContent(
    val items: List<*>,
    private val selection: Any?,
    private val controller: Any?,
    private val onSelect: (Any?) -> Unit,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (caseIndex) {
            0 -> {
                val item = items[index] as SuggestionItem
                val all = selection as List<*>
                // Divider and isLast are opposites: every suggestion but the last shows a divider.
                val showDivider = index != all.lastIndex
                // indexOf(first()) is 0, so isFirst holds only at index 0; first() throws on an
                // empty list.
                val isFirst = index == all.indexOf(all.first())
                val isLast = index == all.lastIndex
                val state = controller as SearchAddressState
                FieldEntryRow(
                    item,
                    showDivider,
                    { selectSuggestion(state, onSelect, item) },
                    isFirst,
                    isLast,
                )
            }
            else -> {
                val stop = items[index] as Address
                val state = selection as StopsState
                val isLast = index == state.addresses.lastIndex
                val addresses = state.addresses
                val hasSeveral = addresses.size > 1
                val size = addresses.size
                val canDeleteLast = state.canDeleteLastAddress
                // Reduces to canDeleteLast || size > 1: with two or more stops each one is
                // deletable, and with one stop only when canDeleteLast is set.
                val isDeletable = size > 1 && !canDeleteLast || canDeleteLast
                val renderer = controller as FocusManager
                LazyAnimatedItem(
                    scope,
                    renderer,
                    stop.name,
                    null,
                    index,
                    false,
                ) {
                    ReorderableItemContent(
                        stop,
                        renderer,
                        index,
                        isLast,
                        hasSeveral,
                        isDeletable,
                        onSelect,
                    )
                }
            }
        }
    }
}
