/*
 * Draws the pieces of the order info screen as composable lambdas that take a Composer and an Int
 * flags value. Every branch first tests the flags: when the low two bits equal 2 and composer.B()
 * returns true, it calls composer.R() and draws nothing. Modes 0 to 7 draw text through g8_2.b
 * with the shared colours and fonts, and modes 0 and 5 first set up a layout node step by step.
 * Mode 8, mode 9 and every other mode draw a 24-size icon whose tint depends on whether the text
 * is empty.
 */
package app.ui3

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
import r2.j
import app.pipeline2.g8_2
import app.pipeline2.u3_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.yd_2
import app.ui4.zd_2
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import kotlin.Function2

/** Composable content blocks of the order info screen; [mode] selects which block is drawn for [text]. */
class OrderInfoContent(val text: String, val mode: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Mode values of 10 and above, or negative values, fall to the last branch and draw the user
     * icon.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of p2 matter here: p2 = 6 gives 2, so composer.B()
                // decides; p2 = 7 gives 3, and the text is always drawn.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val modifier = r2.n_2.a
                    // Fills with fraction 1.0f, and the measure policy comes from r1.n_2.d over
                    // r2.c_2.a.
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = r1.n_2.d(r2.c_2.a, false)
                    // The key hash is read before the node starts and is later compared with
                    // composer.L().
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, fillModifier)
                    val factory = q3.j_2.b
                    // Matched by composer.p(true) at the end of this branch; the text is drawn
                    // between the two calls.
                    composer.b0()
                    // composer.O chooses between creating the node from factory q3.j_2.b and
                    // calling l0.
                    if (composer.O) composer.l(factory)
                    else composer.l0()
                    // The measure policy, local map and materialized modifier are written through
                    // b_2.E with setters q3.j_2.g, f and d, in that order, with the key-hash step
                    // between the second and third.
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    // Applies the hash when composer.O is true or when composer.L() no longer
                    // matches the hash read above.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val color = AppColors.primaryText().value.toLong()
                    val font = AppFonts.title
                    val fontSize = wf_2.c(20)
                    // The text is aligned in the box by r2.c_2.d, with 8f as the first padding
                    // value.
                    val textModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(modifier, r2.c_2.d), 8f, 0.0f, 0.0f, 0.0f, 14)
                    // Drawn at size 20 in the title font and primary colour; the trailing integers
                    // are passed as given.
                    g8_2.b(this.text, textModifier, color, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1575936, 3120, 120752)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    // Passes no modifier and 0L for the size, so only the small font and the
                    // secondary colour are set.
                    val font = AppFonts.small
                    val color = AppColors.secondaryText().value.toLong()
                    g8_2.b(this.text, null, color, 0L, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120762)
                } else {
                    composer.R()
                }
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    // Uses the same style as mode 0 at size 20, but without the surrounding node
                    // and fill modifier.
                    val textModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val fontSize = wf_2.c(20)
                    val color = AppColors.primaryText().value.toLong()
                    val font = AppFonts.title
                    g8_2.b(this.text, textModifier, color, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120752)
                } else {
                    composer.R()
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    // Body font at size 16, with c_2.u and a 5f b_2.k applied to the base
                    // modifier.
                    val textModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.u(r2.n_2.a, null, 3), 5f)
                    val fontSize = wf_2.c(16)
                    val font = AppFonts.body
                    val color = AppColors.primaryText().value.toLong()
                    g8_2.b(this.text, textModifier, color, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120752)
                } else {
                    composer.R()
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val font = AppFonts.title
                    val fontSize = wf_2.c(20)
                    val color = AppColors.primaryText().value.toLong()
                    // Modes 3, 4 and 7 share this modifier, with 16f as the third padding value.
                    val textModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 0.0f, 0.0f, 16f, 0.0f, 11)
                    g8_2.b(this.text, textModifier, color, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120752)
                } else {
                    composer.R()
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val textModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 0.0f, 0.0f, 16f, 0.0f, 11)
                    val font = AppFonts.title
                    val color = AppColors.primaryText().value.toLong()
                    val fontSize = wf_2.c(20)
                    // Differs from mode 3 only in passing 2 instead of 1 in the argument after
                    // false.
                    g8_2.b(this.text, textModifier, color, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3120, 3120, 120752)
                } else {
                    composer.R()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val modifier = r2.n_2.a
                    val padding = 5f
                    // The padding of 5f is passed twice to b_2.l before c_2.u is applied.
                    val rowModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.b_2.l(modifier, padding, padding), null, 3)
                    val verticalAlignment = r2.c_2.n
                    // The row measure policy is built from r1.j_2.c and vertical alignment
                    // r2.c_2.n.
                    val measurePolicy = r1.s_2.a(r1.j_2.c, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, rowModifier)
                    val factory = q3.j_2.b
                    composer.b0()
                    if (composer.O) composer.l(factory)
                    else composer.l0()
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    // The label comes from the map_order_arrival string resource and is drawn
                    // before the value, in the secondary colour.
                    val label = yd_2.c(R.string.map_order_arrival, composer)
                    val labelColor = AppColors.secondaryText().value.toLong()
                    val font = AppFonts.small
                    val labelSize = wf_2.c(12)
                    val labelSpacing = wf_2.c(0)
                    val labelLineHeight = wf_2.c(12)
                    g8_2.b(label, null, labelColor, labelSize, null, null, font, labelSpacing, null, m4.k_2(3), labelLineHeight, 2, false, 1, 0, null, null, composer, 12585984, 3126, 119090)
                    val valueColor = AppColors.primaryText().value.toLong()
                    val valueSize = wf_2.c(12)
                    val valueSpacing = wf_2.c(0)
                    val valueLineHeight = wf_2.c(12)
                    val textAlign = m4.k_2(3)
                    // The value uses the label's size, spacing, line height and alignment, but in
                    // the primary colour.
                    g8_2.b(this.text, null, valueColor, valueSize, null, null, font, valueSpacing, null, textAlign, valueLineHeight, 2, false, 1, 0, null, null, composer, 12585984, 3126, 119090)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            7 -> {
                val composer = p1 as Composer
                // The test is written inverted, but by De Morgan's rule it skips in exactly the
                // same case as the other branches.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val font = AppFonts.title
                    val fontSize = wf_2.c(20)
                    val color = AppColors.primaryText().value.toLong()
                    val textModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 0.0f, 0.0f, 16f, 0.0f, 11)
                    g8_2.b(this.text, textModifier, color, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120752)
                }
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 0.0f, 4f, 0.0f, 0.0f, 13), 24f)
                    // The icon is 24f in size, with 4f as the second padding value.
                    val painter = zd_2.d(R.drawable.ic_order_details, composer, 6)
                    // Tinted only when there is text to show.
                    val colorFilter = if (this.text.length == 0) null else y2.k_2(5, AppColors.accent().value.toLong())
                    // The content description is the fixed string OrderDetails, not this.text.
                    wc_2.c(painter, "OrderDetails", iconModifier, null, colorFilter, composer, 432, 56)
                } else {
                    composer.R()
                }
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(r2.n_2.a, 24f)
                    // Accent tint for non-empty text and secondary colour for an empty string; no
                    // content description is passed.
                    u3_2.b(zd_2.d(R.drawable.ic_cash, composer, 6), null, iconModifier, if (this.text.length > 0) AppColors.accent().value.toLong() else AppColors.secondaryText().value.toLong(), composer, 432, 0)
                } else {
                    composer.R()
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(r2.n_2.a, 24f)
                    // Same tint rule as mode 9, applied to the user icon.
                    u3_2.b(zd_2.d(R.drawable.ic_user, composer, 6), null, iconModifier, if (this.text.length > 0) AppColors.accent().value.toLong() else AppColors.secondaryText().value.toLong(), composer, 432, 0)
                } else {
                    composer.R()
                }
            }
        }
        // Both the skipped and the drawn paths return Unit.
        return Unit
    }
}
