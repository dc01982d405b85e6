/*
 * Composes the trip summary inside the constraint scope in constraints: a scrolling column tied to
 * contentRef shows the arrival line, the title, the cost label and details, one PaymentOption per
 * payment method, an optional note and bonus card, and the payment footer. A second slot tied to
 * footerRef holds SummaryComposables.footer. The column's height rule, both constraint blocks and
 * the click handlers are stored through composer.L and composer.i0 and rebuilt only when the
 * values they depend on change. Each composing pass first writes loadingState and resets the
 * scope.
 */
package app.answers.ui

import app.ui4.BonusCards
import app.ui4.MoneyTransferComponents
import app.ui4.PaymentOptionKt
import app.ui4.PointLabelKt
import app.ui4.TripScreens

import constraint.ConstrainBlock

import app.pipeline2.e2_2
import app.pipeline2.g8_2

import app.ui4.wf_2
import app.ui4.xc_2
import app.ui4.yd_2

import app.animation2.h0_2

import kz.taksiregion.client.R

import payment.FallbackPaymentMethod
import app.family.RecordState

import r1.s_2

import ride.LocationModel

import theme.AppColors
import theme.AppFonts

import y2.g0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.a
import r2.j
import y2.a
import y2.g
import y2.k
import y2.l
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class TripSummaryContent(
    val loadingState: MutableState<Unit>,
    val constraints: t4.k_2,
    val onCancel: () -> Unit,
    val uiState: LocationModel,
    val threshold: Int,
    val mode: Int,
    val scrollState: ScrollState,
    val sizeState: MutableIntState,
    val title: String,
    val sheetData: RecordState,
    val tripId: String,
    val onAction: (Any?) -> Any?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and composer.B() returns true:
        // changed 2 can skip, while 0, 1 or 3 always compose; the skip path only calls
        // composer.R().
        if ((changed and 3) != 2 || !composer.B()) {
            loadingState.value = Unit
            val scope = constraints
            // scope.a.e is cleared and scope.c set to 0 on every pass, before contentRef and
            // footerRef are taken, so both references are obtained after the reset.
            scope.a.e.clear()
            scope.c = 0
            composer.X(-1558139957)
            var references = scope.b
            // references is built once with ok0.a_2 and kept in scope.b, so later passes reuse it;
            // its a is cast to t4.k_2, which throws ClassCastException for any other type.
            if (references == null) {
                references = ok0.a_2(scope)
                scope.b = references
            }
            val referenceScope = references.a as t4.k_2
            // contentRef is taken before footerRef, and the footer's constraint block below is
            // built from contentRef.
            val contentRef = referenceScope.d()
            val footerRef = referenceScope.d()
            val inProgress = uiState.isInProgress
            // overflows is true only when sizeState.k() exceeds threshold: with threshold 500, a
            // size of 520 gives true and 500 gives false.
            val overflows = sizeState.k() > threshold
            composer.X(-743002187)
            val modeChanged = composer.e(mode)
            // Kotlin's or does not short-circuit, so composer.e(mode) and both composer.h calls
            // run on every pass; with || a true result would skip the later calls.
            val invalid = composer.h(inProgress) or modeChanged or composer.h(overflows)
            var height = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // Worked cases: mode 0, not in progress, size 400, threshold 500 gives wrap; the same
            // with size 520, with mode 1, or while in progress gives preferWrap. The value is
            // recomputed only when invalid is true or the slot holds
            // androidx.compose.runtime.k_2.a.
            if (invalid || height === empty) {
                // Wrap the content height only in the default mode while it fits
                height = if (mode == 0 && !uiState.isInProgress && sizeState.k() <= threshold) t4.p_2("wrap") else t4.p_2("preferWrap")
                composer.i0(height)
            }
            val contentHeight = height as t4.p_2
            composer.p(false)
            val modifier = r2.n_2.a
            val scrollModifier = xc_2.e(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), y2.ColorOps.d, g0_2.a),
                scrollState, false, 14)
            val padding = 16f
            val bottomPadded = androidx.compose.foundation.layout.b_2.o(scrollModifier, 0.0f, 0.0f, 0.0f, padding, 7)
            composer.X(-742983100)
            // ConstrainBlock(1, contentHeight) is rebuilt only when composer.i reports
            // contentHeight changed or nothing is stored yet; it is then joined to contentRef
            // through t4.j_2 in contentModifier.
            val heightChanged = composer.i(contentHeight)
            var contentBlock = composer.L()
            if (heightChanged || contentBlock === empty) {
                contentBlock = ConstrainBlock(1, contentHeight)
                composer.i0(contentBlock)
            }
            val constrainContent = contentBlock as (Any?) -> Unit
            composer.p(false)
            val contentModifier = bottomPadded.j(t4.j_2(contentRef, constrainContent))
            val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r2.a_2.c(composer, contentModifier)
            val factory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, columnLocals, q3.j_2.f)
            val setHash = q3.j_2.j
            if (composer.O || composer.L() != columnHash) {
                cy.a_2.u(columnHash, composer, columnHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnModifier, q3.j_2.d)
            val arrivedModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, padding, 8f, padding, 0.0f, 8), 1.0f)
            // Text sizes in this column are 20 for the arrival line, 40 for title, and 16 for the
            // cost label and the payment heading; padding, 16, is reused for the insets.
            val arrivedText = yd_2.c(R.string.map_you_arrived, composer)
            val arrivedFont = AppFonts.accent
            val arrivedSpacing = wf_2.c(0)
            val arrivedSize = wf_2.c(20)
            g8_2.b(arrivedText, arrivedModifier, AppColors.textPrimary(), arrivedSize, null, null, arrivedFont, arrivedSpacing,
                null, m4.k_2(3), 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120112)
            val dividerTop = 14f
            e2_2.e(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, padding, dividerTop, padding, 0.0f, 8), 1.0f),
                AppColors.divider(), 0.0f, 0.0f, composer, 0, 12)
            val priceModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0.0f, 8), 1.0f)
            val priceFont = AppFonts.primary
            val priceSpacing = wf_2.c(0)
            val priceSize = wf_2.c(40)
            val priceColor = AppColors.textPrimary()
            val priceAlign = m4.k_2(3)
            // title is drawn with AppColors.textPrimary and AppFonts.primary; the cost label below
            // reuses priceFont but takes AppColors.textSecondary.
            g8_2.b(title, priceModifier, priceColor, priceSize, null, null, priceFont, priceSpacing, null, priceAlign, 0L, 2,
                false, 1, 0, null, null, composer, 12585984, 3120, 120112)
            val costLabelModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, padding, 0.0f, padding, 0.0f, 10), 1.0f)
            val costLabel = yd_2.c(R.string.map_cost_your_trip, composer)
            val costLabelSpacing = wf_2.c(0)
            val costLabelSize = wf_2.c(16)
            g8_2.b(costLabel, costLabelModifier, AppColors.textSecondary(), costLabelSize, null, null, priceFont,
                costLabelSpacing, null, m4.k_2(3), 0L, 2, false, 1, 0, null, null, composer, 12586032, 3120, 120112)
            // The cost details from uiState sit between two dividers that both use dividerTop, 14,
            // and AppColors.divider.
            PointLabelKt.PointLabel(uiState.costDetails, composer, 0)
            e2_2.e(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, padding, dividerTop, padding, 0.0f, 8), 1.0f),
                AppColors.divider(), 0.0f, 0.0f, composer, 0, 12)
            val paymentTitleModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f),
                padding, 0.0f, padding, padding, 2)
            val paymentTitle = yd_2.c(R.string.map_choose_payment_method, composer)
            val paymentTitleFont = AppFonts.secondary
            val paymentTitleSize = wf_2.c(16)
            g8_2.b(paymentTitle, paymentTitleModifier, AppColors.textPrimary(), paymentTitleSize, null, null,
                paymentTitleFont, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120752)
            // One PaymentOption is emitted per entry in sheetData.paymentMethods, in list order;
            // an empty list emits none but still opens and ends this X group.
            composer.X(-60208452)
            val data = sheetData
            val methods = data.paymentMethods
            for (method in methods) {
                composer.X(-91233025)
                val actionChanged = composer.g(onAction)
                var selectHandler = composer.L()
                // Mapper(0, onAction) is rebuilt only when composer.g reports onAction changed or
                // nothing is stored; kind 0 makes it cast the event to String and send
                // SelectPaymentMethod to onAction.
                if (actionChanged || selectHandler === empty) {
                    selectHandler = Mapper(0, onAction)
                    composer.i0(selectHandler)
                }
                val onSelect = selectHandler as (Any?) -> Any?
                composer.p(false)
                PaymentOptionKt.PaymentOption(method, onSelect, composer, 0)
            }
            composer.p(false)
            composer.X(-60203734)
            val note = data.note
            // The note shows only when it is non-null and holds a non-whitespace character; a null
            // or whitespace-only note is hidden.
            if (!note.isNullOrBlank()) {
                MoneyTransferComponents.Note(note, composer, 0)
            }
            composer.p(false)
            composer.X(-60198812)
            val bonus = data.bonus
            // The bonus card shows only for a non-null bonus; its EventAction(0, onAction) handler
            // is cached like the payment handler and rebuilt when onAction changes, and the card
            // also gets uiState.isInProgress and uiState.bonusState.
            if (bonus != null) {
                composer.X(-91218858)
                val actionChanged = composer.g(onAction)
                var bonusHandler = composer.L()
                if (actionChanged || bonusHandler === empty) {
                    bonusHandler = EventAction(0, onAction)
                    composer.i0(bonusHandler)
                }
                val onBonusClick = bonusHandler as () -> Unit
                composer.p(false)
                BonusCards.BonusCard(bonus, uiState.isInProgress, uiState.bonusState, onBonusClick, composer, 0)
            }
            composer.p(false)
            val button = data.button
            // uiState.buttonText wins whenever it is non-null, even while in progress; only when
            // it is null does button.text apply, and being in progress then yields null. For
            // example, buttonText "Pay" gives "Pay", null while idle gives button.text, and null
            // while in progress gives null.
            var buttonText: String? = uiState.buttonText
            if (buttonText == null) {
                buttonText = button.text
                if (inProgress) {
                    buttonText = null
                }
            }
            val caption = button.caption
            // If several methods report isSelected(), the first in list order is used.
            val selected = methods.firstOrNull { it.isSelected() }
            // Fall back to a default method when none is selected
            val selectedMethod = selected ?: FallbackPaymentMethod(false, true)
            TripScreens.PaymentFooter(buttonText, tripId, caption, selectedMethod, composer, 0)
            // This p(true) pairs with the column's b0; everything after it is outside the column's
            // block.
            composer.p(true)
            composer.X(-742853458)
            val refChanged = composer.g(contentRef)
            var footerBlock = composer.L()
            // ConstrainBlock(2, contentRef) is rebuilt only when contentRef changes or nothing is
            // stored; it is joined to footerRef, so the footer's constraints take contentRef as
            // input.
            if (refChanged || footerBlock === empty) {
                footerBlock = ConstrainBlock(2, contentRef)
                composer.i0(footerBlock)
            }
            val constrainFooter = footerBlock as (Any?) -> Unit
            composer.p(false)
            val footerModifier = t4.j_2(footerRef, constrainFooter)
            // SummaryComposables.footer is passed with !uiState.isFooterHidden as the first
            // argument, so a true isFooterHidden passes false, along with footerModifier and two
            // h0_2 values built from null and 3.
            androidx.compose.animation.b_2.e(!uiState.isFooterHidden, footerModifier, h0_2.c(null, 3), h0_2.d(null, 3), null,
                SummaryComposables.footer, composer, 200064, 16)
            // This p(false) pairs with the X group opened right after the scope reset; every X in
            // this body has a matching p(false), and the column's b0 has its p(true).
            composer.p(false)
        } else {
            composer.R()
        }
    }
}
