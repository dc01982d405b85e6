/*
 * Fills a LazyListScope in one of three ways picked by kind, reusing the same five fields with
 * different meanings. Kinds 0 and 1 add one entry per item through LazyItemLambda. When the list
 * is empty and showEmpty is set, they add placeholder entries instead. Kind 2 adds one text action
 * and a section entry for each of perMinute and hourly that is present, with showEmpty placing the
 * action first or last.
 */
package app.gallery

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m
import t1.m
import app.chips.SectionItem
import app.chips.TextActionItem
import app.map.marker.Tariffs as SectionsState
import kotlin.Unit
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Fills a lazy list. Kinds 0 and 1 show a paged item list or loading placeholders,
 * kind 2 shows the section entries between two text actions.
 */
class LazyListBuilder private constructor(
    val kind: Int,
    val items: Any?,
    val showEmpty: Boolean,
    val content: Function<*>,
    val listState: Any?,
    val lastKey: Any?
) : (LazyListScope) -> Unit {

    /**
     * List variant: the arguments are reordered into the private constructor, which takes kind
     * first.
     */
    constructor(
        items: List<*>,
        showEmpty: Boolean,
        content: Function2<*, *, *>,
        listState: LazyListState,
        lastKey: MutableState<String>,
        kind: Int
    ) : this(kind, items, showEmpty, content, listState, lastKey)

    override fun invoke(
        lazyList: LazyListScope,
    ) {
        when (kind) {
            0 -> {
                val list = items as List<*>
                if (list.isNotEmpty()) {
                    val size = list.size
                    // The content-type function returns the item at each index itself.
                    val contentType = { index: Int -> list[index] }
                    val lastKey = this.lastKey as MutableState<String>
                    val content = this.content as Function2<*, *, *>
                    val listState = this.listState as LazyListState
                    // The same list is passed as both items and allItems, so the near-end check
                    // counts from the end of the list being shown.
                    val itemLambda = LazyItemLambda(
                        list,
                        content,
                        listState,
                        list,
                        lastKey,
                        0
                    )
                    lazyList.m(
                        size,
                        null,
                        contentType,
                        n2.b_2(itemLambda, true, -1091073711)
                    )
                } else if (showEmpty) {
                    ne0.f_2.x(
                        lazyList,
                        15,
                        null,
                        LabelListSingletons.placeholderItems,
                        6
                    )
                }
            }

            // Same steps as kind 0, but LazyItemLambda gets kind 1, so items are read as Title,
            // and the placeholders come from TitleListSingletons.
            1 -> {
                val list = items as List<*>
                if (list.isNotEmpty()) {
                    val size = list.size
                    val contentType = { index: Int -> list[index] }
                    val lastKey = this.lastKey as MutableState<String>
                    val content = this.content as Function2<*, *, *>
                    val listState = this.listState as LazyListState
                    val itemLambda = LazyItemLambda(
                        list,
                        content,
                        listState,
                        list,
                        lastKey,
                        1
                    )
                    lazyList.m(
                        size,
                        null,
                        contentType,
                        n2.b_2(itemLambda, true, -1091073711)
                    )
                } else if (showEmpty) {
                    ne0.f_2.x(
                        lazyList,
                        15,
                        null,
                        TitleListSingletons.placeholderItems,
                        6
                    )
                }
            }

            else -> {
                // In this variant listState carries the text, showEmpty chooses where the action
                // goes, and content is the click handler.
                val text = listState as String?
                val leading = showEmpty
                val onClick = content as () -> Unit
                // Exactly one action entry is added: kind 0 at the top when leading is true, kind
                // 1 at the bottom otherwise.
                if (leading) {
                    val action = TextActionItem(0, text, onClick)
                    // Each entry passes a different key number to n2.b_2, which keeps the four
                    // possible entries apart.
                    ne0.f_2.w(lazyList, null, n2.b_2(action, true, 478548183), 3)
                }
                // A null sections value adds no section entries, because both checks go through a
                // safe call.
                val sections = items as SectionsState?
                val primary = sections?.perMinute
                val sectionContent = lastKey as Function4<*, *, *, *, *>
                if (primary != null) {
                    // Only perMinute is checked here. SectionItem still receives the whole
                    // sections value, with kind 0 for this entry and kind 1 for hourly.
                    val section = SectionItem(sections, sectionContent, text, 0)
                    ne0.f_2.w(lazyList, null, n2.b_2(section, true, 1992568590), 3)
                }
                if (sections?.hourly != null) {
                    val section = SectionItem(sections, sectionContent, text, 1)
                    ne0.f_2.w(lazyList, null, n2.b_2(section, true, -830120113), 3)
                }
                if (!leading) {
                    val action = TextActionItem(1, text, onClick)
                    ne0.f_2.w(lazyList, null, n2.b_2(action, true, 642158480), 3)
                }
            }
        }
    }

    // Row variant: items holds the sections, listState the text and lastKey the section content.
    constructor(
        showEmpty: Boolean,
        sections: SectionsState?,
        onClick: () -> Unit,
        text: String?,
        sectionContent: Function4<*, *, *, *, *>
    ) : this(2, sections, showEmpty, onClick, text, sectionContent)
}
