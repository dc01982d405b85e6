/*
 * Draws a tariff panel as a box holding four parts. First is a row with the tariff name and an
 * animated label, then the order summary built from five state values. Next comes the tariff image
 * loaded from its icon URL and aligned inside the box, and last a details part driven by the
 * expanded flag. The state values are read on every drawing pass and cast to fixed types, so
 * callers must store exactly those types. The box and row nodes follow the same start sequence and
 * end with p(true) in reverse order, row first.
 */
package app.comments

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui4.TariffComposables
import content.PanelContentLambdas
import app.pipeline2.g8_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.model2.Tariff
import theme.AppColors
import theme.AppFonts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import coil.request.ImageRequest

/** Panel with the tariff name, its optional label, the order summary and the tariff image. */
class OrderPanelContent(
    @JvmField val expanded: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val pinned: Boolean,
    @JvmField val tariff: Tariff,
    @JvmField val destinations: MutableState,
    @JvmField val price: MutableState,
    @JvmField val totalTime: MutableState,
    @JvmField val dateTime: MutableState,
    @JvmField val statusId: MutableState,
    @JvmField val detailsState: MutableIntState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed decide the fast path: only when they equal 2 is composer.B()
        // consulted, and a true result calls R and draws nothing. Example: changed = 0 gives 0, so
        // the panel is drawn.
        if ((changed and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = r2.n_2.a
            val boxModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
            val boxPolicy = r1.n_2.d(r2.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = r2.a_2.c(composer, boxModifier)
            q3.k_2.M0.javaClass
            val nodeFactory = q3.j_2.b
            // Starts the box node: a new node from nodeFactory when composer.O is true, l0()
            // otherwise. The row below repeats this sequence with its own policy and modifier.
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            val setHash = q3.j_2.j
            // The hash is written only for a new node, or when composer.L() returns a different
            // value.
            if (composer.O || composer.L() != boxHash) {
                cy.a_2.u(boxHash, composer, boxHash, setHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val largePadding = 10f
            val smallPadding = 7f
            // The row gets 7 on the sides and 10 on top; largePadding is reused for the image, so
            // both follow one value.
            val rowModifier = androidx.compose.foundation.layout.b_2.o(modifier, smallPadding, largePadding, smallPadding, 0.0f, 8)
            val rowPolicy = r1.e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r2.a_2.c(composer, rowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                cy.a_2.u(rowHash, composer, rowHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)
            val rowScope = r1.h1_2.a
            val nameSize = wf_2.c(12)
            val fontFamily = AppFonts.family
            val nameColor = AppColors.primaryText()
            val tariff = tariff
            // The name is drawn at size 12 in the primary text color with the app font family.
            g8_2.b(
                tariff.name, null, nameColor, nameSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                120754,
            )
            val label = tariff.label
            // A missing label and a label whose isVisible is not true both give false, so only an
            // explicit true shows it.
            val labelVisible = if (label != null) {
                label.isVisible == true
            } else {
                false
            }
            // The label content comes from PanelSingletons.labelContent, and labelVisible drives
            // it inside the row scope.
            androidx.compose.animation.b_2.d(rowScope, labelVisible, null, null, null, null, PanelSingletons.labelContent, composer, 1572870, 30)
            // Ends the row; the summary and image below are children of the box, not of the row.
            composer.p(true)
            // Each state must hold its expected type: destinations and total time as b4.e0_2, and
            // price, date-time and status as String. Any other value throws ClassCastException
            // here.
            val destinationsText = destinations.value as b4.e0_2
            val priceText = price.value as String
            val totalTimeText = totalTime.value as b4.e0_2
            val dateTimeText = dateTime.value as String
            val statusText = statusId.value as String
            TariffComposables.OrderSummary(selected, destinationsText, priceText, totalTimeText, dateTimeText, pinned, expanded, statusText, composer, 0)
            // The builder takes the Context read from the composition local, and iconUrl is set on
            // it before it is built.
            val request = ImageRequest.Builder(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
            request.c = tariff.iconUrl
            request.b()
            // The image is sized with 44f through c_2.f and 75f through c_2.q, padded with
            // largePadding, and aligned inside the box by r2.c_2.g.
            wc_2.b(
                j8.m_2.a(request.a(), composer), null,
                boxScope.a(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(modifier, 44f), 75f),
                        0.0f, 0.0f, largePadding, largePadding, 3,
                    ),
                    r2.c_2.g,
                ),
                null, null, 0.0f, null, composer, 48, 120,
            )
            // Ends the box; the details part that follows sits outside it.
            composer.p(true)
            // The first argument is the negation of expanded, so the details part is driven
            // opposite to the expanded flag; PanelContentLambdas receives detailsState.
            androidx.compose.animation.b_2.e(
                !expanded, null, null, null, null, n2.c_2.g(-250912113, PanelContentLambdas(21, detailsState), composer),
                composer, 196608, 30,
            )
        }
    }
}
