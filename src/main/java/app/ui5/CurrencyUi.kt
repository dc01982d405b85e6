/*
 * Draws an animated box and a clickable scrim, and turns minor-unit amounts into Price values.
 * AnimatedFade passes FadeContent to an animation call whose enter and exit transitions are built
 * from one packed offset value. ClickableOverlay emits a box node whose modifier combines a click
 * handler with a colour from AppColors.scrim() at a clamped alpha. formatCurrency validates the
 * code, picks a symbol, builds a plain decimal string and then a grouped display string. Both
 * composables end by storing a restart object, made from their own arguments, on the scope from
 * composer.t().
 */
@file:JvmName("CurrencyUi")

package app.ui5

import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.j
import n4.a
import n4.b
import fade.FadeContent
import fade.FadeRestart
import androidx.compose.ui.Modifier as FillElement
import app.money.CurrencyFormatter as NumberGrouping
import currency.CurrencyInfo
import lambdas.OffsetLambda
import app.model3.Price
import app.money.CurrencyLookup as Currencies
import outline.ComposerOutlines
import outline.MixedOutlines
import outline.StringOutlines
import overlay.OverlayRestart
import shared.SharedLambda
import theme.AppColors
import java.util.Currency
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import kotlin.Function0

/** Content that slides in and out vertically when [visible] changes. */
fun AnimatedFade(
    changed: Int,
    composer: Composer,
    visible: Boolean
) {
    val boxScope = androidx.compose.foundation.layout.a_2.a
    composer.Z(-1896776340)
    // composer.h(visible) adds 32 or 16. The skip test equals 18 only if changed supplies bit
    // value 2 and 16 was added, because 32 lies outside mask 0x13.
    val dirty = (if (composer.h(visible)) 32 else 16) or changed
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val alignedModifier = boxScope.a(r2.n_2.a, r2.c_2.h)
        val one = 1L
        // Packs (1, 1) as an offset threshold
        val packedOffset = (one and 0xffffffffL) or (one shl 32)
        // packedOffset is 4294967297 (0x100000001), with 1 in each 32-bit half, and the exit spec
        // below reuses it.
        val enterSpec = k1.e_2.r(1, n4.j_2(packedOffset))
        val enterOffset = SharedLambda(13)
        val enter = j1.h0_2.h(enterSpec, OffsetLambda(9, enterOffset))
        val exitSpec = k1.e_2.r(1, n4.j_2(packedOffset))
        val exitOffset = SharedLambda(12)
        // The flags argument derives from dirty: with dirty 32, (32 shr 3) and 0xe gives 4, so the
        // flags are 0x30d84; with dirty 16 it gives 2, so they are 0x30d82.
        androidx.compose.animation.b_2.e(
            visible,
            alignedModifier,
            enter,
            j1.h0_2.k(exitSpec, OffsetLambda(8, exitOffset)),
            null,
            n2.c_2.g(-1837528172, FadeContent(), composer),
            composer,
            ((dirty shr 3) and 0xe) or 0x30d80,
            16
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = FadeRestart(changed, 0, visible)
    }
}

/** Full-size clickable scrim; its opacity is capped at 0.6. */
fun ClickableOverlay(
    alpha: Float,
    onClick: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(324571144)
    // With changed 0, the masked value is 18 only when composer.d(alpha) and composer.i(onClick)
    // both return false (2 or 16); the values 4 and 32 fall outside 0x13.
    if ((((if (composer.d(alpha)) 4 else 2) or changed or (if (composer.i(onClick)) 32 else 16)) and 0x13) == 18 &&
        composer.B()
    ) {
        composer.R()
    } else {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.X(-1589024382)
        val remembered = composer.L()
        // A new interaction source is obtained only when the slot value equals k_2.a; otherwise
        // the stored one is reused, so the clickable keeps one source across recompositions.
        val interactionSource = (if (remembered === androidx.compose.runtime.k_2.a) {
            MixedOutlines.rememberInteractionSource(composer)
        } else {
            remembered
        }) as MutableInteractionSource
        composer.p(false)
        // Clamping: 0.8 becomes 0.6, while 0.3 and 0.6 pass unchanged; NaN also passes unchanged,
        // because NaN > 0.6 is false.
        val overlayModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.a_2.c(fillMaxSize, interactionSource, null, false, null, onClick, 28),
            y2.ColorOps.b(AppColors.scrim(), if (!(alpha > 0.6f)) alpha else 0.6f),
            y2.g0_2.a
        )
        val boxPolicy = r1.n_2.d(r2.c_2.a, false)
        val keyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = r2.a_2.c(composer, overlayModifier)
        val nodeConstructor = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, boxPolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != keyHash) {
            ComposerOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = OverlayRestart(alpha, changed, 1, onClick)
    }
}

