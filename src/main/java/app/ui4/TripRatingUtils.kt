/*
 * Renders a trip-rating card and converts raw values for display and HTTP use. TripRatingContent
 * shows a title and subtitle picked from the order kind in the state, plus a star bar whose two
 * callbacks become two different intents sent through performIntent. Below the card, a reasons
 * list fades in once a positive rating exists. formatMoney turns an amount in minor units into a
 * PriceWithCurrency holding plain, space-grouped and symbol-suffixed strings, using the fraction
 * digit count from CurrencyLookup. parseContentType reads the last element of a header value into
 * a ktor ContentType. The three functions share no state.
 */
@file:JvmName("TripRatingUtils")

package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.money.CurrencyFormatter
import app.compose.render.TextBlock
import app.contracts.OfferPriceType
import app.contracts.ViewEffect
import app.currency.CurrencyLookup
import app.http.ANY
import app.http.parameters
import app.http.parseElements
import app.model3.PriceWithCurrency
import app.order5.R
import app.ratingbar.RatingBar
import app.ratingbar.RatingBarConfig
import app.triprating.TripRatingContract
import app.triprating.TripRatingReasons
import app.triprating.TripRatingState
import app.ui3.AppColors
import app.ui3.FontFamilies
import kotlin.math.abs
import kotlin.math.pow
import io.ktor.http.ContentType
import io.ktor.http.BadContentTypeFormatException

/**
 * A null state is allowed: the texts fall back to the driver strings, the bar shows 0 stars and
 * the reasons stay hidden.
 */
