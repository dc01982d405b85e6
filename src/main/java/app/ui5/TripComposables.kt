/*
 * Lays out the scooter trip screen and a few helpers around it. TripContent builds contentPager
 * and tariffPager from state.selectedPage and keeps cached values and effect blocks in composer
 * slots, rebuilt only when their inputs change. The tariff index picks the button label, while
 * performIntent reaches the tariff page content, the page effect and the button click.
 * ClickableIconCard and LabeledValueRow use the same changed-mask pattern, createFontResolver
 * builds an f4.j_2 from a Context, and the last two functions route a Status into a mi.j_2 along a
 * result or a failure branch.
 */
@file:JvmName("TripComposables")

package app.ui5

import android.content.Context
import android.os.Build
import app.cards.IconCardContent
import app.cards.IconCardRestartLambda
import app.cards.TariffPageContent
import app.common.PageCountLambda
import app.scooter.ScooterActionLambda
import app.scooter.ScooterPageContent
import app.scooter.action.ScooterScreenState
import app.scooter.tariff.ScooterRestartLambda
import app.scooter.tariff.SyncPagersEffect
import app.scooter.tariff.TariffPageEffect
import app.scooter.tariff.TextRowRestartLambda
import app.ui3.AppColors
import app.ui3.ButtonLabelContent
import app.ui3.FontFamilies
import com.google.android.gms.common.api.Status

