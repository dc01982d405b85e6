/*
 * Draws scooter map markers with Jetpack Compose and adds small helpers for reading optional
 * fields and mapping models. scooterStateContent picks one of three marker views from the marker's
 * runtime type. Each view stacks a full-size Canvas that calls drawMarkerBubble under a content
 * layer. bookingInfo and scooterNumberLabel size their bubble from the pixel width of their
 * measured text, while compactScooterIcon uses fixed sizes. The flag-based extensions pick between
 * a direct field and a typeTable.v lookup by testing bits of c, and toDescriptor copies a network
 * scooter into the shared model.
 */
@file:JvmName("ScooterUiKt")

package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch0.g0_2
import ch0.q0_2
import ch0.y
import ch0.y0_2
import kz.taksiregion.client.R
import app.map.marker.BookedScooterMarker
import app.map.marker.ParkingWithScootersMarker
import app.map.marker.ScooterMarker
import app.map.marker.SingleScooterMarker
import app.model5.ScooterSharedModel
import app.scooter.models.ScooterNetworkModel
import theme.AppColors
import theme.AppFonts
import app.render.h_2

@Composable
fun batteryIcon(batteryLevel: Float, greyScale: Boolean, modifier: Modifier) {
    // The ranges are tested in order, so the shared bound 0.25 counts as low. A level of 0.4 picks
    // the enough icon, and 0.8 falls to the else branch and picks full. The low icon ignores
    // greyScale.
    val drawableRes = when (batteryLevel) {
        in 0.0f..0.25f -> R.drawable.ic_scooter_battery_low
        in 0.25f..0.5f -> if (greyScale) R.drawable.ic_scooter_battery_enough_selected else R.drawable.ic_scooter_battery_enough
        else -> if (greyScale) R.drawable.ic_scooter_battery_full_selected else R.drawable.ic_scooter_battery_full
    }

    // The image is centred in a Box whose size comes from the caller, which is 20 by 3 dp in
    // bookingInfo and 18 by 3 dp in compactScooterIcon.
    Box(modifier) {
        Image(
            painterResource(drawableRes),
            "Scooter battery bar",
            Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Shows a booked scooter as a bubble holding the scooter icon above a battery bar, next to the
 * booking id text.
 */
@Composable
fun bookingInfo(bookingId: String, batteryLevel: Float, modifier: Modifier = Modifier) {
    val markerColor = AppColors.markerActive
    val contentColor = AppColors.markerContent

    val smallSpacing = 4.dp
    val bubbleHeight = 35.dp
    val spacing = 6.dp
    val cornerRadius = 18.dp
    val horizontalPadding = 16.dp
    // The measured text width feeds only the bubble width below, so the font size and family here
    // must match the Text further down.
    val textMeasurer = rememberTextMeasurer()
    val pointerWidth = 10.dp
    val fontFamily = AppFonts.primary
    // The width is in pixels, so it is added to dp values only after they are converted with toPx.
    val textWidth = textMeasurer.measure(
        AnnotatedString(bookingId),
        style = TextStyle(fontSize = 16.sp, fontFamily = fontFamily)
    ).size.width

    // Bubble width: icon column, spacing, measured text and horizontal padding
    val density = LocalDensity.current
    // Example at density 2 with a 60 px text: 44 + 8 + 60 + 2 × 32 = 176 px, which is 88 dp.
    // Horizontal padding is counted once per side here.
    val contentWidthPx = with(density) {
        22.dp.toPx() + smallSpacing.toPx() + textWidth + horizontalPadding.toPx() * 2
    }

    // The width goes from pixels back to dp at the same density. The height is 35 + 6 + 4 = 45 dp,
    // which leaves 10 dp under the bubble inside the box.
    Box(
        modifier
            .width(with(LocalDensity.current) { contentWidthPx.toDp() })
            .height(bubbleHeight + spacing + smallSpacing),
        contentAlignment = Alignment.TopCenter
    ) {
        // Box draws its children in order, so the bubble painted here lies beneath the icon and
        // text declared after it.
        Canvas(Modifier.fillMaxSize()) {
            drawMarkerBubble(smallSpacing, bubbleHeight, spacing, pointerWidth, cornerRadius, contentColor, markerColor)
        }
        // The content is lifted 2 dp within the bubble's height and kept inside the horizontal
        // padding.
        Box(
            Modifier
                .offset(y = (-2).dp)
                .height(bubbleHeight)
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painterResource(R.drawable.ic_scooter),
                        "Scooter",
                        Modifier.size(20.dp),
                        tint = AppColors.markerContent
                    )
                    // greyScale is fixed to true here, so the enough and full levels use their
                    // selected drawables.
                    batteryIcon(batteryLevel, true, Modifier.width(20.dp).height(3.dp))
                }
                Text(
                    bookingId,
                    color = AppColors.markerContent,
                    fontSize = 16.sp,
                    fontFamily = fontFamily
                )
            }
        }
    }
}

