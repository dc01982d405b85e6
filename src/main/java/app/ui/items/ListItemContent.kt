/*
 * Renders one lazy-list row for a given index, reading either a Chapter or a Question from items
 * depending on kind. invoke receives the item scope, the index, the Composer and the change flags
 * as untyped arguments and casts each one. Kind 0 renders through ReaderScreens.chapterItem, and
 * any other kind through QuestionItems.questionItem, both given the shared itemAction. Both
 * branches compute the same dirty flags and call composer.R() instead of the item when composer.O
 * returns false.
 */
package app.ui.items

import androidx.compose.runtime.O
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.p
import app.questionlist.QuestionItems
import app.ui5.ReaderItems as ReaderScreens
import quiz.Chapter
import quiz.Question
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ListItemContent(
    val items: List<*>,
    val itemAction: Function1<*, *>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Compose change flags for the item scope and the index
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Only when bits 0x30 of changed are clear does composer.e(index) decide whether
                // 32 or 16 is added to dirty.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // With dirty 18 (2 from the scope, 16 from the index), the mask 0x93 leaves 18,
                // which differs from 146, so the second argument is true; only masked bits equal
                // to exactly 146 give false.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    // The index is used unchecked, so an index past the end of items, or an
                    // element that is not a Chapter, throws here.
                    val item = items[index] as Chapter
                    composer.X(1001409199)
                    ReaderScreens.chapterItem(item, itemAction, composer, 0)
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Compose change flags for the item scope and the index
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    // Same steps as kind 0, except that the element must be a Question and a
                    // different constant goes to composer.X.
                    val item = items[index] as Question
                    composer.X(1396433095)
                    QuestionItems.questionItem(item, itemAction, composer, 0)
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
