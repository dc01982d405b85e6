/*
 * Packs one of eleven composable calls into a single two-argument function. Each instance keeps
 * three arguments, a changed value and a kind. invoke casts its first argument to a Composer, then
 * casts the stored arguments to the types of the call the kind selects. Kinds 0 to 9 each map to a
 * fixed callee, and any other kind goes to c2_2.b. The secondary constructors fix kind 3 and kind
 * 5, while the primary one accepts any kind.
 */
package app.selection

import androidx.lifecycle.j1_2
import app.selection.n_2
import app.pipeline2.a6_2
import app.pipeline2.e2_2
import app.ui4.ce_2
import app.ui4.fd_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import y1.c2_2
import androidx.compose.runtime.c
import androidx.compose.runtime.g
import androidx.lifecycle.c
import r2.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import kotlinx.collections.immutable.PersistentMap

@Suppress("UNCHECKED_CAST")
class ComposableLambdaWrapper : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke; every value outside 0 to 9 falls to the else branch.
     */
    val kind: Int
    /**
     * The stored arguments are untyped and each branch casts them, so a mismatch with kind only
     * surfaces as a ClassCastException when invoked.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val changed: Int

    /**
     * The caller must pair kind with arguments of the types that kind's branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Kind 3: text, item and the click handler are passed to m1.n_2.b in that order.
     */
    constructor(text: String, item: m1.b_2, onClick: () -> Unit, changed: Int) : super(2) {
        this.kind = 3
        this.first = text
        this.second = item
        this.third = onClick
        this.changed = changed
    }

    /**
     * Kind 5: content is stored in third and is later invoked with first and second as its own
     * arguments.
     */
    constructor(content: n2.b_2, first: Any?, second: Any?, changed: Int) : super(2) {
        this.kind = 5
        this.third = content
        this.first = first
        this.second = second
        this.changed = changed
    }

    /**
     * o1 is cast to Number and converted, but its value is unused. Every branch takes its flags
     * from the stored changed instead.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // Bit 1 is set before H is applied; for example, changed 6 becomes 7.
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                fd_2.a(first as n_2, second as Alignment, third as n2.b_2, composer, flags)
                return Unit
            }
            1 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                e2_2.j(first as a6_2, second as r2.n_2, third as n2.b_2, composer, flags)
                return Unit
            }
            2 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                // The third position of this call is fixed to r2.n_2.a rather than taken from a
                // stored value.
                ce_2.a(first as m1.l_2, second as () -> Unit, r2.n_2.a, third as j1_2, composer, flags)
                return Unit
            }
            3 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                m1.n_2.b(first as String, second as m1.b_2, third as () -> Unit, composer, flags)
                return Unit
            }
            4 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                m1.n_2.c(first as m1.f_2, second as () -> Unit, third as j1_2, composer, flags)
                return Unit
            }
            5 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // Unlike every other branch, bit 1 is set after H, so H sees changed unmodified.
                val flags = androidx.compose.runtime.b_2.H(changed) or 1
                (third as n2.b_2).g(first, second, composer, flags)
                return Unit
            }
            6 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                o3.d1_2.b(first as o3.g1_2, second as Modifier, third as (Any?, Any?) -> Any?, composer, flags)
                return Unit
            }
            7 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                r1.b_2.a(first as Modifier, second as Alignment, third as n2.b_2, composer, flags)
                return Unit
            }
            8 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                fu.a_2.a(first as () -> Unit, second as DialogProperties, third as n2.b_2, composer, flags)
                return Unit
            }
            9 -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                (first as sa.c_2).c(second as sa.e_2, third as PersistentMap, composer, flags)
                return Unit
            }
            else -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                val values = second as Array<Any?>
                // A copy is passed, so the stored array keeps its elements even if b writes into
                // its argument.
                val copy = Arrays.copyOf(values, values.size)
                val flags = androidx.compose.runtime.b_2.H(changed or 1)
                (first as c2_2).b(copy, third as (Any?) -> Any?, composer, flags)
                return Unit
            }
        }
    }
}
