package dm

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.history.Label
import app.ui5.FamilyHistoryItem

/**
 * The rows of a paged history list (R8 lambda group; [kind] 1: ListUtils.ItemList): each order's row
 * (a tap hands the order and its index to [onItemClick]); showing the last row while no page is
 * loading puts it in [lastItemState], which asks for the next page.
 */
class v_2(
    private val items: List<*>,
    private val isLoading: Boolean,
    private val onItemClick: (Any?, Any?) -> Any?,
    private val listState: Any?,
    private val lastItemState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).itemsIndexed(items) { index, item ->
            FamilyHistoryItem({ _, _ -> onItemClick(item, index) }, item as Label, currentComposer, 0)
            if (!isLoading && index == items.lastIndex) lastItemState.value = item
        }
        return Unit
    }
}