/** Formats an amount given in minor units of [currencyCode]. */
fun formatCurrency(
    amount: Long,
    currencyCode: String
): Price {
    val cache = CurrencyInfo.cache
    val currencyInfo = Currencies.forCode(currencyCode)
    if (!currencyInfo.code.isValid()) {
        throw IllegalArgumentException("Invalid currency code: $currencyCode")
    }
    // RUB and KZT get fixed symbols. Other codes go to java.util.Currency, whose getInstance
    // throws IllegalArgumentException for a code it does not know.
    var symbol: String? = if (currencyCode == "RUB") {
        "\u20bd"
    } else if (currencyCode == "KZT") {
        "\u20b8"
    } else {
        null
    }
    if (symbol == null) {
        symbol = Currency.getInstance(currencyCode).symbol ?: currencyCode
    }
    val amountText: String
    // Zero gives "0" with no fraction, whatever fractionDigits is.
    if (amount == 0L) {
        amountText = amount.toString()
    } else {
        val negative = amount < 0L
        // The sign is stripped here and put back in every branch below: -12345 gives digits
        // "12345" with length 5.
        val digits = Math.abs(amount).toString()
        val length = digits.length
        val fractionDigits = currencyInfo.fractionDigits
        // For 5 with two fraction digits, length is 1, so one leading zero is requested and "0."
        // is prefixed.
        if (length <= fractionDigits) {
            val fraction = StringOutlines.concat(ki0.p_2.m(fractionDigits - length, "0"), ki0.i.k0(digits, '0'))
            val builder = StringBuilder()
            if (negative) {
                builder.append("-")
            }
            amountText = MixedOutlines.prefixedString("0.", fraction, builder, "toString(...)")
        } else if (amount % Math.pow(10.0, fractionDigits.toDouble()).toLong() == 0L) {
            val whole = MixedOutlines.cutSuffix(digits, length, fractionDigits, 0, "substring(...)")
            amountText = if (negative) "-$whole" else whole
        } else {
            // 12345 with two fraction digits gives splitAt 3, whole "123" and the tail from index
            // 3.
            val splitAt = length - fractionDigits
            val whole = digits.substring(0, splitAt)
            val fraction = ki0.i.k0(
                MixedOutlines.checkedTail(whole, "substring(...)", digits, splitAt, "substring(...)"),
                '0'
            )
            val builder = StringBuilder()
            if (negative) {
                builder.append("-")
            }
            amountText = MixedOutlines.joinedString(whole, ".", fraction, "toString(...)", builder)
        }
    }
    val parts = ki0.i.V(amountText, arrayOf("."), 2)
    val integerPart = parts[0] as String
    // Only parts[0] goes through NumberGrouping. The element at index 1, when present, is
    // reattached after a dot, ahead of the space and symbol.
    val fractionPart = gf0.q_2.L(1, parts) as String?
    val groupedInteger = NumberGrouping.formatWithSpaces(integerPart)
    val fractionSuffix = if (fractionPart != null) ".$fractionPart" else null
    val formatted = StringOutlines.concatThree(
        StringOutlines.concat(groupedInteger, fractionSuffix ?: ""),
        " ",
        symbol
    )
    // Price keeps the ungrouped amountText next to the grouped formatted text.
    return Price(amountText, symbol, currencyCode, currencyInfo.fractionDigits, formatted)
}
