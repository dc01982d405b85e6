package app.itemlambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screen.ItemContentLambda
import theme.AppColors
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Lazy-list rows of a screen's state. Kind 4 is a bonus history row (built with the state before
 * the handler), kind 6 a driver ticket of the ticket screen, kind 7 a scooter of a parking; the
 * bonus and scooter rows are [ItemContentLambda]'s.
 */
class ItemRowLambda(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            4 -> ItemContentLambda(items, second as (Any?) -> Any?, first, 3).invoke(scope, index, composer, changed)
            7 -> ItemContentLambda(items, first as (Any?) -> Any?, second, 6).invoke(scope, index, composer, changed)
            else -> {
                val item = items[index]
                val onSelect = first as (Any?) -> Any?
                val row: @Composable () -> Unit = {
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp), color = AppColors.cardText())
                }
                (row as (Composer, Int) -> Unit)(composer, 1)
            }
        }
    }
}
