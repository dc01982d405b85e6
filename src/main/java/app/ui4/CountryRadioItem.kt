/*
 * Draws two Compose pieces: a selectable country row, and a card summarising an order's pickup and
 * destination points. CountryRadioItem stacks a flag, name, code, radio image and divider inside
 * one clickable Box using alignment and padding only. PointInfoSection derives labels and flags
 * from an OrderInfo and passes them to PointInfoContent inside a rounded Card. createSheetState
 * wraps the standard iterator builder.
 */
@file:JvmName("CountryRadioItem")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies.regular as AppFontFamily
import app.ui3.AppTheme.colorDivider as DividerColor
import app.ui3.AppTheme.textColor as TextPrimary
import app.ui3.AppTheme.secondaryTextColor as TextSecondary
import kz.taksiregion.client.R
import order.CostType as OrderCostType
import order.OrderInfo
import order.OrderStatus as OrderType
import app.compose.IntentHandler

@Composable
fun CountryRadioItem(
    name: String,
    code: String,
    icon: Painter,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(56.dp)
    ) {
        val iconRadio = if (selected) {
            painterResource(R.drawable.ic_radiobuttion_selected)
        } else {
            painterResource(R.drawable.ic_radiobuttion_unselected)
        }
        // The radio image and the code text below both align to the end; the code's 42dp end
        // padding keeps it clear of the image.
        Image(
            painter = iconRadio,
            contentDescription = "selected or unselected",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(start = 16.dp)
        )

        Text(
            text = code,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(start = 16.dp, end = 42.dp),
            color = TextSecondary,
            fontSize = 14.sp,
            fontFamily = AppFontFamily,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        Image(
            painter = icon,
            contentDescription = "flag",
            modifier = Modifier.align(Alignment.CenterStart)
        )

        // The 42dp start padding moves the name past the flag, and the 32dp end padding keeps it
        // off the end of the row.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(start = 42.dp, end = 32.dp),
            color = TextPrimary,
            fontSize = 14.sp,
            fontFamily = AppFontFamily,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // With no alignment of its own, the divider sits at the Box's default top start, above the
        // row's content.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = DividerColor
        )
    }
}

@Composable
fun PointInfoSection(
    modifier: Modifier,
    cornerRadius: Dp,
    elevation: Dp = 0.dp,
    info: OrderInfo,
    enabled: Boolean,
    performIntent: IntentHandler,
    startPadding: Dp = 0.dp
) {
    val context = LocalContext.current
    val pointLabel = info.departureAddress.name
    val title = remember(pointLabel) {
        // A blank departure name shows the point-on-map placeholder instead.
        if (pointLabel.isBlank()) context.resources.getString(R.string.point_on_map) else pointLabel
    }
    val address = info.destinationAddress
    val addressName = address?.name
    // No destination gives null text, while a destination with a blank name gets the same
    // placeholder as the departure.
    val addressText = remember(addressName) {
        if (address != null && address.name.isBlank()) {
            context.resources.getString(R.string.point_on_map)
        } else {
            address?.name
        }
    }
    val type = info.state
    val needContacts = remember(type) {
        // Contacts are shown only while the order is SEARCH, ASSIGNED or PREASSIGNED.
        type in listOf(OrderType.SEARCH, OrderType.ASSIGNED, OrderType.PREASSIGNED)
    }
    val processingCost = info.processingCost
    val showHaggle = remember(processingCost) {
        // A missing processing cost counts as not haggling.
        processingCost?.costType == OrderCostType.HAGGLE
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        elevation = elevation
    ) {
        PointInfoContent(startPadding, needContacts, performIntent, showHaggle, title, addressText, enabled)
    }
}

/**
 * The block runs lazily: each call to next resumes it up to its next yield, and the iterator ends
 * when the block returns.
 */
fun <T> createSheetState(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> =
    iterator(block)