import mi.*
import androidx.compose.runtime.B
import androidx.compose.runtime.d
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import u1.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import y2.g
import y2.l
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
fun TripContent(state: ScooterScreenState, performIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.Z(-2018682190)
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)
    // changed is OR-ed with 4 or 2 for state and 32 or 16 for performIntent. Mask 0x13 keeps bits
    // 0, 1 and 4, so 18 needs bits 1 and 4 with bit 0 clear. With changed = 0 and both checks
    // false, dirty is 18 and composer.B() decides. A true state check gives 20, masked to 16, so
    // the body runs.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        composer.X(-752615791)
        // Every cached value here follows one pattern: the object from composer.L() is kept,
        // unless it is the empty marker k_2.a or an input changed. In that case a new object is
        // built and handed to composer.i0. This provider is a PageCountLambda(21), built only when
        // the slot holds the marker.
        var pageCount = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        if (pageCount === empty) {
            pageCount = PageCountLambda(21)
            composer.i0(pageCount)
        }
        val pageCountProvider = pageCount as Function0<Any?>
        composer.p(false)
        val initialPage = state.selectedPage
        val contentPager = u1.h0_2.b(initialPage, pageCountProvider, composer, 2)

        composer.X(-752612111)
        var tariffPageCount = composer.L()
        if (tariffPageCount === empty) {
            tariffPageCount = PageCountLambda(21)
            composer.i0(tariffPageCount)
        }
        val tariffPageCountProvider = tariffPageCount as Function0<Any?>
        composer.p(false)
        val tariffPager = u1.h0_2.b(initialPage, tariffPageCountProvider, composer, 2)

        val currentTariffPage = tariffPager.i()
        composer.X(-752610041)
        // The label is recomputed only when the current tariff page or the state differs from the
        // stored one, or on first run.
        val tariffPageChanged = composer.e(currentTariffPage) or composer.i(state)
        var tariffName = composer.L()
        if (tariffPageChanged || tariffName === empty) {
            // Index 0 takes the per-minute tariff's name and 1 the hourly one. Any other index, or
            // a null tariff, leaves the button label null.
            tariffName = when (tariffPager.i()) {
                0 -> state.perMinuteTariff?.displayName
                1 -> state.hourlyTariff?.displayName
                else -> null
            }
            composer.i0(tariffName)
        }
        val buttonLabel = tariffName as String?
        composer.p(false)

        val effectKey = Unit
        composer.X(-752600995)
        val pagersChanged = composer.g(contentPager) or composer.g(tariffPager)
        var syncEffect = composer.L()
        // The sync block is rebuilt whenever either pager object changes. It is passed with the
        // constant key Unit, so only the block, not the key, reflects that change.
        if (pagersChanged || syncEffect === empty) {
            syncEffect = SyncPagersEffect(contentPager, tariffPager, null)
            composer.i0(syncEffect)
        }
        val syncEffectBlock = syncEffect as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, effectKey, syncEffectBlock)

        // Keyed by the tariff index read in this composition, so moving from index 0 to 1 supplies
        // a new key. The block holding performIntent and tariffPager is rebuilt when
        // performIntentFlags is 32 or tariffPager changed.
        val tariffPageKey = tariffPager.i()
        composer.X(-752572303)
        // Keeps bits 4 to 6. It equals 32 only when composer.i(performIntent) was true and changed
        // added nothing in that range: changed = 0 gives 32, changed = 16 gives 48.
        val performIntentFlags = dirty and 0x70
        val pageEffectChanged = (performIntentFlags == 32) or composer.g(tariffPager)
        var pageEffect = composer.L()
        if (pageEffectChanged || pageEffect === empty) {
            pageEffect = TariffPageEffect(performIntent, tariffPager, null)
            composer.i0(pageEffect)
        }
        val pageEffectBlock = pageEffect as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, tariffPageKey, pageEffectBlock)

        val modifierCompanion = r2.n_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val backgroundColor = AppColors.background()
        val rectangleShape = y2.g0_2.a
        val columnModifier = androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, rectangleShape)
        val centerHorizontally = r2.c_2.n
        val columnPolicy = r1.s_2.a(r1.j_2.c, centerHorizontally, composer, 48)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r2.a_2.c(composer, columnModifier)
        val nodeFactory = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = q3.j_2.g
        androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
        val setLocals = q3.j_2.f
        androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != columnKeyHash) {
            cy.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = q3.j_2.d
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

        val pagerModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        // This di.la_2.b call gets contentPager and a ScooterPageContent(2, state) body wrapped by
        // n2.c_2.g. The second call below mirrors it with tariffPager and TariffPageContent, which
        // also receives performIntent.
        di.la_2.b(0.0f, 48, 16380, composer, null, n2.c_2.g(1152779753, ScooterPageContent(2, state), composer), null, null, null,
            null, pagerModifier, null, contentPager, null, false)
        val spacing = 8f
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))

        // Row of page indicators under the first pager
        val indicatorPadding = 4f
        val indicatorRowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            0.0f, indicatorPadding, 0.0f, indicatorPadding, 5)
        val rowPolicy = r1.e1_2.a(r1.j_2.h(5f, centerHorizontally), r2.c_2.j, composer, 6)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = r2.a_2.c(composer, indicatorRowModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
        if (composer.O || composer.L() != rowKeyHash) {
            cy.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)
        composer.X(-1354223371)
        // One 6f indicator for each of indices 0 and 1. The one equal to contentPager.i() uses
        // AppColors.accent(), so index 1 gives inactive, then accent.
        for (page in 0 until 2) {
            val indicatorColor = if (contentPager.i() == page) AppColors.accent() else AppColors.inactive()
            r1.n_2.a(androidx.compose.foundation.a_2.b(di.ec_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6f),
                x1.f_2.a), indicatorColor, rectangleShape), composer, 0)
        }
        composer.p(false)
        // The three composer.b0() calls in this function pair with the three composer.p(true)
        // calls, innermost first: this one with the indicator row, the last two with the panel and
        // then the outer column.
        composer.p(true)

        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
        val tariffPagerModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        di.la_2.b(0.0f, 48, 16380, composer, null, n2.c_2.g(854274720, TariffPageContent(8, state, performIntent), composer), null,
            null, null, null, tariffPagerModifier, null, tariffPager, null, false)

        val panelModifier = androidx.compose.foundation.a_2.b(ne0.f_2.I(centerHorizontally,
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)), AppColors.surface(), rectangleShape)
        val panelPadding = 16f
        val paddedPanelModifier = androidx.compose.foundation.layout.b_2.l(panelModifier, panelPadding, spacing)
        val panelPolicy = r1.s_2.a(r1.j_2.c, centerHorizontally, composer, 48)
        val panelKeyHash = composer.P
        val panelLocals = composer.m()
        val panelMaterialized = r2.a_2.c(composer, paddedPanelModifier)
        val panelNodeFactory = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(panelNodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, panelPolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, panelLocals, q3.j_2.f)
        val panelSetKeyHash = q3.j_2.j
        if (composer.O || composer.L() != panelKeyHash) {
            cy.a_2.u(panelKeyHash, composer, panelKeyHash, panelSetKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, panelMaterialized, q3.j_2.d)

        val buttonEnabled = xj0.k_2.d
        val buttonModifier = androidx.compose.foundation.layout.c_2.f(di.ec_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
            1.0f), x1.f_2.a(spacing)), 50f)
        val defaultContentPadding = d2.f1_2.a
        // Colours come from the accent and surface values as Longs, with two 0L entries. The third
        // button argument is the fixed xj0.k_2.d, not anything from state.
        val buttonColors = d2.f1_2.a(AppColors.accent().value.toLong(), AppColors.surface().value.toLong(), 0L, 0L, composer, 0, 12)
        val buttonShape = x1.f_2.a(spacing)
        val noPadding = 0f
        val contentPadding = r1.a1_2(noPadding, noPadding, noPadding, noPadding)
        composer.X(-1354188418)
        val performIntentChanged = performIntentFlags == 32
        var onButtonClick = composer.L()
        // Rebuilt only under the same performIntentFlags == 32 test used for the page effect, so a
        // changed tariffPager alone does not rebuild the click action. buttonLabel may still be
        // null when it reaches the button.
        if (performIntentChanged || onButtonClick === empty) {
            onButtonClick = ScooterActionLambda(19, performIntent)
            composer.i0(onButtonClick)
        }
        val onButtonClickAction = onButtonClick as Function0<Any?>
        composer.p(false)
        d2.e2_2.b(onButtonClickAction, buttonModifier, buttonEnabled, null, buttonShape, null, buttonColors, contentPadding,
            n2.c_2.g(1825631630, ButtonLabelContent(buttonLabel, 6), composer), composer, 905969664, 88)
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, panelPadding))
        composer.p(true)
        composer.p(true)
    }

    // The restart hook is attached whether the body ran or composer.R() was called, and it
    // captures the original changed, not dirty.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = ScooterRestartLambda(state, performIntent, changed, 4)
    }
}

