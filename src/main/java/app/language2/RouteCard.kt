/*
 * Draws a card that holds one button labelled with the given text. It first emits a layout node
 * from a measure policy, the value of composer.m(), the composite key hash and the materialized
 * card modifier. It then composes the button and calls composer.p(true) last. The button's colors
 * come from the two State inputs and its elevation values are all zero. Its click handler and
 * enabled flag are passed straight through.
 */
package app.language2

import androidx.compose.foundation.layout.b_2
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
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import androidx.compose.foundation.layout.c_2
import fenralia.ComposeHelpers.updateCompositeKeyHash
import androidx.compose.runtime.getValue
import app.ui3.AppTheme
import app.ui3.TextActionLambda
import app.pipeline2.e2_2
import app.pipeline2.f1_2
import app.ui4.uc_2
import q3.j_2
import x1.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class RouteCard(
    private val modifier: Modifier,
    private val startColor: State<*>,
    private val endColor: State<*>,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
            return
        }
        val container = c_2.d(modifier, 1f)
        val selectedText = AppTheme.getStyleLarge()
        val content = uc_2.c(androidx.compose.foundation.a_2.b(container, selectedText, f_2.c(8f, 8f, 0f, 0f, 12)))
        val measurePolicy = r1.n_2.d(r2.c_2.a, false)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = r2.a_2.c(composer, content)
        // Emit the layout node that hosts the button.
        composer.b0()
        if (composer.O) {
            composer.l(j_2.b)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, j_2.f)
        val setKeyHash = j_2.j
        // The hash is written when composer.O is true or when the slot value from L() no longer
        // matches keyHash, so an unchanged hash causes no write.
        if (composer.O || composer.L() != keyHash) {
            updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, j_2.d)
        // The button modifier chains b_2.l(16f, 8f), c_2.d(1f) and c_2.f(48f) on a fresh r2.n_2.a
        // base rather than on modifier, so the caller's modifier applies only to the outer card.
        val style = c_2.f(c_2.d(b_2.l(r2.n_2.a, 16f, 8f), 1f), 48f)
        val shape = f_2.a(8f)
        val colors = f1_2.a
        val scale = (startColor.getValue() as y2.q_2).a
        // The arguments alternate start, end, start, end. Both State values must hold a y2.q_2 or
        // the casts throw.
        val buttonColors = f1_2.a(
            scale,
            (endColor.getValue() as y2.q_2).a,
            (startColor.getValue() as y2.q_2).a,
            (endColor.getValue() as y2.q_2).a,
            composer,
            0,
            0
        )
        // All five elevation values are 0f.
        val elevation = f1_2.b(0f, 0f, 0f, 0f, 0f, composer, 6, 30)
        val buttonContent = n2.c_2.g(560277145, TextActionLambda(label, 7), composer)
        e2_2.b(onClick, style, enabled, elevation, shape, null, buttonColors, null, buttonContent, composer, 805306416, 328)
        composer.p(true)
    }
}
