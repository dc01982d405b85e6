/*
 * Lays out one clickable bonus row inside a box when invoked with a Composer and an int of flags.
 * The constructor fixes the click handler, the icon resource, the title and whether the trailing
 * e2_2.e call runs. Children are placed through boxScope.a with r2.c_2 alignment values: a start
 * icon, the title, an "Arrow" icon at the end and the optional extra call. All of them are built
 * from the bare r2.n_2.a modifier.
 */
package app.bonuses7

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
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
import androidx.compose.runtime.q
import r2.j

import app.ui3.AppTheme
import app.ui3.FontFamilies

import fenralia.ComposeHelpers

import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.pipeline2.u3_2

import app.ui4.wf_2
import app.ui4.zd_2

import kz.taksiregion.client.R

import q3.j_2
import androidx.compose.runtime.Composer
import kotlin.Function0

class BonusItem(
    @JvmField val onClick: Function0<Any?>,
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val showArrow: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Only the low two bits of the flags matter here. A value of 6 masks to 2, so composer.B()
        // decides between R() and building the row; a value of 7 masks to 3, so the row is always
        // built.
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = r2.n_2.a
            // onClick goes to a_2.d together with a modifier made from r2.n_2.a by c_2.d(…, 1.0f)
            // and then c_2.f(…, 64f). The result is materialized by r2.a_2.c and stored under
            // j_2.d below.
            val clickableModifier = androidx.compose.foundation.a_2.d(
                7,
                null,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    64f
                ),
                onClick,
                false
            )
            // Box layout node for the whole row
            val measurePolicy = r1.n_2.d(r2.c_2.a, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, clickableModifier)
            val constructor = j_2.b
            composer.b0()
            // When composer.O is true, the constructor j_2.b is passed to l; otherwise l0() runs.
            // The b_2.E calls that follow run in both cases.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, j_2.f)
            val setKeyHash = j_2.j
            // setIntAndCompose is skipped only when O is false and L() still returns the key hash
            // P read above.
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.setIntAndCompose(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, j_2.d)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val centerStart = r2.c_2.d
            // padding and iconSize are reused by both the start icon and the trailing arrow, so
            // changing either one moves or resizes both.
            val padding = 16f
            val iconSize = 24f
            val iconModifier = androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.b_2.o(
                    boxScope.a(modifier, centerStart),
                    padding,
                    1f,
                    0.0f,
                    0.0f,
                    12
                ),
                iconSize
            )
            u3_2.b(
                zd_2.d(iconRes, composer, 6),
                "BonusItemIcon",
                iconModifier,
                AppTheme.getStyleSmall(),
                composer,
                48,
                0
            )
            // The title uses the same centerStart alignment as the icon. It differs only by the
            // 60f passed where the icon gets padding (16f) and by the 300f passed to c_2.q.
            val titleModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.q(boxScope.a(modifier, centerStart), 300f),
                60f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            val titleColor = AppTheme.colorHighlight
            val titleFont = FontFamilies.regular
            val titleSize = wf_2.c(16)
            g8_2.b(
                title,
                titleModifier,
                titleColor,
                titleSize,
                null,
                null,
                titleFont,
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
            val arrowModifier = androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.b_2.o(
                    boxScope.a(modifier, r2.c_2.f),
                    0.0f,
                    0.0f,
                    padding,
                    0.0f,
                    11
                ),
                iconSize
            )
            // The "Arrow" icon is emitted whatever showArrow is; only the e2_2.e call below
            // depends on that flag.
            u3_2.b(
                zd_2.d(R.drawable.ic_right, composer, 6),
                "Arrow",
                arrowModifier,
                0L,
                composer,
                48,
                8
            )
            // X(38262615) and the p(false) below surround the conditional call. The p(true) after
            // them pairs with the b0() above, so new children belong before both closing calls.
            composer.X(38262615)
            if (showArrow) {
                e2_2.e(
                    boxScope.a(
                        androidx.compose.foundation.layout.b_2.m(modifier, padding, 0.0f, 2),
                        r2.c_2.h
                    ),
                    AppTheme.getStyleTag(),
                    0.0f,
                    0.0f,
                    composer,
                    0,
                    12
                )
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }
}
