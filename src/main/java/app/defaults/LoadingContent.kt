/*
 * Builds a skeleton of placeholder shapes by driving the Compose Composer directly: a row that
 * nests a leading column, a middle column given LayoutWeightElement(1.0f, true), and a trailing
 * circle. Each container repeats one sequence. It computes its policy, reads the key hash and
 * locals, and materializes its modifier. It then calls composer.b0(), takes the composer.l or
 * composer.l0 path, and applies policy, locals, key hash and modifier through the setters read
 * from q3.j_2. composer.p(true) appears after the leading column's content, after the middle
 * column's content and once at the end, matching the three containers the code opens. The shapes
 * are ScreenContent calls whose only varying input is the modifier with its background shape.
 */
package app.defaults

import androidx.compose.foundation.layout.LayoutWeightElement
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import r2.j
import fenralia.ComposeHelpers.updateCompositeKeyHash
import functions.SuspendFunction2
import r1.e1_2
import r1.j_2
import r1.s_2
import app.ui4.ScreenContent
import app.ui4.withBackground
import y2.g0_2
import app.ui4.withBackground
import androidx.compose.runtime.Composer

/** Skeleton row of placeholder shapes. */
object LoadingContent : SuspendFunction2 {
    /**
     * Composer and changed arrive as Any?, so the casts below throw ClassCastException if a caller
     * passes other types; both branches end by returning Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        // When the low two bits of changed equal 2 and composer.B() returns true, only
        // composer.R() runs and nothing is emitted; for example changed = 6 reaches the B() check,
        // while changed = 0 or 3 goes straight to the else branch.
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // base is the starting modifier for the leading column and for every shape chain
            // below.
            val base = r2.n_2.a
            val rowModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, y2.ColorOps.d, g0_2.a),
                16f
            )
            val centerVertically = r2.c_2.j
            val rowPolicy = e1_2.a(j_2.a, centerVertically, composer, 48)
            // The key hash and locals are read before composer.b0() and applied only after the
            // node step; both columns repeat this capture order.
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r2.a_2.c(composer, rowModifier)
            // nodeFactory and the setters read from q3.j_2 are fetched once here and reused for
            // both columns.
            val nodeFactory = q3.j_2.b
            composer.b0()
            // With composer.O set, nodeFactory goes to composer.l; otherwise composer.l0 runs. The
            // same flag is checked again before the key hash update.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            val setKeyHash = q3.j_2.j
            // The key hash is written only when composer.O is set or composer.L() differs from the
            // hash captured earlier, so an unchanged hash skips updateCompositeKeyHash.
            if (composer.O || composer.L() != rowKeyHash) {
                updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)

            // Leading column: circle and two short bars
            val top = j_2.c
            val start = r2.c_2.m
            // top and start are reused unchanged for the middle column's policy, so both columns
            // get the same arrangement inputs.
            val leadingPolicy = s_2.a(top, start, composer, 0)
            val leadingKeyHash = composer.P
            val leadingLocals = composer.m()
            val leadingMaterialized = r2.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, leadingPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, leadingLocals, setLocals)
            if (composer.O || composer.L() != leadingKeyHash) {
                updateCompositeKeyHash(leadingKeyHash, composer, leadingKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, leadingMaterialized, setModifier)
            // leadingSize, 60f, goes to c_2.n for the avatar and to c_2.q for both bars, so
            // changing it moves all three together.
            val leadingSize = 60f
            val avatarModifier = androidx.compose.foundation.layout.c_2.n(base, leadingSize)
            val circle = x1.f_2.a
            ScreenContent(avatarModifier.withBackground(circle), 0L, 0L, composer, 0)
            // smallGap, 4f, separates the avatar from the first bar and the two bars. mediumSize,
            // 12f, is the second argument of each bar and of the gaps on either side of the middle
            // column.
            val smallGap = 4f
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, smallGap))
            val barWidth = androidx.compose.foundation.layout.c_2.q(base, leadingSize)
            val mediumSize = 12f
            val bar = androidx.compose.foundation.layout.c_2.f(barWidth, mediumSize)
            val corner = 3f
            // Bars use x1.f_2.a(corner) with corner 3f. The circle value from x1.f_2.a is shared
            // by the avatar and the trailing 48f shape.
            ScreenContent(bar.withBackground(x1.f_2.a(corner)), 0L, 0L, composer, 0)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, smallGap))
            ScreenContent(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(base, leadingSize), mediumSize)
                    .withBackground(x1.f_2.a(corner)), 0L, 0L, composer, 0
            )
            // This first composer.p(true) follows the leading column's content, before the 12f gap
            // and the middle column.
            composer.p(true)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.q(base, mediumSize))

            // Middle column filling the remaining width
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1.0f with fill set to true gives this column all the space left after the
            // leading column, both gaps and the trailing 48f shape.
            val element = LayoutWeightElement(1.0f, true)
            val middlePolicy = s_2.a(top, start, composer, 0)
            val middleKeyHash = composer.P
            val middleLocals = composer.m()
            val middleMaterialized = r2.a_2.c(composer, element)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, middlePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, middleLocals, setLocals)
            if (composer.O || composer.L() != middleKeyHash) {
                updateCompositeKeyHash(middleKeyHash, composer, middleKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, middleMaterialized, setModifier)
            // The three middle bars pair 0.8f with 17f, 0.5f with 34f and 0.8f with 32f, separated
            // by lineGap 8f, all with the 3f corner shape.
            ScreenContent(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 0.8f), 17f)
                    .withBackground(x1.f_2.a(corner)), 0L, 0L, composer, 0
            )
            val lineGap = 8f
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, lineGap))
            ScreenContent(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 0.5f), 34f)
                    .withBackground(x1.f_2.a(corner)), 0L, 0L, composer, 0
            )
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, lineGap))
            ScreenContent(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 0.8f), 32f)
                    .withBackground(x1.f_2.a(corner)), 0L, 0L, composer, 0
            )
            // After this second composer.p(true), the 12f gap and the 48f circle sit at row level
            // beside the columns.
            composer.p(true)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.q(base, mediumSize))
            ScreenContent(androidx.compose.foundation.layout.c_2.n(base, 48f).withBackground(circle), 0L, 0L, composer, 0)
            // This final composer.p(true) pairs with the row begun at the top of the else branch.
            composer.p(true)
        }
        return Unit
    }
}
