/*
 * Jumps the list instantly to item 0 at offset 0.
 */
package app.ui.scroll

import app.ticket.ClientBrameLinUiModel
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun RefreshLoop(viewModel: LazyListState, schedule: ClientBrameLinUiModel) {
    viewModel.scrollToItem(0, 0)
}