fun ClickableIconCard(changed: Int, composer: Composer, painter: Painter, label: String?, onClick: Function0<Any?>) {
    composer.Z(-592909161)
    // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. That is the value when changed
    // = 0 and all three checks are false, the only such case that reaches composer.B(). label is
    // checked with composer.g, the other two with composer.i.
    if ((((if (composer.i(painter)) 4 else 2) or changed or (if (composer.g(label)) 32 else 16) or (if (composer.i(onClick)) 256 else 128)) and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        val modifierCompanion = r2.n_2.a
        // clickableModifier combines onClick with a full-width modifier. The card on it uses shape
        // x1.f_2.a(8f), AppColors.background() and IconCardContent(painter, label, 1) as its body.
        val clickableModifier = androidx.compose.foundation.a_2.d(7, null, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            onClick, false)
        val spacing = 8f
        d2.e2_2.c(di.ec_2.b(clickableModifier, x1.f_2.a(spacing)), null, AppColors.background().value.toLong(), 0L, null, 0.0f,
            n2.c_2.g(1449499450, IconCardContent(painter, label, 1), composer), composer, 1572864, 58)

        val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r2.a_2.c(composer, modifierCompanion)
        val nodeFactory = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnPolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, columnLocals, q3.j_2.f)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != columnKeyHash) {
            cy.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, q3.j_2.d)

        val noteModifier = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13)
        val noteFontSize = di.wf_2.c(14)
        val noteFontFamily = FontFamilies.regular
        // The note says 500 ₸ is held as a deposit when a trip starts and comes back at the end if
        // the trip costs less. It is drawn at size 14 in FontFamilies.regular with
        // AppColors.secondaryText(), below the card rather than inside it.
        d2.g8_2.b("В начале поездки заморозится 500 ₸ - это залог. В конце деньги вернутся, если поездка получится дешевле.",
            noteModifier, AppColors.secondaryText().value.toLong(), noteFontSize, null, null, noteFontFamily, 0L, null, m4.k_2(5), 0L, 0, false, 0, 0, null, null, composer,
            3126, 0, 130480)
        composer.p(true)
    }

    val restartScope = composer.t()
    if (restartScope != null) {
        // Arguments go in the order painter, label, onClick, changed, unlike this function's own
        // parameter order.
        restartScope.d = IconCardRestartLambda(painter, label, onClick, changed)
    }
}

fun LabeledValueRow(label: String?, value: String, composer: Composer, changed: Int) {
    composer.Z(733507163)
    // Only value feeds dirty; label is never checked. With changed = 0, dirty is 32 or 16, masked
    // to 0 or 16, never 18, so the body runs. Reaching composer.B() needs bit 0x2 from changed.
    val dirty = changed or (if (composer.g(value)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val rowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(r2.n_2.a,
            1.0f), 0.0f, 8f, 1)
        val rowPolicy = r1.e1_2.a(r1.j_2.g, r2.c_2.k, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = r2.a_2.c(composer, rowModifier)
        val nodeFactory = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, rowPolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, rowLocals, q3.j_2.f)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != rowKeyHash) {
            cy.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, rowMaterialized, q3.j_2.d)
        // Label and value share size 16 but differ in font: regular for the label, medium for the
        // value.
        d2.g8_2.b(label, null, 0L, di.wf_2.c(16), null, null, FontFamilies.regular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            3078, 0, 130998)
        d2.g8_2.b(value, null, 0L, di.wf_2.c(16), null, null, FontFamilies.medium, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 130998)
        composer.p(true)
    }

    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = TextRowRestartLambda(changed, label, 0, value)
    }
}

fun createFontResolver(context: Context): f4.j_2 {
    val fontLoader = eg.c_2(context, 1)
    // Below API level 31 the value passed to f4.a_2 is 0; from 31 on it comes from
    // f4.u_2.a.a(context). The result pairs the eg.c_2 loader, built with 1, with that
    // interceptor.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) f4.u_2.a.a(context) else 0
    val resolveInterceptor = f4.a_2(weightAdjustment)
    return f4.j_2(fontLoader, resolveInterceptor)
}

fun completeWithStatus(status: Status, result: Any?, completionSource: mi.j_2) {
    // A true status.a() sends result to b. Otherwise bh.r_2.l(status) goes to a, so exactly one of
    // the two is called.
    if (status.a()) {
        completionSource.b(result)
    } else {
        completionSource.a(bh.r_2.l(status))
    }
}

fun tryCompleteWithStatus(status: Status, result: Any?, completionSource: mi.j_2) {
    // Same split as completeWithStatus, but the true branch calls completionSource.a.d(result) and
    // the false branch calls c.
    if (status.a()) {
        completionSource.a.d(result)
    } else {
        completionSource.c(bh.r_2.l(status))
    }
}
