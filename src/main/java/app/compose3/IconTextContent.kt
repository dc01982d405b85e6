/*
 * Composable content that emits one row node holding three children: an icon from iconRes sized
 * 24f, an r1.b_2.d element sized 8f, and text from textRes at size 16 in FontFamilies.regular,
 * styled with AppTheme.styleLabel(). The row modifier is padded by 16f and aligned with r2.c_2.d.
 * One verticalAlignment value drives the measure policy, the icon and the text. invoke either
 * builds the node and its children or calls composer.R() in their place.
 */
package app.compose3

import fenralia.ComposeHelpers

import androidx.compose.foundation.layout.VerticalAlignElement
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
import app.modifiers.ModifierHelpers
import app.ui3.AppTheme
import app.ui3.FontFamilies
import androidx.compose.runtime.Composer
import kotlin.Function2

class IconTextContent(
    @JvmField val iconRes: Int,
    @JvmField val textRes: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Only the low two bits of int matter here: int=2 or int=6 gives 2, so composer.B()
        // decides between drawing and R(), while int=0, 1 or 3 always draws.
        if ((int and 3) != 2 || !composer.B()) {
            val modifier = r2.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0.0f, 2)
                .j(androidx.compose.foundation.layout.c_2.c)
            val horizontalAlignment = r2.c_2.d
            val rowModifier = androidx.compose.foundation.layout.a_2.a.a(paddedModifier, horizontalAlignment)
            val verticalAlignment = r2.c_2.k
            val measurePolicy = r1.e1_2.a(r1.j_2.a, verticalAlignment, composer, 48)
            // keyHash is read before the node is emitted so it can be compared further down with
            // what composer.L() returns.
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = r2.a_2.c(composer, rowModifier)
            val nodeFactory = q3.j_2.b
            // Emit the row node: create it while inserting, otherwise reuse the existing one
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
            val setKeyHash = q3.j_2.j
            // The key hash is written on insert or when the stored value differs, so a reused node
            // with an unchanged hash skips the write.
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
            d2.u3_2.b(
                di.zd_2.d(iconRes, composer, 6),
                null,
                ModifierHelpers.alignVertically(verticalAlignment, androidx.compose.foundation.layout.c_2.n(modifier, 24f)),
                AppTheme.styleSmall(),
                composer,
                48,
                0
            )
            // The 8f element is emitted between the icon and text calls, and that order in this
            // sequence fixes its place in the row.
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            val text = di.yd_2.c(textRes, composer)
            val textColor = AppTheme.styleLabel()
            val fontSize = di.wf_2.c(16)
            val fontFamily = FontFamilies.regular
            val letterSpacing = di.wf_2.c(0)
            d2.g8_2.b(
                text, VerticalAlignElement(verticalAlignment), textColor, fontSize, null, null, fontFamily,
                letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120624
            )
            // Pairs with composer.b0() above; every child of the row must be emitted before this
            // call.
            composer.p(true)
        } else {
            composer.R()
        }
    }
}
