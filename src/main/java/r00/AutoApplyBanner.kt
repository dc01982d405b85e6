/*
 * Draws a full-width banner inside an animated-visibility slot. An outer box styled with
 * AppTheme.getStyleLarge holds a row, and the row holds the auto-apply-with-same-cost label and
 * the control built by p6_2.a from checked, enabled and onCheckedChange. The layout nodes are
 * emitted by hand, in a fixed order of composer calls, so the row nests in the box and the label
 * comes before the control. Unlike the other content classes, invoke never reads changed, so each
 * call runs the whole body.
 */
package r00

import b4.o0

import app.ui3.AppTheme
import app.ui3.FontFamilies

import app.pipeline2.e2_2
import app.pipeline2.g8_2
import d2.p6_2

import app.ui4.wf_2
import app.ui4.yd_2

import kz.taksiregion.client.R

import app.defaults.MappedCallback

import q3.j_2

import r1.e1_2

import r2.n_2

import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class AutoApplyBanner(
    val onCheckedChange: Function1<Boolean, Unit>,
    val checked: Boolean,
    val enabled: Boolean,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(slotScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = n_2.a
        val horizontalPadding = 16f
        val verticalPadding = 8f
        // horizontalPadding (16) and verticalPadding (8) feed both the outer modifier chain and
        // the shape argument x1.f_2.a(verticalPadding). The fourth side value passed to b_2.o is
        // 0f.
        val containerModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, horizontalPadding, verticalPadding, horizontalPadding, 0f, 8),
                1f
            ),
            AppTheme.getStyleLarge(),
            x1.f_2.a(verticalPadding)
        )

        // Container box node
        val boxPolicy = r1.n_2.d(r2.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = r2.a_2.c(composer, containerModifier)
        val createNode = j_2.b
        composer.b0()
        // composer.O picks between l(createNode), which hands over the node factory, and l0().
        // Every node emission here repeats this choice right after b0().
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = j_2.g
        androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
        val setLocals = j_2.f
        androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
        val setKeyHash = j_2.j
        // The key hash is written when O is true or when the value read by L() differs from
        // boxKeyHash, so an unchanged hash is not rewritten.
        if (composer.O || composer.L() != boxKeyHash) {
            cy.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)

        // Row node holding the label and the switch
        val rowModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding),
            1f
        )
        // The row is opened after the box's modifier is set and before anything is closed, which
        // places it inside the box. It reuses the same j_2 setter references as the box.
        val rowPolicy = e1_2.a(r1.j_2.g, r2.c_2.k, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowNodeModifier = r2.a_2.c(composer, rowModifier)
        composer.b0()
        if (composer.O) {
            composer.l(createNode)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
        if (composer.O || composer.L() != rowKeyHash) {
            cy.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, rowNodeModifier, setModifier)

        val label = yd_2.c(R.string.haggles_auto_apply_with_same_cost, composer)
        val labelModifier = androidx.compose.foundation.layout.c_2.q(modifier, 268f)
        val fontFamily = FontFamilies.labelFont
        val fontSize = wf_2.c(16)
        val color = AppTheme.getStyleLabel()
        val style = o0(color, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
        // The label's width comes from c_2.q with 268f, and its o0 style is built from
        // AppTheme.getStyleLabel, labelFont and size 16.
        g8_2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 48, 3120, 55292)

        val colors = e2_2.v(
            AppTheme.getStyleTitle(),
            AppTheme.getStyleTitle(),
            0.5f,
            AppTheme.getStyleNote(),
            AppTheme.getStyleSmall(),
            composer,
            960
        )
        // Remembered callback, recreated when the handler changes
        composer.X(-1490773290)
        val onCheckedChange = onCheckedChange
        val handlerChanged = composer.g(onCheckedChange)
        var remembered = composer.L()
        // A new MappedCallback is also built when L() returns the k_2.a marker, as on the first
        // pass, even if g reported no change.
        if (handlerChanged || remembered == androidx.compose.runtime.k_2.a) {
            remembered = MappedCallback(15, onCheckedChange as (Any?) -> Any?)
            composer.i0(remembered)
        }
        val callback = remembered as Function1<Boolean, Unit>
        // This p(false) pairs with X(-1490773290). The two p(true) calls after the control balance
        // the two b0() calls, row first and then box.
        composer.p(false)
        p6_2.a(checked, callback, null, enabled, colors, composer, 0, 20)
        composer.p(true)
        composer.p(true)
    }
}
