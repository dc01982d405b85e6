/*
 * Draws one of four clickable address rows, chosen by kind, with address as the shown text and
 * onClick as the click action. Kinds 0 to 2 build a modifier chain on boxScope and pass it, a
 * shape, colors and a TextActionLambda content body to e2_2.b. Any other kind emits a row node
 * directly and fills it with a leading icon, the weighted address text and a trailing arrow. Every
 * branch first tests p2 and composer.B(), and may call only composer.R() instead of emitting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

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
import r2.j
import app.pipeline2.e2_2
import app.pipeline2.f1_2
import app.pipeline2.g8_2
import app.ui4.ec_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.zd_2
import kz.taksiregion.client.R
import r1.e1_2
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function2

/**
 * p1 must be the Composer and p2 a Number, or the casts throw ClassCastException. kind is read
 * only by the when, so every value other than 0, 1 and 2, negatives included, falls to the icon
 * row.
 */
class AddressRowLambda(val kind: Int, val address: String, val onClick: Function0<Any?>) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val address = address
        val modifier = r2.n_2.a
        val boxScope = androidx.compose.foundation.layout.a_2.a
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of p2 are tested. With p2 = 2 or 6 and composer.B() true,
                // only composer.R() runs and nothing is emitted. With p2 = 3 or 0, the row is
                // always emitted.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Kind 0 applies boxScope.a with r2.c_2.g before padding and sizing. Kinds 1
                    // and 2 apply it last with r2.c_2.b, so the place of the alignment in the
                    // chain differs between them.
                    val aligned = boxScope.a(modifier, r2.c_2.g)
                    val horizontal = 16f
                    val spacing = 8f
                    val sized = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(aligned, horizontal, 0.0f, horizontal, spacing, 2),
                            1.0f
                        ),
                        48f
                    )
                    // spacing is passed both to b_2.o and to x1.f_2.a, so editing it changes the
                    // padding arguments and the shape together.
                    val shape = x1.f_2.a(spacing)
                    val elevation = f1_2.b(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    // Kind 0 gives f1_2.a only colorPrimary and leaves the second color at 0L,
                    // while kinds 1 and 2 pass colorOnPrimary there. Kind 0 gets its text color
                    // from TextActionLambda kind 0 instead.
                    val colors = f1_2.a(AppTheme.colorPrimary(), 0L, 0L, 0L, composer, 0, 14)
                    // The address is wrapped in TextActionLambda kind 0 and given to n2.c_2.g with
                    // a fixed integer that differs in each branch. The result becomes the content
                    // argument of e2_2.b.
                    val content = n2.c_2.g(1841620298, TextActionLambda(address, 0), composer)
                    e2_2.b(onClick, sized, false, elevation, shape, null, colors, null, content, composer, 805306368, 332)
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Kinds 1 and 2 match except for the integer given to n2.c_2.g and the
                    // TextActionLambda kind (2 or 3), and those two TextActionLambda kinds have
                    // the same body. Both branches therefore draw the same row, so an edit to one
                    // has to be copied to the other to keep them matching.
                    val horizontal = 16f
                    val vertical = 8f
                    val alignMod = boxScope.a(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b_2.n(modifier, horizontal, vertical, horizontal, vertical),
                                1.0f
                            ),
                            48f
                        ),
                        r2.c_2.b
                    )
                    val shape = x1.f_2.a(vertical)
                    val contentPadding = f1_2.a
                    val colors = f1_2.a(AppTheme.colorPrimary(), AppTheme.colorOnPrimary(), 0L, 0L, composer, 0, 12)
                    val content = n2.c_2.g(-669384573, TextActionLambda(address, 2), composer)
                    e2_2.b(onClick, alignMod, false, null, shape, null, colors, null, content, composer, 805306368, 348)
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val horizontal = 16f
                    val vertical = 8f
                    val alignMod = boxScope.a(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b_2.n(modifier, horizontal, vertical, horizontal, vertical),
                                1.0f
                            ),
                            48f
                        ),
                        r2.c_2.b
                    )
                    val shape = x1.f_2.a(vertical)
                    val contentPadding = f1_2.a
                    val colors = f1_2.a(AppTheme.colorPrimary(), AppTheme.colorOnPrimary(), 0L, 0L, composer, 0, 12)
                    val content = n2.c_2.g(1731802797, TextActionLambda(address, 3), composer)
                    e2_2.b(onClick, alignMod, false, null, shape, null, colors, null, content, composer, 805306368, 348)
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Unlike kinds 0 to 2, this branch uses a height of 56 instead of 48 and no
                    // boxScope alignment. It makes the area clickable itself by passing onClick to
                    // androidx.compose.foundation.a_2.d around the corner-shaped modifier.
                    val modifier2 = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        56f
                    )
                    val corner = 8f
                    val modifier3 = androidx.compose.foundation.a_2.d(
                        7, null, ec_2.b(modifier2, x1.f_2.a(corner)), onClick, false
                    )
                    val verticalAlignment = r2.c_2.k
                    val layout = e1_2.a(r1.j_2.a, verticalAlignment, composer, 48)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val modifierResult = r2.a_2.c(composer, modifier3)
                    val factory = q3.j_2.b
                    // emit the row layout node
                    composer.b0()
                    // Between composer.b0() and composer.p(true) the steps run in a fixed order.
                    // First comes l(factory) or l0(), depending on composer.O. Then the layout,
                    // local map, optional composite key and modifier setters run, and last the
                    // icon, text and arrow children.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, layout, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKey = q3.j_2.j
                    if (composer.O || composer.L() != compositeKey) {
                        cy.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(composer, modifierResult, q3.j_2.d)
                    val edge = 16f
                    val paddingIcon = androidx.compose.foundation.layout.b_2.o(modifier, edge, 0.0f, 0.0f, 0.0f, 14)
                    val iconSize = 24f
                    val sizedIcon = androidx.compose.foundation.layout.c_2.n(paddingIcon, iconSize)
                    wc_2.c(zd_2.d(R.drawable.ic_add_new, composer, 6), "AddAddress", sizedIcon, null, null, composer, 432, 120)
                    val paddingText = androidx.compose.foundation.layout.b_2.o(modifier, corner, 0.0f, corner, 0.0f, 10)
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the text the width left after the two
                    // 24-size icons, so the arrow keeps its place at the end however long the
                    // address is.
                    val weightedText = paddingText.j(LayoutWeightElement(1.0f, true))
                    val textColor = AppTheme.colorText()
                    val fontFamily = FontFamilies.body
                    val fontSize = wf_2.c(16)
                    g8_2.b(
                        address, weightedText, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 3072, 3120, 120752
                    )
                    // The arrow mirrors the leading icon. Its padding uses edge in a different
                    // b_2.o slot, it has the same 24 size, and it is tinted with colorMuted
                    // through y2.k_2.
                    val sizedArrow = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, edge, 0.0f, 11),
                        iconSize
                    )
                    val arrowPainter = zd_2.d(R.drawable.ic_next, composer, 6)
                    val tint = AppTheme.colorMuted()
                    wc_2.c(arrowPainter, "Arrow", sizedArrow, null, y2.k_2(5, tint), composer, 432, 56)
                    composer.p(true)
                }
                Unit
            }
        }
    }
}
