// Stands in for the R8 outlines of LazyListScope.item/items with their defaults (app.lists.ListScopeHelpers):
// item(scope, key, content, mask) and items(scope, count, key, content, mask) leave the content type at its
// default; itemsOf also takes the key and content-type functions. Hands on to the real LazyListScope.
package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
object ListScopeHelpers {
    // A ComposableLambda reads as a Function2 to Kotlin's casts: it is invoked as a ComposableLambda.
    private fun single(content: Any): @Composable LazyItemScope.() -> Unit =
        if (content is ComposableLambda) ({ content.invoke(this, currentComposer, 0) }) else content as @Composable LazyItemScope.() -> Unit

    private fun indexed(content: Any): @Composable LazyItemScope.(Int) -> Unit =
        if (content is ComposableLambda) ({ index -> content.invoke(this, index, currentComposer, 0) }) else content as @Composable LazyItemScope.(Int) -> Unit

    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key = key, content = single(content))

    @JvmStatic
    fun items(scope: LazyListScope, count: Int, key: Any?, content: Any, mask: Int) =
        scope.items(count, key as ((Int) -> Any)?, itemContent = indexed(content))

    @JvmStatic
    fun itemsOf(scope: LazyListScope, count: Int, key: Any?, contentType: Any?, content: Any) =
        scope.items(
            count,
            key as ((Int) -> Any)?,
            (contentType as ((Int) -> Any?)?) ?: { null },
            indexed(content)
        )
}
