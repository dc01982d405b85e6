/*
 * Draws one payment choice as a tappable row, with two small helpers beside it. PaymentOption
 * keeps the title and icon in two MutableState values, starting as an empty string and the cash
 * drawable. It hands both states to a PaymentEffect and later reads them back for the row. The
 * trailing indicator depends only on the option's enabled and selected flags, and a tap passes the
 * same option to onClick. scale leaves a Modifier untouched at zoom 1.0, and writeShort stores a
 * two-byte value through a fast path or a head-based fallback.
 */
@file:JvmName("PaymentOptionKt")

package app.ui4

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.actions.ActionFunction0
import app.callbacks.ScreenContentLambda
import app.family.BrandedFamilyOption
import app.family.FamilyOption
import app.payment.PaymentEffect
import app.ui3.AppTheme
import app.ui3.FontFamilies
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

fun PaymentOption(
    payment: FamilyOption,
    onClick: (FamilyOption) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.Z(2099780757)
    // Bit 4 or 2 records the composer.g check on payment, and bit 32 or 16 records the composer.i
    // check on onClick. With both checks false and changed 0, dirty is 2 or 16 = 18.
    val dirty = changed or (if (composer.g(payment)) 4 else 2) or (if (composer.i(onClick)) 32 else 16)
    // Masking with 0x13 keeps bits 1, 2 and 16, so the result is 18 only when both checks were
    // false and changed has no bit 1; then composer.B() alone decides the branch. With the payment
    // check true, dirty is 20, and 20 and 0x13 gives 16, so the row is built.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val context = composer.k(LocalContext) as Context
        // The view's measured pixel width is read on every pass and used below to size the title.
        val width = (composer.k(LocalView) as View).measuredWidth
        composer.X(-1474918664)
        var titleValue = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        // A new state holding an empty title is created only when composer.L() gives the empty
        // marker; otherwise the existing state object is reused.
        if (titleValue == empty) {
            titleValue = androidx.compose.runtime.b_2.A("")
            composer.i0(titleValue)
        }
        val paymentTitle = titleValue as MutableState<String>
        var iconValue = ComposeHelpers.rememberValueWithFlag(-1474916786, composer, false)
        // The icon follows the same rule as the title, and the cash drawable is only its starting
        // value.
        if (iconValue == empty) {
            iconValue = androidx.compose.runtime.b_2.A(R.drawable.ic_payment_cash)
            composer.i0(iconValue)
        }
        val paymentIcon = iconValue as MutableState<Int>
        composer.p(false)
        val selected = payment.isSelected
        val enabled = payment.isEnabled
        composer.X(-1474914097)
        val stateChanged = composer.h(selected) or composer.h(enabled)
        var indicatorValue = composer.L()
        // The indicator is recomputed when either composer.h check on selected or enabled is true,
        // or when nothing is stored yet. For example, enabled and selected give the filled radio,
        // enabled alone gives the empty radio, and a disabled option gets the warning whatever its
        // selection.
        if (stateChanged || indicatorValue == empty) {
            // Radio indicator, or a warning when the option can't be chosen
            indicatorValue = if (payment.isEnabled) {
                if (payment.isSelected) R.drawable.ic_radiobuttion_selected else R.drawable.ic_radiobuttion_unselected
            } else {
                R.drawable.ic_warning
            }
            composer.i0(indicatorValue)
        }
        val indicatorIcon = (indicatorValue as Number).toInt()
        composer.p(false)
        composer.X(-1474904490)
        // This keeps bits 2, 4 and 8, and it equals 4 when the payment check set bit 4; for
        // example, dirty 20 gives 4.
        val paymentChanged = dirty and 0xe
        val effectChanged = (paymentChanged == 4) or composer.i(context)
        var effectValue = composer.L()
        // The effect is rebuilt for a changed payment or context, so the stored effect refers to
        // the current option while reusing the same two states.
        if (effectChanged || effectValue == empty) {
            // Fills in the title and icon for this payment option
            val paymentEffect = PaymentEffect(payment, context, paymentTitle, paymentIcon, null)
            composer.i0(paymentEffect)
            effectValue = paymentEffect
        }
        val effectBlock = effectValue as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, payment, effectBlock)
        val modifierCompanion = r2.n_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val clickEnabled = payment.isEnabled
        composer.X(-1474876469)
        // (dirty and 0x70) == 32 holds when the onClick check set bit 32, so the click action is
        // recreated when either the option bit or the handler bit is set.
        val clickChanged = (paymentChanged == 4) or ((dirty and 0x70) == 32)
        var clickValue = composer.L()
        if (clickChanged || clickValue == empty) {
            clickValue = ActionFunction0(28, onClick, payment)
            composer.i0(clickValue)
        }
        val clickAction = clickValue as () -> Unit
        composer.p(false)
        val clickableRow = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.a_2.d(6, null, fullWidth, clickAction, clickEnabled),
            56f
        )
        val xdp = 16f
        val rowModifier = androidx.compose.foundation.layout.b_2.o(clickableRow, xdp, 0.0f, xdp, 0.0f, 10)
        val measurePolicy = r1.n_2.d(r2.c_2.a, false)
        val compoundHashKey = composer.P
        val compositionLocalMap = composer.m()
        val materializedModifier = r2.a_2.c(composer, rowModifier)
        val nodeConstructor = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, compositionLocalMap, q3.j_2.f)
        val dispatcher = q3.j_2.j
        if (composer.O || composer.L() != compoundHashKey) {
            ComposeHelpers.setIntAndCompose(compoundHashKey, composer, compoundHashKey, dispatcher)
        }
        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // Branded options get PrinonoRouteView.PositionIcon and all others get d2.u3_2.b with
        // AppTheme.styleTitle(); both load paymentIcon.value and use the same 24f modifier and
        // alignment.
        val branded = payment is BrandedFamilyOption
        val alignment = r2.c_2.d
        if (!branded) {
            composer.X(684416389)
            val iconModifier = boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 24f), alignment)
            d2.u3_2.b(
                PainterResources.loadPainter(paymentIcon.value, composer, 6),
                "cash or card",
                iconModifier,
                AppTheme.styleTitle(),
                composer,
                48,
                0
            )
            composer.p(false)
        } else {
            composer.X(684743656)
            val iconModifier = boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 24f), alignment)
            PrinonoRouteView.PositionIcon(
                PainterResources.loadPainter(paymentIcon.value, composer, 6),
                "cash or card",
                iconModifier,
                null,
                null,
                composer,
                48,
                120
            )
            composer.p(false)
        }
        // The last value is the view width passed through ScreenMetrics.toDp minus 96; for
        // example, a result of 360 gives 264.
        val titleModifier = androidx.compose.foundation.layout.c_2.m(
            boxScope.a(
                androidx.compose.foundation.layout.b_2.o(modifierCompanion, 32f, 0.0f, 0.0f, 0.0f, 14),
                alignment
            ),
            xdp,
            ScreenMetrics.toDp(width, composer) - 96
        )
        // The text comes from the state the effect fills, so it stays an empty string until a
        // title is written.
        val text = paymentTitle.value
        val fontSize = ConfiguratorLoader.packInt(16)
        val fontFamily = FontFamilies.regular
        d2.g8_2.b(
            text,
            titleModifier,
            AppTheme.styleLabel(),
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
        // The indicator drawable chosen above is placed with alignment r2.c_2.f.
        PrinonoRouteView.PositionIcon(
            PainterResources.loadPainter(indicatorIcon, composer, 6),
            "check filled or next",
            boxScope.a(modifierCompanion, r2.c_2.f),
            null,
            null,
            composer,
            48,
            120
        )
        // This takes AppTheme.dividerColor and a full-width modifier aligned with r2.c_2.h.
        d2.e2_2.e(
            boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), r2.c_2.h),
            AppTheme.dividerColor,
            0.0f,
            0.0f,
            composer,
            0,
            12
        )
        composer.p(true)
    }
    // When composer.t() returns a scope, its d receives a ScreenContentLambda holding the caller's
    // original changed value rather than dirty, together with payment and onClick; when it is
    // null, nothing is stored.
    val scope = composer.t()
    if (scope != null) {
        scope.d = ScreenContentLambda(changed, 27, payment, onClick) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}

