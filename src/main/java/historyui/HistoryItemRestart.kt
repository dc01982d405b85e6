/*
 * Reruns a family history row when Compose restarts its group: kind 0 recomposes a canceled row
 * through HeaderItem, any other kind a completed row through EntryItem, with the same item and
 * click action.
 */
package historyui

import actions.BiAction
import androidx.compose.runtime.Composer
import app.history.CanceledFamilyHistoryItem
import app.history.CompletedFamilyHistoryItem
import app.ui5.EntryItem
import app.ui5.HeaderItem

/** Recomposition blocks of the family history rows: [kind] 0 reruns [HeaderItem] (canceled), 1 [EntryItem] (completed). */
class HistoryItemRestart(
    private val item: Any?,
    private val itemClick: BiAction,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of the saved changed flags is set before H turns them into the row's flags.
        val flags = androidx.compose.runtime.b_2.H(changed or 1)
        when (kind) {
            0 -> HeaderItem(item as CanceledFamilyHistoryItem, itemClick, composer, flags)
            else -> EntryItem(item as CompletedFamilyHistoryItem, itemClick, composer, flags)
        }
    }
}
