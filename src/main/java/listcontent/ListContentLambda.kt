package listcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gradientlist.GradientListState
import rentdetails.RentDetails
import sheetlist.ListSheetState

/**
 * A lazy list's content (LazyListScope) selected by [kind]: 13 a list sheet's items, 24 the items
 * under a gradient strip (a click hands the item to [callback]), 17 a rent's detail rows.
 */
class ListContentLambda(private val kind: Int, private val state: Any?, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        when (kind) {
            17 -> {
                val rows = (state as RentDetails).rows
                list.items(rows.size) { i ->
                    Text("${rows[i].first}: ${rows[i].second}", Modifier.fillMaxWidth().padding(16.dp), color = theme.AppColors.textPrimary())
                }
            }
            else -> {
                val items = if (kind == 13) (state as ListSheetState).items else (state as GradientListState).items
                list.items(items.size) { i ->
                    Text(items[i].toString(), Modifier.fillMaxWidth().clickable { callback(items[i]) }.padding(16.dp),
                        color = theme.AppColors.textPrimary())
                }
            }
        }
        return Unit
    }
}
