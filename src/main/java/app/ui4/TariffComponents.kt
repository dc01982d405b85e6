/*
 * Draws a tariff card and, below it, a rounded settings panel for an order in Jetpack Compose.
 * OrderOptions always draws TariffItem first. It then adds rows for preorder, ordering for another
 * person and extra options, unless the order's estimate is of the OfferPriceType class. TariffItem
 * works out the price text, an optional suffix and a struck-through second price from the tariff's
 * estimate, and loads the tariff's large image through Coil. Every tap leaves through the
 * performIntent or goHandler callback as an ActionType, and the two composables share nothing
 * beyond the arguments passed in.
 */
@file:JvmName("TariffComponents")

package app.ui4

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest



import app.coroutine2.TitleCard
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import kz.taksiregion.client.R
import app.model2.FewOptions
import app.model2.ManyOptions
import app.model2.NoExistOptions
import app.model2.NoOptions
import app.model2.OneOption
import app.model2.OrderInfo
import app.model2.Estimate as PriceEstimate
import app.model2.PriceEstimateType as PriceType
import app.model2.QuantityOptions
import app.model2.Tariff
import app.contracts.OfferPriceType
import app.ui3.AppTheme
import app.ui3.FontFamilies

/**
 * Composable that shows the tariff card plus the order's setting rows; imageSize and scaleByWidth
 * are only passed on to TariffItem.
 */
@Composable
fun OrderOptions(
    order: OrderInfo,
    tariff: Tariff,
    performIntent: (ActionType) -> Unit,
    optionsState: QuantityOptions,
    imageSize: Float,
    scaleByWidth: Boolean,
) {
    TariffItem(tariff, imageSize, scaleByWidth, performIntent)
    // A null preorderTime means no preorder is set, so the row falls back to the generic preorder
    // label.
    val preorderDesc = order.preorderTime ?: AppResources.getString(R.string.map_option_preorder)
    // A null order tariff or estimate makes this false, so the panel is still shown; only an exact
    // match with OfferPriceType hides it.
    val isServicePlus = order.tariff?.estimate?.tariffClassType == OfferPriceType
    val linePadding = 8.dp
    if (!isServicePlus) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = linePadding, end = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(linePadding))
                .background(AppTheme.styleLarge.value as Color)
        ) {
            // With minPreorderTime of 0 or less, neither the preorder row nor the divider under it
            // is emitted.
            if (tariff.minPreorderTime > 0) {
                TitleCard(
                    iconRes = R.drawable.ic_preorder,
                    title = preorderDesc,
                    onClick = { performIntent(ActionType.Settings.Preorder(tariff)) }
                )

                val modifierBonus = Modifier
                    .padding(start = 16.dp, top = linePadding, end = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)

                // Given an empty callback and a 1 dp-high full-width modifier, so it only
                // separates rows and sends no action.
                BonusSection(
                    modifier = modifierBonus,
                    performIntent = {}
                )
            }
            // Falls back to the generic "for a friend" label when no recipient info is set.
            val orToAnotherPerson = order.orderToAnotherInfo ?: AppResources.getString(R.string.map_option_order_for_friend)
            TitleCard(
                iconRes = R.drawable.ic_friend,
                title = orToAnotherPerson,
                onClick = { performIntent(ActionType.Settings.ORDER_TO_ANOTHER_PERSON) }
            )

            // Example: a FewOptions with quantity 3 gives "3 " followed by the plural form the
            // resources pick for 3.
            val options = when (optionsState) {
                is NoExistOptions -> AppResources.getString(R.string.map_option_wishes)
                is NoOptions -> AppResources.getString(R.string.map_option_wishes)
                // FewOptions, OneOption and ManyOptions (QuantityOptions is an open Java class, so this is the else).
                else -> {
                    val quantity = optionsState.quantity
                    // LocalContext is read inside composition, and getQuantityString picks the
                    // plural form from the quantity.
                    val text = LocalContext.current.resources.getQuantityString(R.plurals.order_options, optionsState.quantity)
                    "$quantity $text"
                }
            }
            // Only NoExistOptions hides the options row. NoOptions still shows it, with the
            // generic wishes label.
            if (optionsState !is NoExistOptions) {
                val modifierBonus = Modifier
                    .padding(start = 16.dp, top = linePadding, end = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)

                BonusSection(
                    modifier = modifierBonus,
                    performIntent = {}
                )
                TitleCard(
                    iconRes = R.drawable.ic_settings,
                    title = options,
                    textColor = AppTheme.styleSection.value as Color,
                    onClick = { performIntent(ActionType.Settings.OPTIONS) }
                )
            }

        }
    }
}

/**
 * Composable for one tariff card: name, price line, arrival time, info button and the large tariff
 * image.
 */
