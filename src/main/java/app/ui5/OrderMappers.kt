/*
 * Converts network models of tickets and preset comments, and currency codes, into shared models,
 * and also shows an animated order banner. Relative image links in tickets and in preset comments
 * are resolved the same way, against BaseUrlHolder's base URL. toOrderModel relies on
 * toCurrencyInfo and toImage, so a bad currency code makes the whole ticket conversion throw.
 */
@file:JvmName("OrderMappers")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.BaseUrlHolder
import app.model3.ClientPrinonoTicketInfoSharedModel
import app.model3.CurrencyInfoSharedModel
import app.model3.ImageSharedModel
import app.model3.PresetComment
import app.currency.CurrencyLookup
import app.order.network.PresetCommentNetworkModel
import app.ui4.computeDigest
import app.ui4.encodeDigest
import prinono.models.ClientPrinonoTicketInfoNetworkModel
import java.util.Currency as JavaCurrency

internal fun ClientPrinonoTicketInfoNetworkModel.toOrderModel(
    authToken: String?,
): ClientPrinonoTicketInfoSharedModel {
    // Most fields are copied unchanged; only tags, currency, cost and avatar are transformed. Tags
    // "2", a matching kind's label and "x" become 2 and that kind's ordinal, and "x" is dropped.
    // The avatar is built only when avatarLink is present.
    return ClientPrinonoTicketInfoSharedModel(
        id = id,
        clientId = clientId,
        originId = originId,
        originDetails = originDetails,
        originZoneId = originZoneId,
        origin = origin,
        destinationId = destinationId,
        destination = destination,
        destinationDetails = destinationDetails,
        desiredDate = desiredDate,
        desiredTime = desiredTime,
        createdAt = createdAt,
        phone = phone,
        // Tags arrive as their numeric ids in string form or as the vehicle kinds' labels (the ids their positions);
        // anything else is skipped.
        tags = ArrayList(tags.mapNotNull { tag ->
            tag.toIntOrNull() ?: app.model3.VehicleKind.values().firstOrNull { it.label.equals(tag, true) || it.name.equals(tag, true) }?.ordinal
        }),
        currencyInfo = currencyCode.toCurrencyInfo(),
        seats = seats,
        comment = comment,
        cost = cost?.let { formatCurrency(it, currencyCode) },
        carBrand = carBrand,
        avatar = avatarLink?.toImage(authToken),
        name = name,
    )
}

internal fun String.toImage(authToken: String?): ImageSharedModel {
    // A link that starts with https is kept as it is. Any other link is appended to the base URL
    // after one trailing slash is dropped, so base "b/" and link "/a.png" give "b/a.png". A null
    // token still yields the header value "Bearer ".
    return ImageSharedModel(
        link = if (startsWith("https")) {
            this
        } else {
            val url = BaseUrlHolder.getBaseUrl()
            (if (url.last() == '/') url.dropLast(1) else url) + this
        },
        token = "Bearer ${authToken.orEmpty()}",
    )
}

internal fun String.toCurrencyInfo(): CurrencyInfoSharedModel {
    val currency = CurrencyLookup.forCode(this)
    // Codes that the lookup reports as invalid are rejected with IllegalArgumentException before
    // any symbol is looked up.
    if (!currency.currency.isValid()) {
        throw IllegalArgumentException("Invalid currency code: $this")
    }

    // Two codes get fixed symbols. Every other code goes to java.util.Currency, whose getInstance
    // throws IllegalArgumentException for codes it does not know.
    val symbol = when (this) {
        "RUB" -> "\u20BD"
        "KZT" -> "\u20B8"
        else -> JavaCurrency.getInstance(this).symbol ?: this
    }

    return CurrencyInfoSharedModel(
        code = this,
        symbol = symbol,
        digitsFraction = currency.fractionDigits,
    )
}

// The id is derived from a digest of the comment text.
internal fun PresetCommentNetworkModel.toPresetComment(): PresetComment {
    // Identical texts always yield the same id.
    val id = encodeDigest(computeDigest(text.encodeToByteArray()))
    // The link is resolved the same way as in toImage: https links are kept, and others are joined
    // to the base URL without a doubled slash.
    val fullUrl = if (imageLink.startsWith("https")) {
        imageLink
    } else {
        val baseUrl = BaseUrlHolder.getBaseUrl()
        (if (baseUrl.last() == '/') baseUrl.dropLast(1) else baseUrl) + imageLink
    }
    // Both the resolved URL and the raw imageLink are kept.
    return PresetComment(id, text, fullUrl, imageLink)
}

@Composable
internal fun BoxScope.AnimatedOrderBlock(visible: Boolean) {
    // The banner slides in from one full height above its place and leaves the same way while
    // fading, each over 400 ms. It is pinned to the top centre with 72 dp on each side.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(start = 72.dp, end = 72.dp)
            .fillMaxWidth(),
        enter = slideInVertically(animationSpec = tween(400), initialOffsetY = { -it })
                + fadeIn(animationSpec = tween(400)),
        exit = slideOutVertically(animationSpec = tween(400), targetOffsetY = { -it })
                + fadeOut(animationSpec = tween(400)),
        content = { OrderBlockBanner() }
    )
}
