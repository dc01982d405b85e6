/*
 * Draws one family history row as a content lambda: invoke runs the stored content with the
 * caller's composer and flags, and kind picks the row type that item is cast to.
 */
package renderers

import actions.BiAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.history.CanceledFamilyHistoryItem
import app.history.CompletedFamilyHistoryItem
import app.ui5.FamilyHistoryRow

/** The rows' content lambdas: [kind] 5 draws a canceled family order, 6 a completed one. */
class ComponentRenderer(
    private val kind: Int,
    private val itemClick: BiAction,
    private val item: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The cast lets the composer and changed flags reach the @Composable lambda.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Any kind other than 5 or 6 throws IllegalStateException when drawn, not when constructed.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            5 -> FamilyHistoryRow(item as CanceledFamilyHistoryItem, itemClick)
            6 -> FamilyHistoryRow(item as CompletedFamilyHistoryItem, itemClick)
            else -> throw IllegalStateException("ComponentRenderer kind $kind")
        }
    }
}