/**
 * Shows a parking marker with the scooter count, using the active colour when isBooked is true and
 * the inactive colour otherwise.
 */
@Composable
fun scooterNumberLabel(bookingNumber: Int, isBooked: Boolean, modifier: Modifier = Modifier) {
    val markerColor = if (isBooked) AppColors.markerActive else AppColors.markerInactive
    val contentColor = AppColors.markerContent
    val textColor = AppColors.markerContent

    val smallSpacing = 4.dp
    val bubbleHeight = 35.dp
    val spacing = 6.dp
    val cornerRadius = 18.dp
    val pointerWidth = 10.dp
    val horizontalPadding = 12.dp
    val iconSize = 22.dp
    val fontFamily = AppFonts.primary
    // The count is measured at 18 sp, matching the Text style below, so the bubble fits the number
    // of digits.
    val textWidth = rememberTextMeasurer().measure(
        AnnotatedString(bookingNumber.toString()),
        style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily)
    ).size.width

    // Bubble width: icon, spacing, measured text and padding on both sides
    val density = LocalDensity.current
    // Example at density 2 with a 40 px text: 44 + 12 + 40 + 2 × 24 = 144 px, which is 72 dp.
    val contentWidthPx = with(density) {
        iconSize.toPx() + spacing.toPx() + textWidth + 2 * horizontalPadding.toPx()
    }

    Box(
        modifier
            .width(with(LocalDensity.current) { contentWidthPx.toDp() })
            .height(bubbleHeight + spacing + smallSpacing),
        contentAlignment = Alignment.TopCenter
    ) {
        // This uses the same drawMarkerBubble arguments as bookingInfo, so both bubbles share the
        // 45 dp box height and 10 dp pointer width.
        Canvas(Modifier.fillMaxSize()) {
            drawMarkerBubble(smallSpacing, bubbleHeight, spacing, pointerWidth, cornerRadius, contentColor, markerColor)
        }
        Row(
            Modifier
                .padding(horizontal = horizontalPadding)
                .height(bubbleHeight),
            horizontalArrangement = Arrangement.spacedBy(smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(R.drawable.ic_scooter),
                "Scooter",
                Modifier.size(iconSize).offset(x = (-2).dp),
                tint = y2.ColorOps.d
            )
            Text(
                bookingNumber.toString(),
                color = textColor,
                style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily)
            )
        }
    }
}

/**
 * Booked markers show their id and battery, single markers show the compact icon, and parking
 * markers show the count. Any other marker type renders nothing, because the when is used as a
 * statement.
 */
@Composable
fun scooterStateContent(marker: ScooterMarker) {
    when (marker) {
        is BookedScooterMarker -> bookingInfo(marker.scooterId, marker.batteryPercent)
        is SingleScooterMarker -> compactScooterIcon(marker.batteryPercent, marker.isSelected)
        is ParkingWithScootersMarker -> scooterNumberLabel(marker.scootersCountInParking, marker.isSelected)
    }
}

/**
 * Shows a fixed 40 dp round bubble with the scooter icon above a battery bar, coloured by
 * selection.
 */
