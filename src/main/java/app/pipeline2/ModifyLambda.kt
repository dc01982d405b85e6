/*
 * Packs several one-argument callbacks into one class. The constructor captures an index, a value
 * and a kind, and invoke casts its argument and the captured value to whatever that kind needs.
 * Kinds 0 to 6 each have a branch, and every other kind falls to the focus branch.
 * WeightedRowMeasure builds kind 0 through the second constructor.
 */
package app.pipeline2

import app.content.PlaceholderLayout
import database.ProgramHandle
import app.focus.FocusState
import app.measure.ContentMeasure
import app.measure.ContentPlaceable
import app.snapshot.ColorUtils
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListState

class ModifyLambda(val index: Int, val value: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes value first and index second, then forwards to the primary constructor;
     * WeightedRowMeasure passes the placeable and the rounded spacing this way.
     */
    constructor(value: Any?, index: Int, kind: Int) : this(index, value, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val w = p1 as ContentMeasure
                // Places at y = -index, which shifts the child up: with index 8 its top lands at
                // -8.
                val i = -index
                ContentMeasure.place(w, value as ContentPlaceable, 0, i)
                return Unit
            }
            1 -> {
                val h = p1 as ProgramHandle
                val idx = index
                val v = value as Long?
                if (v == null) {
                    h.program.bindNull(idx)
                } else {
                    h.program.bindLong(idx, v)
                }
                return Unit
            }
            2 -> {
                val h = p1 as ProgramHandle
                val idx = index
                val v = value as String?
                if (v == null) {
                    h.program.bindNull(idx)
                } else {
                    h.program.bindString(idx, v)
                }
                return Unit
            }
            3 -> {
                val l = p1 as ArrayList<Any?>
                val v = value as PlaceholderLayout
                val i = index
                // ArrayList.add shifts later items right and throws IndexOutOfBoundsException if
                // index exceeds the list size.
                l.add(i, v)
                return Unit
            }
            4 -> {
                val l = p1 as ArrayList<Any?>
                val v = value
                // Returns the element that set replaced, not Unit.
                return l.set(index, v)
            }
            5 -> {
                val l = p1 as MutableList<Any?>
                val v = value as Collection<Any?>
                // Returns true only if the list changed, so an empty collection yields false.
                return l.addAll(index, v)
            }
            6 -> {
                val items = p1 as androidx.compose.foundation.lazy.layout.x0_2
                val handle = (value as LazyListState).handle
                val parent = ColorUtils.currentCollector()
                val collector = parent?.collector()
                val previous = ColorUtils.enter(parent)
                try {
                // queues a request for the item at index and the one after it
                for (offset in 0 until 2) {
                    val i = index + offset
                    val constraints = androidx.compose.foundation.lazy.layout.a1_2.a
                    val state = items.b
                    val scheduler = state.c
                    // If state.c is null, neither offset adds an entry.
                    if (scheduler != null) {
                        items.a.add(androidx.compose.foundation.lazy.layout.u1_2(scheduler, i, constraints, state.b))
                    }
                }
                } finally {
                    // Runs in finally, so parent, previous and collector are handed back even if
                    // building an entry throws.
                    ColorUtils.dispatch(parent, previous, collector)
                }
                return Unit
            }
            else -> {
                val l = p1 as FocusState
                val dir = index
                val d = value as Ref.ObjectRef<Any?>
                val b = l.moveFocus(dir)
                // The focus result is written into the shared ref as well as returned, so the
                // caller can read it after the call.
                d.element = b
                return b
            }
        }
    }
}
