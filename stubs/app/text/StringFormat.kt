// Stands in for LazyListScope.item/items in their compiled $default forms under the R8 outline holder the address
// lists call (app.text.StringFormat): the content is a compiled composable lambda; a set mask bit keeps the default
// (bit 0 key, bit 1 content type for item; bit 1 key, bit 2 content type for items).
package app.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object StringFormat {
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        scope.item(
            key = if (mask and 1 != 0) null else key,
            contentType = null,
            content = content as @Composable LazyItemScope.() -> Unit,
        )
    }

    @JvmStatic
    fun items(scope: LazyListScope, count: Int, key: Any?, itemContent: Any, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        scope.items(
            count = count,
            key = if (mask and 2 != 0) null else key as ((Int) -> Any)?,
            contentType = { null },
            itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
