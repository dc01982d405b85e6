/*
 * Pairs an item's index with its key; equality compares both.
 */
package ui.lazy

data class ItemPosition(
    val index: Int,
    val key: Any?
)
