@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import app.bottomsheet2.SheetEvent
import app.pipeline2.e2_2
import app.pipeline2.p3_2

/**
 * Composable content lambda shared by several screens; [kind] selects which content is rendered.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?, val second: Any?,
) : tf0.o_2<Any?, Any?, Any?, Any?> {

    /**
     * p2 is always cast to the composer and p3 to a Number of change bits; p1 is read by kind 7.
     * A first or second of the wrong type for the kind throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.k_2.a
        return when (kind) {
            2 -> {
                val composer = p2 as androidx.compose.runtime.q_2
                composer.X(-295620211)
                var transitionSpec = composer.L()
                if (transitionSpec === empty) {
                    transitionSpec = lambdas.StatelessLambda(15)
                    composer.i0(transitionSpec)
                }
                composer.p(false)
                val content = n2.c_2.g(859806643, contents.LiveBonusesContent(0, second as tf0.k_2<*, *>), composer)
                androidx.compose.animation.a_2.a(
                    first, null, transitionSpec as tf0.k_2<*, *>, null,
                    "LiveBonuses", null, content, composer, 1597824, 42
                )
                Unit
            }

            7 -> {
                val icon = p1 as e3.e_2
                val composer = p2 as androidx.compose.runtime.q_2
                val changed = (p3 as Number).toInt()
                // Changed bits the caller left unset (bits 1-2) are filled in from g(icon).
                if (((if ((changed and 6) == 0) changed or (if (composer.g(icon)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 16f, 0.0f, 8f, 0.0f, 10), 40f
                    )
                    val containerColor = theme.AppColors.surface()
                    val colors = e2_2.w(0, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(42995753)
                    val item = first as SheetEvent?
                    val itemChanged = composer.g(item)
                    val onIntent = second as tf0.k_2<*, *>
                    val changedAny = itemChanged or composer.g(onIntent)
                    var onClick = composer.L()
                    // onClick is rebuilt when either item or onIntent changes, because the click
                    // captures both: it sends the item to onIntent.
                    if (changedAny || onClick === empty) {
                        onClick = { (onIntent as (Any?) -> Any?).invoke(item) }
                        composer.i0(onClick)
                    }
                    composer.p(false)
                    p3_2.a(
                        onClick as tf0.a_2<*>, buttonModifier, null, containerColor.value.toLong(), 0L, colors,
                        n2.c_2.g(-313707864, iconContent(icon), composer), composer, 12582960, 44
                    )
                }
                Unit
            }

            else -> throw IllegalStateException("ComposeLambda has no kind $kind")
        }
    }

    /** The icon drawn on the sheet's extra action button. */
    private fun iconContent(icon: Painter): @Composable () -> Unit = { Icon(icon, null) }
}
