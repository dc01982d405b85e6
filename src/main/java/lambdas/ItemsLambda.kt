/*
 * Fills a lazy list when called with its LazyListScope. The kind fixed at construction decides how
 * the two captured values are cast and read, and each element of the captured list or state adds
 * one item. Any kind other than 19 or 28 throws IllegalStateException.
 */
package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import listactions.ItemActions
import mvi.sendIntent
import theme.AppColors
import wishes.WishesIntent
import wishes.WishesState

/**
 * A lazy list's items (R8 lambda group). Kind 19: [first] is the list, each item a row whose tap
 * goes to the [second] ItemActions. Kind 28: the [first] WishesState's wishes, each a checkbox row
 * whose tap asks the [second] intent callback to toggle it.
 */
class ItemsLambda(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast fails with ClassCastException if the caller passes anything but a
        // LazyListScope.
        val scope = p1 as LazyListScope
        when (kind) {
            19 -> {
                val actions = second as ItemActions
                (first as List<*>).forEach { item ->
                    scope.item {
                        // These items get no key, so rows are tracked by position; each row shows
                        // the element's toString and hands the element itself to actions.onClick.
                        Text(
                            item.toString(),
                            modifier = Modifier.fillMaxWidth().clickable { actions.onClick(item) }.padding(vertical = 8.dp),
                            color = AppColors.contentText(),
                        )
                    }
                }
            }
            28 -> {
                val onIntent = second as Function1<*, *>
                (first as WishesState).wishes.forEach { wish ->
                    scope.item(wish.id) {
                        // The row click and the checkbox's onCheckedChange send the same Toggle
                        // with the wish as captured when the list was built, so either one flips
                        // it; the checkbox's new value is not read.
                        Row(
                            Modifier.fillMaxWidth().clickable { onIntent.sendIntent(WishesIntent.Toggle(wish)) }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(wish.title, modifier = Modifier.weight(1f), color = AppColors.contentText())
                            Checkbox(checked = wish.checked, onCheckedChange = { onIntent.sendIntent(WishesIntent.Toggle(wish)) })
                        }
                    }
                }
            }
            else -> throw IllegalStateException("no items kind $kind")
        }
    }
}