@Composable internal fun TripRatingContent(
    state: TripRatingState?,
    ratings: List<Int>,
    starsTint: String,
    favoriteReasons: List<Int>,
    performIntent: (TripRatingContract.Intent)->Unit
) {
    Column {
        Column(Modifier
            .padding(start = 16.dp, end = 16.dp, top = 8.dp
        ).clip(RoundedCornerShape(8.dp))
            .background(AppColors.cardBackground(), RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Only OfferPriceType selects the cargo wording; ViewEffect, any other kind and a null
            // state all get the driver wording, and the subtitle below follows the same rule.
            TextBlock(text =  when (state?.orderKind) {
                is ViewEffect -> stringResource(R.string.end_trip_rate_driver)
                is OfferPriceType -> stringResource(R.string.cargo_rate_the_loader)
                else -> stringResource(R.string.end_trip_rate_driver)
            },
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                style = TextStyle(fontSize = 20.sp, color = AppColors.textPrimary(),
                    fontFamily = FontFamilies.bold, textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
            TextBlock(text =  when (state?.orderKind) {
                is ViewEffect -> stringResource(R.string.end_trip_how_was_trip)
                is OfferPriceType -> stringResource(R.string.cargo_how_do_like)
                else -> stringResource(R.string.end_trip_how_was_trip)
            },
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(),
                style = TextStyle(fontSize = 16.sp, color = AppColors.textSecondary(),
                    fontFamily = FontFamilies.regular, textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
            // The value-change callback sends RatingChanged and the rating-changed callback sends
            // RatingSelected. Each lambda is remembered, so it keeps its identity until state or
            // performIntent changes.
            RatingBar(
                rating = state?.rating?.stars ?: 0f,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                config = RatingBarConfig(),
                onValueChange = remember(state, performIntent) {
                    { stars: Float -> performIntent(TripRatingContract.Intent.RatingChanged(stars)) }
                },
                onRatingChanged = remember(performIntent, state) {
                    { stars: Float -> performIntent(TripRatingContract.Intent.RatingSelected(stars)) }
                }
            )
        }
        // Reasons are shown only once a positive rating is set
        AnimatedVisibility(
            visible = state?.rating?.stars != null && state.rating.stars > 0f && ratings.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The reasons receive the same state and callback, so their selections go back through
            // performIntent like the stars do.
            TripRatingReasons(ratings, favoriteReasons, state, starsTint, performIntent)
        }
    }
}

/**
 * unscaled counts minor units, and digits is the number of fraction digits. With digits 2, 1250
 * becomes "12.5" and -5 becomes "-0.05". An invalid currency fails the require with an
 * IllegalArgumentException.
 */
fun formatMoney(unscaled: Long, currencyCode: String): PriceWithCurrency {
    val currencyInfo = CurrencyLookup.forCode(currencyCode)
    require(currencyInfo.currency.isValid()) { "Invalid currency code: $currencyCode" }
    // RUB and KZT get fixed symbols; every other code asks java.util.Currency, which throws for a
    // code it does not know.
    val currencySymbol =
        when (currencyCode) {
            "RUB" -> "₽"
            "KZT" -> "₸"
            else -> null
        }
    val currencySign
            =
        currencySymbol
            ?: (java.util.Currency.getInstance(currencyCode)
                .symbol
                ?: currencyCode)
    val amountText = abs(unscaled).toString()
    // Zero gives "0". Amounts no longer than digits are left-padded with zeros: with digits 2, 5
    // gives "05" and so "0.05", while 50 gives "0.5" once trailing zeros are trimmed. Whole
    // multiples drop the fraction: 1200 gives "12". Any other amount splits the string, so 1250
    // gives "12" and "50", trimmed to "12.5". The sign is put back on after the digits are built.
    val decimalText =
        if (unscaled == 0L) {
            unscaled.toString()
        } else if (amountText.length <= currencyInfo.digits) {
            val decimalPart =
                amountText
                    .reversed()
                    .padEnd(currencyInfo.digits, '0')
                    .reversed()
                    .trimEnd('0')
            "0.$decimalPart".run {
                if (unscaled < 0) {
                    "-$this"
                } else {
                    this
                }
            }
        } else if (unscaled % 10.0.pow(currencyInfo.digits.toDouble()).toLong() == 0L) {
            amountText.substring(0, amountText.length - currencyInfo.digits).run {
                if (unscaled < 0) {
                    "-$this"
                } else {
                    this
                }
            }
        } else {
            val integer =
                amountText.substring(
                    0,
                    amountText.length - currencyInfo.digits,
                )
            val decimal =
                amountText
                    .substring(amountText.length - currencyInfo.digits)
                    .trimEnd('0')
            "$integer.$decimal".run {
                if (unscaled < 0) {
                    "-$this"
                } else {
                    this
                }
            }
        }
    // Both display strings split only at the first dot and group the whole part with spaces.
    // moneyFormat also adds a space and the currency sign, while amountFormat has no sign.
    return PriceWithCurrency(
        digitsFraction = currencyInfo.digits,
        amount = decimalText,
        currencySymbol = currencySign,
        currencyCode = currencyCode,
        moneyFormat =
            decimalText.split(
                ".",
                limit = 2,
            ).let { numberPartList ->
                val wholePart = numberPartList[0]
                val fractionPart = numberPartList.getOrNull(1)
                "${CurrencyFormatter.formatWithSpaces(wholePart)}${fractionPart?.let { ".$it" }
                    ?: ""} $currencySign"
            },
        amountFormat =
            decimalText.split(
                ".",
                limit = 2,
            ).let { numberPartList ->
                val integerPart = numberPartList[0]
                val fractionPart = numberPartList.getOrNull(1)
                "${CurrencyFormatter.formatWithSpaces(integerPart)}${fractionPart?.let { ".$it" }
                    ?: ""}"
            },
    )
}

/**
 * A blank value gives the wildcard type instead of an error. For "text/html; charset=utf-8" the
 * result is type text, subtype html, with charset kept as a parameter.
 */
fun parseContentType(value: String): ContentType {
    if (value.isBlank()) {
        return ContentType.ANY
    }

    // If the header holds several comma-separated elements, only the last one is used.
    val parsedPart = value.parseElements().last()
    val slash = parsedPart.value.indexOf('/')

    if (slash == -1) {
        if (parsedPart.value.trim() != "*") {
            throw BadContentTypeFormatException("Bad Content-Type format: $value")
        }
        // Accept Content-Type To be a wildcard, even if it isn't properly specified as `*/*`.
        return ContentType.ANY
    }

    // Type and subtype are trimmed first, so only inner spaces are rejected. "text/" fails on the
    // empty subtype, and "a/b/c" fails because the subtype still contains a slash.
    val type = parsedPart.value.substring(0, slash).trim()
    if (type.isEmpty()) {
        throw BadContentTypeFormatException("Bad Content-Type format: $value")
    }

    val subtype = parsedPart.value.substring(slash + 1).trim()
    if (type.contains(' ') || subtype.contains(' ')) {
        throw BadContentTypeFormatException("Bad Content-Type format: $value")
    }

    if (!(subtype.isNotEmpty() && !subtype.contains('/'))) {
        throw BadContentTypeFormatException("Bad Content-Type format: $value")
    }

    return ContentType(type, subtype, parsedPart.parameters)
}