@Composable
fun compactScooterIcon(batteryLevel: Float, selected: Boolean, modifier: Modifier = Modifier) {
    val markerColor = if (selected) AppColors.markerActive else AppColors.markerInactive
    val contentColor = AppColors.markerContent
    val iconTint = AppColors.markerContent

    val bubbleSize = 40.dp
    // Round bubble
    val cornerRadius = bubbleSize / 2
    val smallSpacing = 4.dp

    // The box is 52 dp tall, which leaves 12 dp under the 40 dp bubble for the canvas to use.
    Box(
        modifier.width(bubbleSize).height(52.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        val pointerWidth = 6.dp
        Canvas(Modifier.fillMaxSize()) {
            // Unlike the other two bubbles, this passes bubbleSize as the bubble height and
            // smallSpacing in the spacing position, with a narrower 6 dp pointer.
            drawMarkerBubble(smallSpacing, bubbleSize, smallSpacing, pointerWidth, cornerRadius, contentColor, markerColor)
        }
        Column(
            Modifier
                .offset(y = (-2).dp)
                .height(bubbleSize)
                .fillMaxWidth()
                .padding(horizontal = smallSpacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painterResource(R.drawable.ic_scooter),
                "Scooter",
                Modifier.size(22.dp),
                tint = iconTint
            )
            // The battery bar turns grey only when the marker is selected.
            batteryIcon(batteryLevel, selected, Modifier.width(18.dp).height(3.dp))
        }
    }
}

/**
 * Draws a 12 dp circle filled with the inactive marker colour and ringed by a 1 dp border in the
 * content colour.
 */
@Composable
fun divider() {
    Box(
        Modifier
            .size(12.dp)
            .background(AppColors.markerInactive, CircleShape)
            .border(1.dp, AppColors.markerContent, CircleShape)
    )
}

/**
 * Bit 256 of c is tested first, so it wins when both bits are set. With c = 768 this returns m,
 * with c = 512 it returns typeTable.v(n), and with c = 0 it returns null.
 */
fun q0_2.expandedType(typeTable: h_2): q0_2? {
    if ((c and 256) == 256) {
        return m
    }
    return if ((c and 512) == 512) {
        typeTable.v(n)
    } else {
        null
    }
}


/**
 * This uses the same pattern as expandedType but with bits 32 and 64. Bit 32 returns j directly,
 * bit 64 passes k to typeTable.v, and neither bit gives null.
 */
fun y.functionReceiverType(typeTable: h_2): q0_2? {
    if ((c and 32) == 32) {
        return j
    }
    return if ((c and 64) == 64) {
        typeTable.v(k)
    } else {
        null
    }
}

/**
 * Unlike the receiver lookup, a missing value is an error here. Bit 8 returns g, bit 16 passes h
 * to typeTable.v, and otherwise it throws IllegalStateException.
 */
fun y.functionReturnType(typeTable: h_2): q0_2 {
    return if ((c and 8) == 8) {
        g
    } else if ((c and 16) == 16) {
        typeTable.v(h)
    } else {
        throw IllegalStateException("No returnType in ProtoBuf.Function")
    }
}

/**
 * This mirrors functionReturnType on a different receiver, with the same bits 8 and 16 and the
 * same fields g and h.
 */
fun g0_2.propertyReturnType(typeTable: h_2): q0_2 {
    return if ((c and 8) == 8) {
        g
    } else if ((c and 16) == 16) {
        typeTable.v(h)
    } else {
        throw IllegalStateException("No returnType in ProtoBuf.Property")
    }
}

/**
 * The flat lat and lon of location are wrapped into a GeoPoint2, and the other fields are passed
 * through in constructor order.
 */
fun ScooterNetworkModel.toDescriptor(): ScooterSharedModel {
    return ScooterSharedModel(id, displayedId, app.model5.GeoPoint2(location.lat, location.lon), modelName, iconUrl, batteryPercent)
}

/**
 * Bit 4 returns f and bit 8 passes g to typeTable.v. When neither bit is set, it throws instead of
 * returning null.
 */
fun y0_2.valueParameterType(typeTable: h_2): q0_2 {
    return if ((c and 4) == 4) {
        f
    } else if ((c and 8) == 8) {
        typeTable.v(g)
    } else {
        throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }
}
