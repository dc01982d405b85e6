/*
 * One Function3 class serves three Compose roles, picked by variant. Variant 0 draws a title text.
 * Variants 1 and 2 draw an accent-colored g5_2.a element inside a background box. Any other value
 * turns a Modifier into a padded one. The padding field feeds every branch, and only the modifier
 * branch returns something other than Unit, so callers of that variant must use the result.
 */
package app.screens

import insets.BottomInsets as BottomInset
import app.ui3.AppTheme
import app.ui3.FontFamilies
import b4.o0
import app.pipeline2.g5_2
import app.ui4.vd_2
import app.ui4.wf_2
import r2.n_2
import r3.n1_2
import y2.g0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import n4.I
import y2.g
import y2.k
import y2.l
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class ContentLambda(
    private val padding: Float,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val title = p1 as String
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // changed keeps the caller's flags unless the bits in 6 are zero; in that case
                // composer.g(title) adds 4 if it returns true and 2 if not. Example: flags 16 with
                // g false gives 18, which passes the 0x13 test below. With g true it gives 20,
                // which masks to 16, so the text is built.
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(title)) 4 else 2) else flags
                // composer.R() replaces the text only when changed masked by 0x13 is 18 and
                // composer.B() returns true. Flags 0 never meets this test, because 2 masks to 2
                // and 4 masks to 0.
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // When ki0.i.I(title) returns true, a fixed label is shown instead; the
                    // caller's title appears only when that check is false.
                    val displayText = if (ki0.i.I(title)) "Объявления" else title
                    val fontSize = wf_2.c(20)
                    val textColor = AppTheme.textColor()
                    val textStyle = o0(0L, 0L, null, null, FontFamilies.titleFont, 0L, null, 0, 0L, 0, 16777183)
                    val modifier = n_2.a
                    val margin = 8f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, margin, margin, margin, 0.0f, 8)
                    // padding is the second value given to c_2.s, after the 8f padding and the
                    // r2.c_2.k placement.
                    vd_2.b(
                        androidx.compose.foundation.layout.c_2.s(ne0.f_2.J(r2.c_2.k, paddedModifier), 0.0f, padding, 1),
                        displayText,
                        textColor,
                        0,
                        textStyle,
                        fontSize,
                        false,
                        1,
                        composer,
                        12779520,
                        72
                    )
                }
                return Unit
            }

            // Variants 1 and 2 take this same branch. The box gets the theme background and shape
            // g0_2.a.
            1, 2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = n_2.a
                val animatedModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c, AppTheme.backgroundColor(), g0_2.a
                )
                val boxMeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                val compositeKeyHash = composer.P
                val compositionLocalMap = composer.m()
                val finalModifier = r2.a_2.c(composer, animatedModifier)
                val nodeConstructor = q3.j_2.b
                // Creates the layout node on first composition, otherwise reuses it
                composer.b0()
                if (composer.O) composer.l(nodeConstructor)
                else composer.l0()
                androidx.compose.runtime.b_2.E(composer, boxMeasurePolicy, q3.j_2.g)
                androidx.compose.runtime.b_2.E(composer, compositionLocalMap, q3.j_2.f)
                val setKeyHash = q3.j_2.j
                if (composer.O || composer.L() != compositeKeyHash) {
                    cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, finalModifier, q3.j_2.d)
                // The element is aligned with r2.c_2.h and gets padding as its fourth padding
                // value, plus the accent color and 2f.
                g5_2.a(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.a_2.a.a(modifier, r2.c_2.h),
                        0.0f, 0.0f, 0.0f, padding, 7
                    ),
                    AppTheme.accentColor(),
                    2f,
                    0L,
                    0,
                    composer,
                    384,
                    24
                )
                // Closes the box node; g5_2.a has to be emitted before this call to be the box's
                // child.
                composer.p(true)
                return Unit
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here. The p1 modifier is returned with
                // padding added, not drawn.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.X(878108022)
                val animationState: State<*> = androidx.compose.runtime.b_2.o(
                    BottomInset.height, composer, 0
                )
                val density = composer.k(n1_2.h) as Density
                val inset = density.I((animationState.value as Number).toInt())
                val result = androidx.compose.foundation.layout.b_2.n(modifier, padding, padding, padding, inset + padding)
                composer.p(false)
                return result
            }
        }
    }
}
