package app.navigation8

import androidx.compose.runtime.MutableState
import app.compose.render.UserInputMode
import app.listing.LayoutSpec
import app.util.clearFocus
import ui.focus.ItemRenderer

/**
 * Blocks input only when loaded, not busy and at least one item exists; focus is cleared first.
 */
suspend fun inputBlockJob(task: LayoutSpec, isBusy: MutableState<Boolean>, menu: ItemRenderer, itemCount: MutableState<Int>) {
    if (task.loadState.isLoaded() && !isBusy.value && itemCount.value > 0) {
        clearFocus(menu)
        task.withInputMode(UserInputMode.PreventUserInput, ApiCallTracingBlock())
    }
}
