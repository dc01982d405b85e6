@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.ListUtils

/** Recomposes a paged history list with the arguments of its last run (R8 lambda group; [kind] 1: ListUtils.ItemList). */
class w_2(
    private val items: List<*>,
    private val isLoading: Boolean,
    private val onItemClick: (Any?, Any?) -> Any?,
    private val onReachedEnd: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ListUtils.ItemList(items, isLoading, onItemClick, onReachedEnd, composer, updateChangedFlags(changed or 1))
}
