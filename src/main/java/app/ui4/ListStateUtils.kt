/*
 * Lays out a ticket list as a scrolling column and supplies argument checks that throw
 * IndexOutOfBoundsException with a message naming the offending index, start or end and the size.
 * checkIndexRange hands the wording for a single bad bound to badIndexMessage. Both checks throw
 * IllegalArgumentException instead when the size itself is negative and the index is not.
 * AbstractIndexSelector only restates the selection method as abstract for subclasses.
 */
@file:JvmName("ListStateUtils")

package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticket.loaded.TicketsDetail as TicketListState
import app.ui5.lenientFormat as formatTemplate
import h0.IndexSelector
import h0.SelectionRequest

@Composable
fun StateContent(
    state: TicketListState,
    listState: LazyListState,
    performIntent: (UiIntent) -> Unit
) {
    // The caller owns listState, so the scroll position survives recomposition and can be driven
    // from outside. Each ticket in state.tickets becomes one TicketContent row.
    LazyColumn(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth(),
        state = listState
    ) {
        items(state.tickets) { ticket ->
            TicketContent(ticket, performIntent)
        }
    }
}

/**
 * Returns silently only for 0 <= index < size. For example, index 0 with size 0 fails with the
 * "must be less than size" message, and index -1 fails with the "must not be negative" message.
 */
fun checkIndexInSize(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    // The size is checked for negativity only when the index is non-negative. So index -1 with
    // size -2 still reports the negative index and not the bad size.
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        formatTemplate("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        formatTemplate("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Accepts exactly 0 <= start <= end <= size. Start is judged first, so start -1 with end 9 reports
 * only the start. Start 2 with end 1 and size 5 reports end before start. Start 0 with end 7 and
 * size 5 reports the end against the size.
 */
fun checkIndexRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message = if (start >= 0 && start <= size) {
            // When start is valid but end is negative, end < start holds as well. The end is then
            // reported through badIndexMessage as negative rather than as less than start.
            if (end >= 0 && end <= size) {
                formatTemplate("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badIndexMessage(end, size, "end index")
            }
        } else {
            badIndexMessage(start, size, "start index")
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * A negative index is reported before the size is looked at. A non-negative index with a negative
 * size throws IllegalArgumentException instead of returning a message.
 */
fun badIndexMessage(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return formatTemplate("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return formatTemplate("%s (%s) must not be greater than size (%s)", description, index, size)
}

/**
 * Implementations must supply selectIndex; nothing else is added here.
 */
abstract class AbstractIndexSelector : IndexSelector {
    abstract override fun selectIndex(items: List<*>, request: SelectionRequest): Int
}
