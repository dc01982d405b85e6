/*
 * Draws a bottom navigation bar as a Compose layout node. The bar gets the theme background and
 * shape g0_2.a, the sizes 78f and 1.0f, and 16f as its first and third padding values. It holds
 * four ItemIcon.Item entries, with a nested center block between the second and third. The center
 * block has its own measure policy from s_2.a, an ic_add icon on an accent background and a short
 * text label, and it receives a remembered ServiceFactory(29) as its Function0. Each node is
 * opened with b0 and closed by a later composer.p(true), inner node first, so its children must be
 * emitted between those two calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screens

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.auth.ServiceFactory
import app.ui3.AppTheme
import app.ui5.ItemIcon
import app.pipeline2.g8_2
import app.pipeline2.u3_2
import app.ui4.ec_2
import app.ui4.wf_2
import app.ui4.zd_2
import kz.taksiregion.client.R
import r1.e1_2
import r1.s_2
import r2.n_2
import y2.g0_2
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import y2.l
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.Function0

class BottomNavigationContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is only checked to be an AnimatedVisibilityScope and p3 to be a Number; a wrong type
        // throws ClassCastException before anything is emitted.
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()

        val rowArrangement = r1.j_2.g
        val modifier = n_2.a
        val background = AppTheme.backgroundColor()
        val shape = g0_2.a
        val fullModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.a_2.b(
                    modifier,
                    background, shape
                ),
                78f
            ),
            1.0f
        )

        val margin = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.o(
            androidx.compose.foundation.layout.a_2.a.a(fullModifier, r2.c_2.h),
            margin, 0.0f, margin, 0.0f, 10
        )
        // The policy built from rowArrangement and r2.c_2.j is applied to the node below by b_2.E
        // with q3.j_2.g. The other b_2.E calls set the local map and the modifier the same way.
        val columnPolicy = e1_2.a(
            rowArrangement,
            r2.c_2.j,
            composer,
            0b110
        )

        val fallbackComposer = composer.P
        val compositionLocalMap = composer.m()
        val finalModifier = r2.a_2.c(composer, paddedModifier)
        val nodeConstructor = q3.j_2.b
        // Creates the layout node on first composition, otherwise reuses it
        composer.b0()
        if (composer.O) composer.l(nodeConstructor)
        else composer.l0()
        val setMeasurePolicy = q3.j_2.g
        androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = q3.j_2.f
        androidx.compose.runtime.b_2.E(composer, compositionLocalMap, setLocalMap)
        val setKeyHash = q3.j_2.j
        // The key hash setter runs only on first composition, or when L() returns something other
        // than the saved composer.P value.
        if (composer.O || composer.L() != fallbackComposer) {
            cy.a_2.u(fallbackComposer, composer, fallbackComposer, setKeyHash)
        }
        val setModifier = q3.j_2.d
        androidx.compose.runtime.b_2.E(composer, finalModifier, setModifier)

        // Only this first item passes true as its third argument, and the other three pass false,
        // so moving the marked item means changing these literals.
        ItemIcon.Item(
            zd_2.d(R.drawable.ic_home, composer, 6),
            "Главная",
            true,
            composer,
            0b110110000
        )
        ItemIcon.Item(zd_2.d(R.drawable.ic_favorite, composer, 6), "Избранное", false, composer, 0b110110000)

        // This X and p(false) pair brackets the remembered callback. A new ServiceFactory(29) is
        // built and handed to i0 only when L() returns the k_2.a value; otherwise the stored
        // instance is reused as onAddClick.
        composer.X(-1776567516)
        var remembered: Any? = composer.L()
        if (remembered == androidx.compose.runtime.k_2.a) {
            remembered = ServiceFactory(29)
            composer.i0(remembered)
        }
        val onAddClick = remembered as Function0<Any?>
        composer.p(false)

        // onAddClick goes into foundation a_2.d together with the base modifier, before the
        // padding (10f as the second value) and the 60f passed to c_2.q, so the callback covers
        // the whole center block.
        val iconModifier = androidx.compose.foundation.layout.c_2.q(
            androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.a_2.d(7, null, modifier, onAddClick, false),
                0.0f, 10f, 0.0f, 0.0f, 13
            ),
            60f
        )
        val iconColumnPolicy = s_2.a(
            r1.j_2.c,
            r2.c_2.m,
            composer,
            0
        )
        val iconFallback = composer.P
        val iconCompositionLocal = composer.m()
        val iconFinalModifier = r2.a_2.c(composer, iconModifier)
        // This node is nested inside the bar. It reuses nodeConstructor and the same setters, but
        // with its own policy, local map and modifier.
        composer.b0()
        if (composer.O) composer.l(nodeConstructor)
        else composer.l0()
        androidx.compose.runtime.b_2.E(composer, iconColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, iconCompositionLocal, setLocalMap)
        if (composer.O || composer.L() != iconFallback) {
            cy.a_2.u(iconFallback, composer, iconFallback, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, iconFinalModifier, setModifier)

        val addPainter = zd_2.d(R.drawable.ic_add, composer, 6)
        val tint = AppTheme.iconColor()
        val centerHorizontally = r2.c_2.n
        // The icon background uses the accent color with the same shape g0_2.a as the bar. It is
        // aligned by HorizontalAlignElement(centerHorizontally) and tinted with
        // AppTheme.iconColor().
        u3_2.b(
            addPainter,
            "add icon",
            androidx.compose.foundation.a_2.b(
                ec_2.b(
                    androidx.compose.foundation.layout.c_2.n(
                        HorizontalAlignElement(centerHorizontally),
                        22f
                    ),
                    x1.f_2.a
                ),
                AppTheme.accentColor(),
                shape
            ),
            tint,
            composer,
            48,
            0
        )
        val fontSize = wf_2.c(12)
        val textColor = AppTheme.accentColor()
        // The label uses the accent color at wf_2.c(12), the same horizontal alignment as the
        // icon, and 2f as its second padding value.
        g8_2.b(
            "Подать",
            androidx.compose.foundation.layout.b_2.o(
                HorizontalAlignElement(centerHorizontally),
                0.0f, 2f, 0.0f, 0.0f, 13
            ),
            textColor,
            fontSize,
            null,
            null,
            null,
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
            3078,
            3120,
            120816
        )
        // Closes the center node, so the two items below become children of the bar, not of the
        // center block.
        composer.p(true)

        ItemIcon.Item(zd_2.d(R.drawable.ic_message, composer, 6), "Сообщения", false, composer, 0b110110000)
        ItemIcon.Item(zd_2.d(R.drawable.ic_profile, composer, 6), "Профиль", false, composer, 0b110110000)

        // Closes the bar node opened by the first b0. Dropping either p(true) would leave the two
        // nested nodes unbalanced.
        composer.p(true)
        return Unit
    }
}
