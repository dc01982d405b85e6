/*
 * Supplies two slot bodies from one class, chosen by the variant given to the constructor. Variant
 * 0 lays out a box holding the bonuses title string; any other variant passes the back-arrow
 * drawable to u3_2.b. The companion holds one shared instance of each. Both branches cast the
 * first argument to Composer and apply the same low-two-bit skip test as BonusItem.
 */
package app.bonuses7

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

import app.ui3.AppTheme
import app.ui3.FontFamilies

import fenralia.ComposeHelpers

import app.pipeline2.g8_2
import app.pipeline2.u3_2

import app.ui4.wf_2
import app.ui4.yd_2
import app.ui4.zd_2

import kz.taksiregion.client.R

import q3.j_2
import androidx.compose.runtime.Composer

/**
 * variant is compared only against 0, so any value other than 0 also selects the back-icon branch.
 */
class BonusScreenSlot(@JvmField val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as Composer
                // For flags of 2 or 6 the masked result is 2 and composer.B() is consulted; for 0,
                // 1 or 3 the title is always built.
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    // The box itself receives c_2.d(modifier, 1.0f), but the title's own modifier
                    // starts again from the bare r2.n_2.a.
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // Box layout node holding the title
                    val measurePolicy = r1.n_2.d(r2.c_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, fillModifier)
                    val constructor = j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, j_2.f)
                    val setKeyHash = j_2.j
                    // This is the same key-hash check as in BonusItem: setIntAndCompose runs only
                    // when O is true or L() returns something other than P.
                    if (composer.O || composer.L() != keyHash) {
                        ComposeHelpers.setIntAndCompose(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, j_2.d)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val title = yd_2.c(R.string.bonuses_title, composer)
                    val color = AppTheme.getStyleLabel()
                    val fontFamily = FontFamilies.bold
                    val fontSize = wf_2.c(20)
                    // The title modifier chains boxScope.a with r2.c_2.d, then b_2.o with 8f in
                    // its first slot, then c_2.s with 0.0f, 100f and 1. The colour comes from
                    // getStyleLabel, with a bold font at size 20.
                    g8_2.b(
                        title,
                        androidx.compose.foundation.layout.c_2.s(
                            androidx.compose.foundation.layout.b_2.o(
                                boxScope.a(modifier, r2.c_2.d),
                                8f,
                                0.0f,
                                0.0f,
                                0.0f,
                                14
                            ),
                            0.0f,
                            100f,
                            1
                        ),
                        color,
                        fontSize,
                        null,
                        null,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        3120,
                        120752
                    )
                    // p(true) pairs with the b0() above. Both calls sit inside the else branch, so
                    // the R() path makes neither.
                    composer.p(true)
                }
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // null is passed for the second and third arguments, where BonusItem passes a
                    // description string and a modifier.
                    u3_2.b(
                        zd_2.d(R.drawable.ic_arrow_back, composer, 6),
                        null,
                        null,
                        AppTheme.getStyleTitle(),
                        composer,
                        48,
                        4
                    )
                }
            }
        }
        return Unit
    }

    /**
     * TitleContent runs the title branch and BackIconContent runs the back-icon branch.
     */
    companion object {
        @JvmField
        val TitleContent = BonusScreenSlot(0)

        @JvmField
        val BackIconContent = BonusScreenSlot(1)
    }
}
