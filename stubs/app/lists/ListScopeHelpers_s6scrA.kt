// Stands in for the R8 outlines of LazyListScope.item/items with their defaults (app.lists.ListScopeHelpers):
// item(scope, key, content, mask) and items(scope, count, key, content, mask) leave the content type at its
// default; itemsOf also takes the key and content-type functions. Hands on to the real LazyListScope.
package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
object ListScopeHelpers {
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key = key, content = content as @Composable LazyItemScope.() -> Unit)

    @JvmStatic
    fun items(scope: LazyListScope, count: Int, key: Any?, content: Any, mask: Int) =
        scope.items(count, key as ((Int) -> Any)?, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)

    @JvmStatic
    fun itemsOf(scope: LazyListScope, count: Int, key: Any?, contentType: Any?, content: Any) =
        scope.items(
            count,
            key as ((Int) -> Any)?,
            (contentType as ((Int) -> Any?)?) ?: { null },
            content as @Composable LazyItemScope.(Int) -> Unit
        )
}
