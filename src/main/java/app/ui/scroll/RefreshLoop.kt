package app.ui.scroll

import app.listing.LayoutSpec
import app.ticket.ClientBrameLinUiModel

/**
 * Jumps to the first item without animation; schedule is not read.
 */
internal suspend fun RefreshLoop(viewModel: LayoutSpec, schedule: ClientBrameLinUiModel) {
    viewModel.scrollToItem(0, 0)
}
