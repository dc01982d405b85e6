/*
 * Renders one of two composable contents chosen by the private kind field, which only the two
 * public constructors set. Kind 0 passes a string resource and two callbacks to
 * cardFavoriteAddress; kind 1 lays out a clickable row holding a text and an icon painter. The
 * text field is typed Any so it can carry either a String or the second callback, and each branch
 * casts it back to what its constructor stored. The object itself is the composable lambda,
 * invoked with a Composer and a changed bitmask.
 */
package app.favorite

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
import app.ui4.AppResources
import app.ui4.wc_2
import app.ui4.PainterResources
import app.ui4.cardFavoriteAddress
import app.ui4.withBackground
import r1.e1_2
import androidx.compose.runtime.Composer

internal class AddressInfoContent private constructor(
    private val kind: Int,
    private val iconRes: Int,
    private val onClick: () -> Unit,
    private val text: Any
) : (Composer, Int) -> Unit {

    /**
     * Text-and-icon variant with kind 1, so invoke takes the row branch and casts text back to
     * String; here iconRes is read as a painter resource.
     */
    constructor(iconRes: Int, text: String, onClick: () -> Unit) : this(1, iconRes, onClick, text)

    /**
     * Card variant with kind 0: onSecondaryClick is stored in the text slot and cast back to () ->
     * Unit in invoke, and iconRes is read as a string resource id rather than a painter.
     */
    constructor(iconRes: Int, onClick: () -> Unit, onSecondaryClick: () -> Unit) :
        this(0, iconRes, onClick, onSecondaryClick)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Any kind other than 0 takes the row branch; the casts there hold because each
        // constructor pairs its kind with the matching type in text.
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 (binary 10) and composer.B() returns
                // true, only composer.R() is called; changed values with low bits 0, 1 or 3 always
                // compose the content.
                if ((changed and 0x3) == 0x2 && composer.B()) {
                    composer.R()
                } else {
                    cardFavoriteAddress(
                        AppResources.getString(iconRes, composer),
                        onClick,
                        text as () -> Unit,
                        composer,
                        48
                    )
                }
            }

            else -> {
                if ((changed and 0x3) == 0x2 && composer.B()) {
                    composer.R()
                } else {
                    val modifierBase = r2.n_2.a
                    // onClick enters the modifier chain through a_2.d, so it belongs to the row's
                    // modifier rather than to the text or icon children; b_2.k with 16 and the
                    // background with radius 8 wrap that clickable part.
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.a_2.d(
                            7,
                            null,
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.f(modifierBase, 56f),
                                1f
                            ),
                            onClick,
                            false
                        ),
                        16f
                    ).withBackground(x1.f_2.a(8f))

                    val rowPolicy = e1_2.a(r1.j_2.g, r2.c_2.k, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = r2.a_2.c(composer, rowModifier)
                    val nodeFactory = q3.j_2.b
                    // composer.b0() opens the sequence that composer.p(true) at the end pairs
                    // with; the policy, locals, hash and modifier must be written between them,
                    // before the children.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, rowLocals, q3.j_2.f)
                    val setHash = q3.j_2.j
                    // The hash setter runs only when composer.O is true or composer.L() returns
                    // something other than rowHash, so an equal stored value is not written again.
                    if (composer.O || composer.L() != rowHash) {
                        cy.a_2.u(rowHash, composer, rowHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, rowMaterialized, q3.j_2.d)

                    // The text is emitted before the icon, so it comes first in the row; text must
                    // be a String here or the cast throws.
                    g8_2.b(
                        text as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )

                    wc_2.c(
                        PainterResources.painter(iconRes, composer, 6),
                        null,
                        androidx.compose.foundation.layout.c_2.n(modifierBase, 24f),
                        null,
                        null,
                        composer,
                        432,
                        120
                    )
                    // Pairs with composer.b0() above and must follow both children, the same
                    // closing order used for the column and row in FavoriteAddressTextField.
                    composer.p(true)
                }
            }
        }
    }
}
