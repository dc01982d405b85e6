/*
 * Emits a row's content as one layout node holding the telrono_order_create label and an ic_right
 * icon. The node's measure policy, composition locals, composite key hash and modifier are written
 * to the composer in that order. Only then are the two children emitted, each positioned through
 * the same box scope with its own alignment value. When the changed-bits gate fails, composer.R()
 * is the only call made.
 */
package app.telrono

import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import app.ui4.PainterResources
import fenralia.ComposeHelpers
import app.pipeline2.g8_2
import app.pipeline2.u3_2
import kz.taksiregion.client.R
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

object ButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs when changed masked by 17 is not exactly 16, or when composer.B() returns
        // false. For example, changed = 16 leaves composer.B() to decide, while changed = 0 or 17
        // runs the body without calling B().
        if ((changed and 17) != 16 || !composer.B()) {
            val modifier = r2.n_2.a
            val fillModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
            val measurePolicy: MeasurePolicy = r1.n_2.d(r2.c_2.a, false)
            val currentCompositeKeyHash = composer.P
            val localMap: CompositionLocalMap = composer.m()
            val materializedModifier = r2.a_2.c(composer, fillModifier)
            val constructor = q3.j_2.b
            composer.b0()

            // Box node holding the label and the trailing icon
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }

            androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)

            val setCompositeKeyHash = q3.j_2.j
            // The key hash read from composer.P before the node was opened is written only when
            // composer.O is true or composer.L() returns a different value.
            if (composer.O || composer.L() != currentCompositeKeyHash) {
                ComposeHelpers.setIntAndCompose(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }

            androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)

            val boxScope = androidx.compose.foundation.layout.a_2.a
            // The width fraction 1.0f is applied first, then the padding values 16, 0, 32 and 0
            // are added on top of that modifier.
            val paddedModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                16f,
                0.0f,
                32f,
                0.0f,
                10
            )
            val fixedModifier = boxScope.a(paddedModifier, r2.c_2.d)
            val fontSize = ConfiguratorLoader.packInt(16)
            val fontFamily = FontFamilies.regular
            val color = AppTheme.getStyleLabel()
            val letterSpacing = ConfiguratorLoader.packInt(0)
            g8_2.b(
                AppResources.getString(
                    R.string.telrono_order_create,
                    composer
                ),
                fixedModifier,
                color,
                fontSize,
                null,
                null,
                fontFamily,
                letterSpacing,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                12585984,
                0,
                130864)
            // The label and the icon take their alignments from r2.c_2.d and r2.c_2.f. The icon
            // starts from the bare modifier, without the label's fraction and padding.
            val centerModifier = boxScope.a(modifier, r2.c_2.f)
            u3_2.b(
                PainterResources.painter(R.drawable.ic_right, composer, 6), null,
                centerModifier, AppTheme.getStyleTitle(), composer, 48, 0)
            // composer.p(true) is issued once, after both children, and corresponds to the single
            // composer.b0() made before the node.
            composer.p(true)
        } else {
            composer.R()
        }
    }
}
