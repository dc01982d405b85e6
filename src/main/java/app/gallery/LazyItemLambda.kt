/*
 * Composes one entry of a list of Label or Title items, with kind choosing which, and stores a key
 * in lastKey when the entry is near the end of allItems. The changed bits for scope and index are
 * folded into flags first. Those flags decide whether the entry runs or is skipped. Each kind
 * wraps its work in its own replaceable group, which must be closed before the branch ends.
 */
package app.gallery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.h
import androidx.compose.runtime.MutableState
import app.history.Label
import app.history.Title
import app.ui5.LabelItemUi
import app.ui5.TitleItemUi
import kotlin.Unit
import androidx.compose.runtime.a
import t1.h
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState

/** Item content of a paged list; stores the last item's key when the end is near while scrolling. */
class LazyItemLambda(
    val items: List<*>,
    val content: Function2<*, *, *>,
    val listState: LazyListState,
    val allItems: List<*>,
    val lastKey: MutableState<String>,
    val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var flags: Int
        // When the caller leaves the scope bits unset, composer.changed(scope) fills them in: 4 if
        // the scope changed, 2 if not. The index bits follow the same pattern with 32 or 16.
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(scope)) {
                4
            } else {
                2
            }) or changed
        } else {
            flags = changed
        }
        if ((changed and 0b110000) == 0) {
            flags = flags or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        // With changed 0 and both arguments unchanged, flags is 2 or 16 = 18. Masked, that is
        // still 18, not 0b10010010, so the entry still runs.
        if (composer.shouldExecute((flags and 0b10010011) != 0b10010010, flags and 1)) {
            when (kind) {
                0 -> {
                    val label = items[index] as Label
                    composer.startReplaceableGroup(-809892068)
                    LabelItemUi.item(
                        content,
                        label,
                        composer,
                        0
                    )
                    // The near-end check runs only when listState.h.a() returns true.
                    if (listState.h.a()) {
                        // The second test decides the outcome. With size 50, index 40 gives 10 and
                        // stores the key, while index 39 gives 11 and does not.
                        if (allItems.size - index < 20 && allItems.size - index <= 10) {
                            val last = allItems.last() as Label
                            lastKey.value = last.label
                        }
                    }
                    composer.endReplaceableGroup()
                }

                else -> {
                    // items must hold Title values for this kind; any other entry makes the cast
                    // throw.
                    val title = items[index] as Title
                    composer.startReplaceableGroup(-255909924)
                    TitleItemUi.item(
                        content,
                        title,
                        composer,
                        0
                    )
                    if (listState.h.a()) {
                        if (allItems.size - index < 20 && allItems.size - index <= 10) {
                            val last = allItems.last() as Title
                            lastKey.value = last.name
                        }
                    }
                    composer.endReplaceableGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
