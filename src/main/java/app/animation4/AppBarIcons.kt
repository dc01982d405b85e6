/*
 * Each instance draws one composable body, chosen by the variant number given to the constructor.
 * Variants 0 and 1 draw the back-arrow and phone drawables tinted with AppTheme.accentColor().
 * Variant 2 draws the hamburger drawable with a modifier built from 8f. Any other number emits a
 * node holding two no-internet texts. The companion keeps shared instances only for variants 0 to
 * 2. invoke casts its first argument to Composer and its second to Number without checking either.
 */
package app.animation4

import kotlin.Unit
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

import kz.taksiregion.client.R

import app.ui3.AppTheme
import app.ui3.FontFamilies
import androidx.compose.runtime.Composer
import kotlin.Function2

class AppBarIcons(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = obj as Composer
                // Every branch opens with the same test. The branch calls composer.R() and emits
                // nothing only when the low two bits of the second argument equal 2 and
                // composer.B() is true. For example, 6 and 3 gives 2, while 7 and 3 gives 3, so 7
                // always emits the content.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The phone branch passes an empty string in this slot, but here the second
                    // argument is null. The other arguments are the same in both branches.
                    u3_2.b(zd_2.d(R.drawable.ic_arrow_back, composer, 6), null, null, AppTheme.accentColor(), composer, 48, 4)
                }
                return Unit
            }
            1 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    u3_2.b(zd_2.d(R.drawable.ic_phone, composer, 6), "", null, AppTheme.accentColor(), composer, 48, 4)
                }
                return Unit
            }
            2 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Only the hamburger image gets this modifier, and it is passed to wc_2.c
                    // together with the "NavigationButton" string.
                    val modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, 8f)
                    wc_2.c(zd_2.d(R.drawable.ic_hamburger, composer, 6), "NavigationButton", modifier, null, null, composer, 432, 120)
                }
                return Unit
            }
            else -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Column holding the two lines of the no-internet message
                    val modifier = androidx.compose.foundation.layout.a_2.a.a(r2.n_2.a, r2.c_2.e)
                    val measurePolicy = r1.s_2.a(r1.j_2.e, r2.c_2.n, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    // When composer.O is true, the node factory is passed to l. Otherwise l0 is
                    // called and the factory is not used.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKeyHash = q3.j_2.j
                    // The hash read before b0 is written through setCompositeKeyHash only when
                    // composer.O is true or when L() no longer equals that hash.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    val longMessage = yd_2.c(R.string.no_internet_connection_long, composer)
                    val longTextColor = AppTheme.contentColor()
                    val longFontSize = wf_2.c(12)
                    val longLineHeight = wf_2.c(12)
                    val longFontFamily = FontFamilies.bold
                    // Both texts are looked up by resource id through yd_2.c and drawn with the
                    // same g8_2.b argument list. They differ only in their string and font family:
                    // bold for the long message, regular for the hint.
                    g8_2.b(longMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        b4.o0(longTextColor, longFontSize, null, null, longFontFamily, 0L, null, 0, longLineHeight, 0, 16646108), composer, 0, 3120, 55294)
                    val hintMessage = yd_2.c(R.string.no_internet_connection_check_connection, composer)
                    val hintTextColor = AppTheme.contentColor()
                    val hintFontSize = wf_2.c(12)
                    val hintLineHeight = wf_2.c(12)
                    val hintFontFamily = FontFamilies.regular
                    g8_2.b(hintMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        b4.o0(hintTextColor, hintFontSize, null, null, hintFontFamily, 0L, null, 0, hintLineHeight, 0, 16646108), composer, 0, 3120, 55294)
                    // This runs once, after both texts, so every text emitted by this branch lies
                    // between b0 and this call.
                    composer.p(true)
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * invoke reads no state other than variant, so these instances can be reused wherever that
         * variant is needed.
         */
        @JvmField
        val BACK_ARROW = AppBarIcons(0)

        @JvmField
        val PHONE = AppBarIcons(1)

        @JvmField
        val HAMBURGER = AppBarIcons(2)
    }
}
