/*
 * Composable contents for profile screen pieces, chosen by kind. Kind 0 builds the same
 * icon-and-text row as IconTextContent, with ic_usercross and profile_delete_account fixed. Kind 1
 * draws the payment_family_account title in FontFamilies.bold at size 20. Kind 2 and any other
 * value draw the ic_arrow_back icon with AppTheme.styleTitle(). Each branch checks the changed
 * flags itself and calls composer.R() when skipped, and the companion holds one instance per kind.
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
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import kotlin.Function2

class ProfileActionContent(
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when (kind) {
            0 -> {
                // Only the low two bits count: int=2 lets composer.B() decide, while any other low
                // pattern such as 0 or 1 always builds the row.
                if ((int and 3) != 2 || !composer.B()) {
                    val modifier = r2.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0.0f, 2)
                        .j(androidx.compose.foundation.layout.c_2.c)
                    val verticalAlignment = r2.c_2.k
                    val measurePolicy = r1.e1_2.a(r1.j_2.a, verticalAlignment, composer, 48)
                    // Read before the node is emitted so it can be compared with composer.L() when
                    // deciding on the key-hash write.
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
                    // The hash is written on insert or when the stored value differs; a reused
                    // node with the same hash skips the write.
                    if (composer.O || composer.L() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // The icon and the text both use verticalAlignment, the same value given to
                    // the measure policy.
                    d2.u3_2.b(
                        di.zd_2.d(R.drawable.ic_usercross, composer, 6),
                        null,
                        ModifierHelpers.alignVertically(verticalAlignment, androidx.compose.foundation.layout.c_2.n(modifier, 24f)),
                        AppTheme.styleSmall(),
                        composer,
                        48,
                        0
                    )
                    r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val text = di.yd_2.c(R.string.profile_delete_account, composer)
                    val textColor = AppTheme.styleLabel()
                    val fontSize = di.wf_2.c(16)
                    val fontFamily = FontFamilies.regular
                    val letterSpacing = di.wf_2.c(0)
                    d2.g8_2.b(
                        text, VerticalAlignElement(verticalAlignment), textColor, fontSize, null, null, fontFamily,
                        letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120624
                    )
                    // Closes what composer.b0() opened; the icon, the 8f element and the text are
                    // all emitted before this call.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            1 -> {
                if ((int and 3) != 2 || !composer.B()) {
                    val text = di.yd_2.c(R.string.payment_family_account, composer)
                    val fontFamily = FontFamilies.bold
                    val textColor = AppTheme.styleLabel()
                    val fontSize = di.wf_2.c(20)
                    // Unlike the text in kind 0, letter spacing is passed as 0L and the modifier
                    // comes from b_2.o with 10f and 24f rather than a VerticalAlignElement.
                    d2.g8_2.b(
                        text,
                        androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 10f, 0.0f, 24f, 0.0f, 10),
                        textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 3120, 3120, 120752
                    )
                } else {
                    composer.R()
                }
            }
            else -> if ((int and 3) != 2 || !composer.B()) {
                // Reached by kind 2 (backIconItem) and any other value; unlike the icon in kind 0,
                // it passes no modifier and a trailing 4.
                d2.u3_2.b(di.zd_2.d(R.drawable.ic_arrow_back, composer, 6), null, null, AppTheme.styleTitle(), composer, 48, 4)
            } else {
                composer.R()
            }
        }
    }

    companion object {
        /**
         * Shared instances, one for each branch of invoke.
         */
        @JvmField
        val deleteAccountItem = ProfileActionContent(0)

        @JvmField
        val paymentTitleItem = ProfileActionContent(1)

        @JvmField
        val backIconItem = ProfileActionContent(2)
    }
}
