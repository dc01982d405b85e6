/*
 * Supplies composable text bodies: kind picks a when branch and text is the string shown. The
 * plain RowScope kinds pass text to g8_2.b with size 16 and the regular font. Kind 6 instead emits
 * its own row node holding a quoted label, kind 4 hands text to bc_2.b, and kind 5 wraps a
 * TextContentLambda in e2_2.c. Kind 8 and the else branch build an AnnotatedString for v0_2.a.
 * AddressRowLambda uses kinds 0, 2 and 3 as its button content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.layout.HorizontalAlignElement
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.ui4.bc_2
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import y1.v0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import kotlin.Function3

/**
 * kind picks one composable body and text is captured for it. Kinds 4, 5, 8 and the else branch
 * cast p1 to androidx.compose.animation.AnimatedContentScope and always emit. The others cast it to RowScope and may call composer.R() instead
 * of emitting.
 */
class TextActionLambda(val text: String?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the scope, p2 the Composer and p3 a Number. Any other type makes the casts throw
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = r2.n_2.a
        val text = text
        return when (kind) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The mask keeps two bits of changed. A value of 16 or 18 gives 16, and if
                // composer.B() is true only composer.R() runs. A value of 17 gives 17, so the text
                // is emitted.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Among kinds 0 to 3 and 7, only kind 0 passes an explicit color,
                    // colorOnPrimary, to g8_2.b; the others pass 0L in that slot.
                    val textColor = AppTheme.colorOnPrimary()
                    val fontSize = wf_2.c(16)
                    val fontFamily = FontFamilies.regular
                    g8_2.b(
                        text, null, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 1575936, 3120, 120754
                    )
                }
                Unit
            }
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val fontSize = wf_2.c(16)
                    val fontFamily = FontFamilies.regular
                    // Kind 1 differs from kinds 2, 3 and 7 only by passing wf_2.c(0) after the
                    // font family and by its trailing integers.
                    val letterSpacing = wf_2.c(0)
                    g8_2.b(
                        text, null, 0L, fontSize, null, null, fontFamily, letterSpacing, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 14158848, 3120, 120630
                    )
                }
                Unit
            }
            2 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val fontSize = wf_2.c(16)
                    val fontFamily = FontFamilies.regular
                    g8_2.b(
                        text, null, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120758
                    )
                }
                Unit
            }
            // Kinds 2, 3 and 7 have identical bodies. AddressRowLambda selects 2 and 3 for its
            // kinds 1 and 2.
            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val fontSize = wf_2.c(16)
                    val fontFamily = FontFamilies.regular
                    g8_2.b(
                        text, null, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120758
                    )
                }
                Unit
            }
            4 -> {
                val scope = p1 as AnimatedContentScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                bc_2.b(
                    null,
                    text ?: "",
                    yd_2.c(R.string.map_bonuses, composer),
                    y2.ColorOps.b(AppTheme.colorAccent, 0.1f),
                    composer,
                    0,
                    1
                )
                Unit
            }
            5 -> {
                val scope = p1 as AnimatedContentScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Kind 5 places TextContentLambda kind 5 inside e2_2.c, with an x1.f_2.a(5) shape,
                // colorOnPrimary, and modifier passed through c_2.u with null and 3.
                val shape = x1.f_2.a(5)
                val color = AppTheme.colorOnPrimary()
                e2_2.c(
                    androidx.compose.foundation.layout.c_2.u(modifier, null, 3), shape, color, 0L, null, 0.0f,
                    n2.c_2.g(2010064471, TextContentLambda(text, 5), composer), composer, 1572870, 56
                )
                Unit
            }
            6 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Kind 6 emits a row node itself, in the same order as the last branch of
                    // AddressRowLambda. The steps are node creation or reuse, then policy, local
                    // map, optional composite key and modifier, then the label, then
                    // composer.p(true).
                    val verticalAlignment = r2.c_2.n
                    val rowPolicy = r1.s_2.a(r1.j_2.e, verticalAlignment, composer, 54)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, modifier)
                    val factory = q3.j_2.b
                    // emit the row layout node
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKey = q3.j_2.j
                    if (composer.O || composer.L() != compositeKey) {
                        cy.a_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    // The label comes from a3.d_2.C, given text, a closing quote and a
                    // StringBuilder already holding the prefix with its opening quote.
                    val label = a3.d_2.C(text, "\"", StringBuilder("Беру \""))
                    val textColor = AppTheme.colorOnPrimary()
                    val fontFamily = FontFamilies.regular
                    // This call uses size 18, passes wf_2.c(16) in a later slot, and passes 0
                    // where the plain kinds pass 2, so its text settings differ from theirs.
                    g8_2.b(
                        label, null, textColor, wf_2.c(18), null, null, fontFamily, 0L, null, null, wf_2.c(16), 0,
                        false, 0, 0, null, null, composer, 3072, 6, 129970
                    )
                    composer.p(true)
                }
                Unit
            }
            7 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val fontSize = wf_2.c(16)
                    val fontFamily = FontFamilies.regular
                    g8_2.b(
                        text, null, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120758
                    )
                }
                Unit
            }
            8 -> {
                val scope = p1 as AnimatedContentScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Kind 8 and the else branch hand builder.g a b4.e0_2 style with colorPrimary,
                // size 10 and the regular font. builder.c is then given text, and the value of
                // builder.h() goes to v0_2.a.
                val builder = AnnotatedString.Builder()
                val styleIndex = builder.g(
                    b4.e0_2(
                        AppTheme.colorPrimary(), wf_2.c(10), null, null, null, FontFamilies.regular, null, 0L, null,
                        null, null, 0L, m4.l_2.d, null, 61404
                    )
                )
                // The finally makes builder.e(styleIndex) run even if builder.c(text) throws, so
                // the index returned by builder.g is always passed back to the builder.
                try {
                    builder.c(text)
                } finally {
                    builder.e(styleIndex)
                }
                val annotated = builder.h()
                val alignment = r2.c_2.m
                // Kind 8 aligns the text with HorizontalAlignElement(r2.c_2.m). The else branch is
                // the same apart from its modifier.
                v0_2.a(annotated, HorizontalAlignElement(alignment), null, null, 2, false, 1, 0, null, null, composer, 1597440, 1964)
                Unit
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val builder = AnnotatedString.Builder()
                val styleIndex = builder.g(
                    b4.e0_2(
                        AppTheme.colorPrimary(), wf_2.c(10), null, null, null, FontFamilies.regular, null, 0L, null,
                        null, null, 0L, m4.l_2.d, null, 61404
                    )
                )
                try {
                    builder.c(text)
                } finally {
                    builder.e(styleIndex)
                }
                val annotated = builder.h()
                // The else branch adds 6 in one b_2.o padding slot, then ne0.f_2.I combines that
                // modifier with r2.c_2.m. All other v0_2.a arguments match kind 8.
                val paddingModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 0.0f, 0.0f, 6f, 0.0f, 11)
                v0_2.a(
                    annotated, ne0.f_2.I(r2.c_2.m, paddingModifier), null, null, 2, false, 1, 0, null, null, composer,
                    1597440, 1964
                )
                Unit
            }
        }
    }
}
