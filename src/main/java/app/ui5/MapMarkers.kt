/*
 * Draws scooter markers on the map and converts scooter-rent network models into shared and map
 * models. ScooterMarker renders a composable into a bitmap chosen by marker type and passes it
 * with the position to the map controller, or removes the marker when the type is hidden. The
 * other functions convert bookings, rents and zone polygons, and check index and range bounds by
 * throwing exceptions with formatted messages.
 */
package app.ui5

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.map.marker.MarkerType
import app.common.RenderToBitmap
import ro.GpsPosition
import app.map.BaseMapController
import app.map.marker.DetailedMarkerType
import app.map.marker.HiddenMarkerType
import app.scooter.models.ScooterNetworkModel
import app.map.marker.SelectedMarkerType
import app.map.marker.SimpleMarkerType
import app.model5.BookingSharedModel
import app.model5.RentSharedModel
import app.model5.GeoPoint2
import app.model5.Polygon2
import app.scooter.models.BookingNetworkModel
import app.scooter.models.LocationNetworkModel
import app.scooter.models.Polygon
import app.scooter.models.RentNetworkModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/**
 * Рендерит маркер на карте
 */
@Composable
fun ScooterMarker(
    mapController: BaseMapController,
    scooter: ScooterNetworkModel,
    position: GpsPosition,
    markerId: String,
    scooters: ImmutableList<ScooterNetworkModel>,
    type: MarkerType,
) {
    // Only the simple, detailed and selected types produce a bitmap, and the hidden type and the
    // zone kinds produce null.
    val markerIcon: Bitmap? = when (type) {
        HiddenMarkerType -> null

        SimpleMarkerType -> {
            // The bitmap is remembered per scooter, so a new scooter starts with no icon until
            // RenderToBitmap calls back, and nothing is shown before then.
            var icon by remember(scooter) { mutableStateOf<Bitmap?>(null) }
            RenderToBitmap(scooter, { icon = it }) {
                SimpleMarkerContent()
            }
            icon
        }

        // Detailed and selected markers render the same MarkerContent for the scooter.
        DetailedMarkerType, SelectedMarkerType -> {
            var icon by remember(scooter) { mutableStateOf<Bitmap?>(null) }
            RenderToBitmap(scooter, { icon = it }) {
                MarkerContent(scooter)
            }
            icon
        }

        // Zone kinds share the MarkerType name; they have no scooter icon.
        else -> null
    }

    // A null icon of a type that is not hidden, such as one still rendering or a zone kind,
    // neither shows nor removes a marker.
    if (markerIcon != null) {
        // The effect is keyed on the list, the type and the scooter, and it resends the marker
        // when any of them changes; a different bitmap with the same keys does not restart it.
        LaunchedEffect(scooters, type, scooter) {
            mapController.showMarker(markerId, scooter, markerIcon, position)
        }
    } else if (type == HiddenMarkerType) {
        // A hidden marker has no icon and is taken off the map
        mapController.removeMarkerById(markerId)
    }
}

/**
 * The seconds left are bookedUntil minus the current epoch milliseconds, truncated to whole
 * seconds and floored at 0, so 90500 ms left gives 90 and an expired booking gives 0.
 */
fun BookingNetworkModel.toRemainingTime() = BookingSharedModel(
    scooter = scooter.toDescriptor(),
    bookingTimeSeconds = kotlin.math.max(
        0,
        (bookedUntil - Clock.System.now().toEpochMilliseconds()).milliseconds.toLong(
            DurationUnit.SECONDS
        ).toInt()
    ),
)

/** A point of a rent-zone response as the map's point. */
fun toLocation(location: LocationNetworkModel): GeoPoint2 = GeoPoint2(location.lat, location.lon)

/**
 * A rent-zone polygon as the map's polygon. The response lists the hole points in one run, so
 * they form a single hole; an empty run gives none.
 */
fun toPolygon(polygon: Polygon): Polygon2 = Polygon2(
    shell = ArrayList(polygon.shell.map(::toLocation)),
    holes = if (polygon.holes.isEmpty()) ArrayList() else arrayListOf(ArrayList(polygon.holes.map(::toLocation))),
    center = polygon.center?.let(::toLocation),
)

/**
 * A rent without a scooter maps to a null descriptor.
 */
fun RentNetworkModel.toOrderDto() = RentSharedModel(
    scooter = scooter?.toDescriptor(),
    status = status,
    paymentStatus = paymentStatus,
    rentId = rentId,
    speedLimit = speedLimit,
    alarmEnabled = alarmEnabled,
    scooterId = scooterId,
    changedAt = changedAt,
)

/**
 * Returns for 0 <= index < size; otherwise it throws IndexOutOfBoundsException with a message
 * naming index and size, or IllegalArgumentException when the index is non-negative and the size
 * is negative.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Accepts 0 <= start <= end <= size; on failure the message blames start if it lies outside
 * 0..size, otherwise end if it lies outside 0..size, and otherwise their order, so start 2, end 1
 * and size 5 report the order.
 */
fun checkRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message = if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                rangeIndexMessage(end, size, "end index")
            }
        } else {
            rangeIndexMessage(start, size, "start index")
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * A negative index is reported before the size is checked; a negative size with a non-negative
 * index throws IllegalArgumentException instead of returning a message.
 */
fun rangeIndexMessage(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