@Composable
fun TariffItem(
    tariff: Tariff,
    imageSize: Float,
    scaleByWidth: Boolean,
    goHandler: (ActionType) -> Unit
) {
    // Holds the second price drawn with a strikethrough. Each composition sets it in the branch
    // below, and an empty value means nothing is struck through.
    var afxText by remember { mutableStateOf("") }
    val estimate: PriceEstimate? = tariff.estimate
    val priceType = estimate?.tariffCost?.costType
    // Example for TOTAL: with scaleByWidth true, a bonus-adjusted amount "900" and an estimate
    // price "1000", the line shows "900" followed by a struck-through "1000". With scaleByWidth
    // false, only "1000" is shown.
    val (priceText, suffixText) = if (priceType == PriceType.TOTAL) {
        val totalPrice = tariff.amountConsBonusesMoneyFormat
        if (scaleByWidth && totalPrice != null) {
            // The !! holds because priceType can only be TOTAL when estimate was non-null.
            afxText = estimate!!.tariffCost.moneyFormat
            totalPrice to ""
        } else {
            afxText = ""
            estimate!!.tariffCost.moneyFormat to ""
        }
    } else if (priceType == PriceType.APPROXIMATE || priceType == PriceType.MINIMUM) {
        // Split the localized minimum-price template into the price part and its suffix
        if (scaleByWidth && tariff.amountConsBonusesMoneyFormat != null) {
            // The template is filled with the bonus-adjusted amount, and everything after that
            // amount becomes the suffix. If the amount does not occur in the text, substringAfter
            // returns the whole template.
            val template = AppResources.getFormattedString(R.string.map_min_price, arrayOf<Any>(tariff.amountConsBonusesMoneyFormat!!))
            val suffixText = template.substringAfter(tariff.amountConsBonusesMoneyFormat!!)
            afxText = estimate!!.tariffCost.moneyFormat
            tariff.amountConsBonusesMoneyFormat!! to suffixText
        } else {
            val template = AppResources.getFormattedString(R.string.map_min_price, arrayOf<Any>(estimate!!.tariffCost.moneyFormat))
            val suffixText = template.substringAfter(estimate.tariffCost.moneyFormat)
            afxText = ""
            // removeSuffix keeps any words before the price inside priceText. With a formatted
            // text like "from 1000 up", priceText is "from 1000" and suffixText is " up".
            template.removeSuffix(suffixText) to suffixText
        }
    } else {
        "" to ""
    }
    // The fixed 230 dp height sets the card's size, whatever the name length or image size.
    Column(
        modifier = Modifier
            .height(230.dp)
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(AppTheme.styleLarge.value as Color)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            // The 56 dp end padding keeps the name and price clear of the right-hand column
            // holding the time and info icon.
            Column(
                modifier = Modifier
                    .padding(end = 56.dp)
                    .align(Alignment.TopStart)
            ) {
                val textStyleSpec = TextStyle(
                    color = AppTheme.styleSection.value as Color,
                    fontSize = 24.sp,
                    fontFamily = FontFamilies.bold
                )
                // Long tariff names wrap to two lines at most, then end with an ellipsis.
                Text(
                    text = tariff.name,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 56.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = {},
                    style = textStyleSpec
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(start = 16.dp, end = 8.dp)
                ) {
                    // The thunder icon appears only when highDemand is exactly true. A null
                    // estimate or flag shows nothing.
                    if (estimate?.highDemand == true) {
                        val icon = painterResource(R.drawable.ic_thunder_big)
                        Image(
                            painter = icon, contentDescription = null, modifier = Modifier
                                .align(Alignment.CenterVertically)
                        )
                    }
                    // The animation is keyed on priceText alone, so only a change of the main
                    // price starts a fade. The suffix and struck-through text are read from the
                    // current values.
                    Crossfade(
                        targetState = priceText,
                        label = "priceAnimation"
                    ) { price ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = price + suffixText)
                            // Both conditions are needed, so a TOTAL or minimum price without a
                            // bonus amount shows no struck-through figure.
                            if (scaleByWidth && afxText.isNotEmpty()) {
                                Text(text = afxText, textDecoration = TextDecoration.LineThrough)
                            }
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 16.dp)
            ) {
                // The arrival time is put into the minutes template. With no arrivalTime the text
                // is left out entirely.
                val arrivalTime = estimate?.arrivalTime?.let {
                    AppResources.getFormattedString(R.string.time_unit_min, arrayOf<Any>(it))
                }
                if (arrivalTime != null) {
                    val textStyleSpec = TextStyle(
                        color = AppTheme.styleSmall.value as Color,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.medium,
                        textAlign = TextAlign.End
                    )
                    Text(
                        text = arrivalTime,
                        modifier = Modifier.align(Alignment.End),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyleSpec
                    )
                }
                // The info button exists only when there is a non-blank long description. Tapping
                // it sends TariffRules for this tariff.
                if (tariff.longDescription.isNotBlank()) {
                    val rawPainter = painterResource(R.drawable.ic_info)
                    // Sizing, then clipping to a circle, then clickable makes the touch area and
                    // ripple the 24 dp circle.
                    Icon(
                        painter = rawPainter,
                        contentDescription = "Tariff information " + tariff.name,
                        modifier = Modifier
                            .padding(top = 17.dp)
                            .align(Alignment.End)
                            .drawColoredShadow(color = AppTheme.styleStrong.value as Color, blurRadius = 10.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(AppTheme.styleLarge.value as Color, CircleShape)
                            .clickable {
                                goHandler(ActionType.Settings.TariffRules(tariff))
                            },
                        tint = AppTheme.styleTitle.value as Color,
                    )
                }
            }
        }
        // bigImageId is handed to Coil as the request data as it stands.
        val url = tariff.bigImageId
        val platformContext = LocalContext.current
        // The request is rebuilt on each composition, and crossfade makes the loaded image fade
        // in.
        val request = ImageRequest.Builder(platformContext)
            .data(url)
            .crossfade(true)
            .build()
        // The painter loads the image asynchronously and draws nothing until the load finishes.
        val imagePainter: AsyncImagePainter = rememberAsyncImagePainter(model = request)

        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 20.dp, end = 24.dp)
        ) {
            // scale(imageSize) enlarges or shrinks only the drawing, not the measured size.
            // weight(1f) lets the image take the row's width, and Fit keeps its aspect ratio.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .scale(imageSize)
                    .fillMaxHeight()
                    .weight(1f),
                contentScale = ContentScale.Fit
            )
        }
    }
}
