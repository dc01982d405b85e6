/*
 * Supplies lazy list items by index. The count, key, content type and composed content all come
 * from content and its intervals, except that keys cached in itemsScope for the current range take
 * over. Two providers are equal, and hash alike, whenever their content is equal, whatever their
 * state, intervals or itemsScope.
 */
package app.listing

import androidx.compose.foundation.lazy.layout.l_2
import androidx.compose.foundation.lazy.layout.o0
import androidx.compose.foundation.lazy.layout.q1_2
import composables.ComposableLambdas
import lambdas.ItemContentLambda
import androidx.compose.runtime.X
import androidx.compose.runtime.h
import androidx.compose.runtime.p
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

internal class ListItemProvider(
    private val state: LazyListState,
    private val content: ListItemContent,
    private val intervals: LazyItemScope,
    private val itemsScope: q1_2,
) : o0 {
    override fun e(value: Any?): Int = itemsScope.h(value)

    override fun a(): Int = content.intervals.b

    // Keys cached for the current range take precedence over the content's own key.
    override fun b(index: Int): Any {
        val keys = itemsScope.d as Array<Any?>
        // The cached keys start at itemsScope.b, so the index is shifted by that amount. An index
        // outside the array, or a null entry, falls back to content.key. Example: with b = 10 and
        // three cached keys, index 11 reads keys[1], while index 14 asks content.
        return keys.getOrNull(index - itemsScope.b) ?: content.key(index)
    }

    override fun c(index: Int): Any? {
        val interval = content.intervals.g(index)
        // Interval positions are relative, so index 7 in an interval that starts at 5 passes 2 to
        // the type function.
        val localIndex = index - interval.a
        return interval.c.type.invoke(localIndex)
    }

    override fun d(index: Int, composer: Composer, changed: Any?) {
        composer.X(-462424778)
        l_2.b(
            changed,
            index,
            state.pinnedItems,
            ComposableLambdas.rememberLambda(-824725566, ItemContentLambda(this, index, 1), composer),
            composer,
            3072
        )
        composer.p(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItemProvider) return false

        return content == other.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }
}
