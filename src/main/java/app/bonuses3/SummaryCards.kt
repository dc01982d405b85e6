/*
 * Holds two unrelated entry points. buildStateFlow maps a list of t0_2 items into a request,
 * passes it with the control object and 5000L to k0.f_2, and then combines the result with the
 * handler and the original items. SummaryCardsContent emits a column of gradient-filled blocks: a
 * 139-high header, a row of two 76-high tiles, a 168-high block, and a box holding a 48-high
 * block. Every block reads the same two animated colors. Each nested node repeats one emit
 * sequence, and that sequence's opening b0 calls pair with the p(true) calls near the end.
 */
package app.bonuses3

import android.view.View

import androidx.compose.ui.platform.LocalView

import app.ui3.AppTheme

import app.ui4.ec_2
import app.ui4.n1_2
import app.ui4.q1_2
import app.ui4.tc_2
import app.ui4.uc_2

import app.collections.r_2

import h0.t0_2

import app.tasks2.o_2

import k1.z_2

import layoutnodes.LayoutNodes

import r1.e1_2
import r1.j_2
import r1.s_2

import r2.n_2

import restarts.ChangedFlagUpdateScopes
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.e
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import y2.k
import y2.l
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer
import java.util.concurrent.Executor

object SummaryCards {

    /**
     * The mapped list is copied into a fresh ArrayList before it goes into o_2. The result is
     * wrapped by ju.f_2.a both before and after it is combined with handler and items.
     */
    @JvmStatic
    fun buildStateFlow(
        items: List<*>,
        handler: Executor,
        control: j0.c_2,
    ): s4.l_2 {
        val mapped = ArrayList<Any?>()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            // Each element must be a t0_2; otherwise the cast throws ClassCastException and
            // nothing is returned.
            mapped.add(k0.l_2.d((iterator.next() as t0_2).c()))
        }
        // An empty items list still builds a request, holding an empty copy of mapped.
        val request = o_2(ArrayList(mapped), false, n1_2.e())
        val pending = ju.f_2.a(k0.f_2(request, control, 5000L, 0))
        // The untouched items list, not the mapped one, goes into this final step together with
        // handler.
        return ju.f_2.a(com.mapbox.maps.j_2(pending, handler, items))
    }

    // Placeholder cards filled with a two-color gradient whose colors animate back and forth.
    @JvmStatic
    fun SummaryCardsContent(
        changed: Int,
        composer: Composer
    ) {
        composer.Z(871715067)
        // Any nonzero changed forces the composing branch. With changed 0, the result of
        // composer.B() decides between R() and composing.
        if (changed == 0 && composer.B()) {
            composer.R()
        } else {
            val transition = k1.e_2.q(null, composer, 1)
            val noteColor = AppTheme.styleNote
            val overlayColor = AppTheme.styleOverlay
            val easing = z_2.d
            // Both color calls share transition, easing and the 600 spec, but receive noteColor
            // and overlayColor in opposite order. So the two gradient stops are driven from
            // swapped endpoint pairs.
            val startColor = q1_2.b(transition, noteColor, overlayColor, k1.e_2.p(k1.e_2.s(600, 0, easing, 2), 4), "", composer, 28680, 0)
            val endColor = q1_2.b(transition, AppTheme.styleOverlay, AppTheme.styleNote, k1.e_2.p(k1.e_2.s(600, 0, easing, 2), 4), "", composer, 28680, 0)
            // measuredWidth is 0 until the view has been measured, so the width passed to tc_2.c
            // can be 0 on an early composition.
            val screenWidth = tc_2.c((composer.k(LocalView) as View).measuredWidth, composer)
            val base = n_2.a
            val padding = 16f
            val columnModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.k(base, padding), 1.0f),
                1.0f
            )
            val columnPolicy = s_2.a(j_2.c, r2.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnNodeModifier = r2.a_2.c(composer, columnModifier)
            val nodeFactory = q3.j_2.b
            // This opens the column node. Row and box follow the same order: b0, then
            // l(nodeFactory) when O is true or l0 otherwise, then measure policy, locals, key hash
            // and modifier through the q3.j_2 setters.
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            val setKeyHash = q3.j_2.j
            // The key hash is written only when O is true or the value from L() differs from
            // columnKeyHash, so an unchanged hash skips the setter.
            if (composer.O || composer.L() != columnKeyHash) {
                LayoutNodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, columnNodeModifier, setModifier)

            val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val cornerRadius = 10f
            // Header block: full width, clipped to radius 10 and 139 high.
            val headerModifier = androidx.compose.foundation.layout.c_2.f(ec_2.b(fullWidth, x1.f_2.a(cornerRadius)), 139f)
            // The gradient brush is rebuilt for each block from the current startColor and
            // endColor values, in that order.
            r1.n_2.a(
                androidx.compose.foundation.a_2.a(
                    headerModifier,
                    zj.a_2.o(r_2.g(arrayOf(startColor.value as y2.q_2, endColor.value as y2.q_2))),
                    null,
                    0.0f,
                    6
                ),
                composer,
                0
            )

            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(base, 0.0f, padding, 0.0f, 0.0f, 13),
                1.0f
            )
            // The row reuses nodeFactory and the setters read for the column; only its policy,
            // locals, key hash and modifier are new.
            val rowPolicy = e1_2.a(j_2.a, r2.c_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowNodeModifier = r2.a_2.c(composer, rowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                LayoutNodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, rowNodeModifier, setModifier)
            val clipped = ec_2.b(base, x1.f_2.a(cornerRadius))
            val tileHeight = 76f
            val tileHeightModifier = androidx.compose.foundation.layout.c_2.f(clipped, tileHeight)
            // Two tiles share the screen width minus the outer and middle gaps
            val tileWidth = (screenWidth - 40) / 2
            // With screenWidth 360, tileWidth is (360 - 40) / 2 = 160, and both tiles use this
            // width.
            val firstTileModifier = androidx.compose.foundation.layout.c_2.q(tileHeightModifier, tileWidth)
            r1.n_2.a(
                androidx.compose.foundation.a_2.a(
                    firstTileModifier,
                    zj.a_2.o(r_2.g(arrayOf(startColor.value as y2.q_2, endColor.value as y2.q_2))),
                    null,
                    0.0f,
                    6
                ),
                composer,
                0
            )
            // The second tile is built like the first, except that b_2.o applies the 16 padding
            // between the height and the clip, where the first tile has no padding call.
            val secondTileModifier = androidx.compose.foundation.layout.c_2.q(
                ec_2.b(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.f(base, tileHeight),
                        padding,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    x1.f_2.a(cornerRadius)
                ),
                tileWidth
            )
            r1.n_2.a(
                androidx.compose.foundation.a_2.a(
                    secondTileModifier,
                    zj.a_2.o(r_2.g(arrayOf(startColor.value as y2.q_2, endColor.value as y2.q_2))),
                    null,
                    0.0f,
                    6
                ),
                composer,
                0
            )
            // This first p(true) pairs with the row's b0 call, so the block below follows the row
            // inside the column.
            composer.p(true)

            // List block: 168 high, full width, clipped to the same radius as the others.
            val listModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(
                    ec_2.b(
                        androidx.compose.foundation.layout.b_2.o(base, 0.0f, padding, 0.0f, 0.0f, 13),
                        x1.f_2.a(cornerRadius)
                    ),
                    168f
                ),
                1.0f
            )
            r1.n_2.a(
                androidx.compose.foundation.a_2.a(
                    listModifier,
                    zj.a_2.o(r_2.g(arrayOf(startColor.value as y2.q_2, endColor.value as y2.q_2))),
                    null,
                    0.0f,
                    6
                ),
                composer,
                0
            )

            // The box uses c_2.c as its modifier and an r1.n_2.d policy built from r2.c_2.a and
            // false; unlike the column and row policies, this call takes no composer.
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = r1.n_2.d(r2.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxNodeModifier = r2.a_2.c(composer, fillModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxKeyHash) {
                LayoutNodes.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, boxNodeModifier, setModifier)
            // The 48-high block is placed through a_2.a.a with r2.c_2.h inside the box, then
            // clipped and stretched to full width.
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(
                    ec_2.b(
                        androidx.compose.foundation.layout.a_2.a.a(uc_2.c(base), r2.c_2.h),
                        x1.f_2.a(cornerRadius)
                    ),
                    48f
                ),
                1.0f
            )
            r1.n_2.a(
                androidx.compose.foundation.a_2.a(
                    buttonModifier,
                    zj.a_2.o(r_2.g(arrayOf(startColor.value as y2.q_2, endColor.value as y2.q_2))),
                    null,
                    0.0f,
                    6
                ),
                composer,
                0
            )
            // These two p(true) calls pair with the box's b0 and then the column's b0, in that
            // order.
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // The scope receives the incoming changed value together with 17, whichever branch
            // ran.
            scope.d = ChangedFlagUpdateScopes(changed, 17)
        }
    }
}
