/*
 * Fills a lazy list with one item per haggle variant, or with three loading placeholders when
 * there are none. An instance is itself the list-content lambda, so it can be passed straight to a
 * lazy list builder.
 */
package app.comments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.model2.HaggleVariants

internal class LazyRowContent(
    val items: HaggleVariants,
    val expanded: Int,
    val label: Boolean,
    val itemContent: (Any) -> Unit,
    val listState: MutableState<LazyListState>
): (LazyListScope) -> Unit {
    override fun invoke(input: LazyListScope) {
        input.apply {
            if (items.isNotEmpty()) {
                // Each variant is its own key, so variants must be distinct, because Compose lazy
                // lists reject duplicate keys. Stable keys also keep item state when the list
                // changes.
                items(
                    items = items,
                    key = { it }
                ) { variant ->
                    HaggleVariantItem(variant, expanded, label, itemContent, listState)
                }
            } else {
                // Placeholders while no variants are available
                items(3) { index ->
                    with(PlaceholderItems) {
                        content(index)
                    }
                }
            }
        }
    }
}