fun scale(modifier: Modifier, zoom: Float): Modifier {
    // Only an exact zoom of 1.0 returns the same modifier. A zoom of 0.5 instead passes 0.5 in
    // both of the first two value slots of a_2.b, with the remaining values 0 or null and mask
    // 131068.
    return if (zoom == 1.0f && zoom == 1.0f) modifier else androidx.compose.ui.graphics.a_2.b(
        modifier,
        zoom,
        zoom,
        0.0f,
        0.0f,
        null,
        131068
    )
}

fun bf0.c_2.writeShort(value: Short) {
    val index = e
    // The gap must be strictly greater than 2, so e = 10 and f = 12 take the slower path even
    // though two bytes would fit.
    if (f - index > 2) {
        e = index + 2
        d.putShort(index, value)
        return
    }
    val head = p(2)
    val writePosition = head.c
    val remaining = head.e - writePosition
    // For example, head.c = 6 and head.e = 7 leave 1 byte, so b0.n_2 is thrown with "short
    // integer", 2 and 1, and nothing is written.
    if (remaining < 2) {
        throw b0.n_2("short integer", 2, remaining)
    }
    head.a.putShort(writePosition, value)
    // After the put, head.a(2) and then a() are called in this order; the 2 matches the bytes just
    // written.
    head.a(2)
    a()
}
