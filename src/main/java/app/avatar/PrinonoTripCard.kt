/*
 * Three Compose screens for trips: a route form with origin, destination and date rows, a card for
 * a passenger's request and a card for a driver's offer. The form holds no trip state of its own;
 * every tap goes back to the caller through the callbacks, and the caller passes new values back
 * in. Both cards place a 92dp avatar column and a details column side by side, with a 78dp
 * call-button column over the end of the card. Rating text comes from MutableState holders that
 * the caller owns, so writing to them recomposes the card. Each card formats its times in a
 * LaunchedEffect into remembered state, so the first frame shows the time line before formatting
 * has run.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.monthName
import ui.AutoSizeText
import app.components.Avatar
import app.components.AvatarPlaceholder
import app.components.CallButton
import app.rennero.Client
import app.rennero.DayOption as DayType
import app.rennero.Driver
import app.rennero.PrinonoDate
import app.rennero.TransportType
import app.rennero.TripItem
import app.rennero.formatTripTime
import app.image.UserPhoto
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.NoRippleTheme
import kz.taksiregion.client.R

/**
 * Route form: departure address, destination address and the trip date, each a clickable row.
 */
@Composable
fun PrinonoRouteForm(
    onAddressClick: (Boolean, TripItem?, TripItem?) -> Unit,
    from: TripItem?,
    to: TripItem?,
    onDateClick: () -> Unit,
    date: PrinonoDate,
) {
    // Each of the three rows is a fixed 48dp Box, so the form's height does not depend on the
    // address length; long text is cut with an ellipsis instead.
    Column(Modifier.fillMaxSize()) {
        // Departure row: the callback gets true plus both current items, whichever row was tapped.
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable { onAddressClick(true, from, to) }
        ) {
            // "name, details" or null when there is no name
            val fromAddress = remember(from?.name, from?.details) {
                // One null check covers both a null item and an item without a name, and it
                // smart-casts from in the else branch. For example, name "A" with details "B"
                // becomes "A, B", and name "A" with null details stays "A".
                if (from?.name == null) {
                    null
                } else {
                    // The builder starts from the name, so the details can only ever follow it and
                    // never appear alone.
                    val builder = StringBuilder(from.name)
                    // The details are copied to a local so the null check below smart-casts.
                    val details = from.details
                    // Details can only be appended here, after a name is known to exist.
                    if (details != null) {
                        // Comma separator here; the destination row joins with a single space, so
                        // the two rows build different strings from the same fields.
                        builder.append(", $details")
                    }
                    // Because the result is remembered, it is rebuilt only when name or details
                    // change.
                    builder.toString()
                }
            }
            // The icon sits at 8dp from the start. The text below starts at 40dp so the two never
            // overlap.
            Image(
                painterResource(R.drawable.ic_destination_position_prinono),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterStart),
            )
            // A null address shows the hint string in the hint colour; a built address uses the
            // primary colour. Both are kept to one line.
            Text(
                fromAddress ?: stringResource(R.string.addresses_from),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 40.dp, end = 16.dp),
                color = if (fromAddress == null) AppTheme.textHint else AppTheme.textPrimary,
                fontSize = 14.sp,
                fontFamily = FontFamilies.Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The bottom divider separates this row from the next one; the date row has none.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = androidx.compose.ui.graphics.Color(AppTheme.colorShade.toULong()),
            )
        }
        // Destination row: same layout as above, but the callback's flag is false.
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable { onAddressClick(false, from, to) }
        ) {
            // "name details" or null when there is no name
            val toAddress = remember(to?.name, to?.details) {
                // Same null rule as the departure row. For example, name "A" with details "B"
                // gives "A B" here.
                if (to?.name == null) {
                    null
                } else {
                    val builder = StringBuilder(to.name)
                    val details = to.details
                    if (details != null) {
                        // Joined with a plain space instead of ", ".
                        builder.append(" $details")
                    }
                    // Remembered against the destination's name and details only.
                    builder.toString()
                }
            }
            // Same 8dp start offset as the departure icon, so the two icons line up in one column.
            Image(
                painterResource(R.drawable.ic_departure_position_prinono),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterStart),
            )
            // A null destination falls back to its own hint string and hint colour.
            Text(
                toAddress ?: stringResource(R.string.addresses_where_we_go),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 40.dp, end = 16.dp),
                color = if (toAddress == null) AppTheme.textHint else AppTheme.textPrimary,
                fontSize = 14.sp,
                fontFamily = FontFamilies.Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Divider between the destination row and the date row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = androidx.compose.ui.graphics.Color(AppTheme.colorShade.toULong()),
            )
        }
        // The date row passes the callback on directly with no arguments, so the caller must
        // already hold the date it wants to change.
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onDateClick)
        ) {
            // Tinted with the accent colour, while the trailing chevron uses the hint colour.
            Icon(
                painterResource(R.drawable.ic_date),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterStart),
                tint = AppTheme.iconAccent,
            )
            // Only DayType.TODAY gets a word of its own. Every other day option falls to else and
            // shows day and month, e.g. day 5 becomes "5 " followed by monthName(date.month).
            val dateText = when (date.dayType) {
                // A localized string resource, so the word follows the device language.
                DayType.TODAY -> stringResource(R.string.today)
                else -> {
                    // date.month is handed as is to monthName; no range is checked here.
                    val month = monthName(date.month)
                    "${date.day} $month"
                }
            }
            // The 40dp end padding keeps room for the chevron at the row's end.
            Text(
                dateText,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 40.dp, end = 40.dp),
                color = AppTheme.textPrimary,
                fontSize = 14.sp,
                fontFamily = FontFamilies.Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The chevron is aligned to the end first, then padded 8dp inside its own bounds.
            Icon(
                painterResource(R.drawable.ic_right),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                tint = AppTheme.textHint,
            )
        }
    }
}

/**
 * Card of a passenger's trip request: avatar with name and rating, route, times and the call button.
 */
@Composable
fun ClientTripCard(
    photo: UserPhoto,
    trip: Client,
    rating: MutableState<String>,
    ratingCount: MutableState<String>,
    onCall: (Client) -> Unit,
) {
    // The outer Box fills the width only, so the card's height comes from its content.
    Box(Modifier.fillMaxWidth()) {
        // The 78dp end padding keeps the text clear of the call-button box at TopEnd, which has
        // the same width.
        Row(
            Modifier
                .align(Alignment.CenterStart)
                .padding(end = 78.dp)
                .fillMaxWidth()
        ) {
            // Fixed 92dp column. The 16dp padding on each side leaves the name and the rating 60dp
            // of width.
            Column(Modifier.width(92.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The placeholder lambda is passed to Avatar as the photo's fallback content.
                Avatar(photo) { AvatarPlaceholder() }
                // The name row is left out when the name is null, but the rating row below always
                // shows.
                trip.name?.let {
                    // One line, centred and ellipsized within the narrow avatar column.
                    Text(
                        it,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        color = AppTheme.textPrimary,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Rating and count are joined with a slash, e.g. "4.8" and "12" give "4.8/12".
                // Both .value reads happen during composition, so a write to either state redraws
                // this text.
                AutoSizeText(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    text = "${rating.value}/${ratingCount.value}",
                    color = AppTheme.textHint,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontFamily = FontFamilies.Regular,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 1,
                )
            }
            // The details column takes the rest of the Row's width.
            Column(Modifier.fillMaxWidth()) {
                // Origin line; its 16dp top padding sets the card's top margin.
                Text(
                    buildAnnotatedString {
                        // When the address is non-empty the line reads "City: address", with the
                        // city in Medium and the address in Regular, e.g. "X: Y". A null or empty
                        // address leaves only the city, in the Text's default Medium.
                        val fromCity = trip.fromCity
                        val fromAddress = trip.fromAddress
                        // An empty address is treated like a null one, so the line never ends in a
                        // bare "City: ".
                        if (fromAddress != null && fromAddress.length != 0) {
                            withStyle(SpanStyle(fontFamily = FontFamilies.Medium)) {
                                // The colon and space go inside the Medium span, after the city.
                                append("$fromCity: ")
                            }
                            withStyle(SpanStyle(fontFamily = FontFamilies.Regular)) {
                                // Only the address itself is in Regular.
                                append(fromAddress)
                            }
                        } else {
                            // No span here; the city takes the fontFamily given to the Text.
                            append(fromCity)
                        }
                    },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Destination line, built by the same rule as the origin line. It has no top
                // padding, so it sits directly below the origin.
                Text(
                    buildAnnotatedString {
                        // The same city-and-address pair, read from the destination fields.
                        val toCity = trip.toCity
                        val toAddress = trip.toAddress
                        // Same empty-or-null rule as the origin.
                        if (toAddress != null && toAddress.length != 0) {
                            withStyle(SpanStyle(fontFamily = FontFamilies.Medium)) {
                                // The city prefix keeps the Medium weight.
                                append("$toCity: ")
                            }
                            withStyle(SpanStyle(fontFamily = FontFamilies.Regular)) {
                                // The destination address is set in Regular.
                                append(toAddress)
                            }
                        } else {
                            // City only, with the Text's default weight.
                            append(toCity)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The category is always composed; a null category shows as empty text instead of
                // removing the line.
                Text(
                    trip.category ?: "",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textAccent,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The seat count shows only for passenger transport, and only when seats is not
                // null.
                if (TransportType.PASSENGER in trip.transportTypes) {
                    // it is the seat count, passed as the format argument of the seats string.
                    trip.seats?.let {
                        // The extra 78dp end padding, applied after fillMaxWidth, narrows this
                        // line inside the already padded Row.
                        Text(
                            stringResource(R.string.telrono_car_seats, it),
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth()
                                .padding(end = 78.dp),
                            color = AppTheme.textSecondary,
                            fontSize = 12.sp,
                            fontFamily = FontFamilies.Regular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // Starts empty, so until the effect below runs, the time line uses the single-time
                // format with an empty departure.
                val departureTime = remember { mutableStateOf("") }
                // Null means no arrival time, which selects the single-time format below.
                val arrivalTime = remember { mutableStateOf<String?>(null) }
                // Keyed on both raw times, so the effect runs again and reformats whenever either
                // one changes.
                LaunchedEffect(trip.departureTime, trip.arrivalTime) {
                    // The formatted departure is written into state, which recomposes the time
                    // line.
                    departureTime.value = formatTripTime(trip.departureTime)
                    // A null arrival stays null and is never passed to formatTripTime.
                    arrivalTime.value = trip.arrivalTime?.let { formatTripTime(it) }
                }
                // The choice is made during composition: a present arrival gives the two-argument
                // string, otherwise only the departure is formatted.
                val timeText = if (arrivalTime.value != null) {
                    // The !! relies on the null check just above, made in the same composition.
                    stringResource(R.string.telrono_trip_time, departureTime.value, arrivalTime.value!!)
                } else {
                    // One-argument format used when there is no arrival time.
                    stringResource(R.string.telrono_trip_time_ios, departureTime.value)
                }
                // One line holding the time text chosen above.
                Text(
                    timeText,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The description is left out when null, and may take up to two lines.
                trip.description?.let {
                    // Description text in Regular, two lines at most, then an ellipsis.
                    Text(
                        it,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        color = AppTheme.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.Regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                // The comment always renders, with null shown as empty text. Its 16dp bottom
                // padding gives the card its bottom margin.
                Text(
                    trip.comment ?: "",
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textSecondary,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = FontFamilies.Regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
        // The call-button box sits at the top end, 78dp wide to match the Row's end padding, with
        // its height taken from the button.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .width(78.dp)
        ) {
            // The ripple setting applies only inside this block, so other clickables keep the
            // setting around the card.
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme) {
                // The whole trip is passed to CallButton along with onCall.
                CallButton(trip, onCall)
            }
        }
    }
}

/**
 * Card of a driver's trip offer: avatar with name and rating, route, transport, times, car and the call button.
 */
@Composable
fun DriverTripCard(
    photo: UserPhoto,
    trip: Driver,
    rating: MutableState<String>,
    ratingCount: MutableState<String>,
    onCall: (Driver) -> Unit,
) {
    // Unlike the passenger card, this one fills all its space, and the call column below spans the
    // full height.
    Box(Modifier.fillMaxSize()) {
        // The Row has no end padding, so each line that must clear the call button adds its own
        // 78dp end padding.
        Row(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxSize()
        ) {
            // Same fixed 92dp avatar column as the passenger card.
            Column(Modifier.width(92.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Avatar with the same placeholder fallback as the passenger card.
                Avatar(photo) { AvatarPlaceholder() }
                // The profile is read once into a local for the name fallback below.
                val profile = trip.profile
                // First non-null of nickname, name and phone, e.g. no nickname and name "N" gives
                // "N". An empty nickname still wins, because only null falls through.
                val displayName = profile.nickname ?: profile.name ?: profile.phone
                // When all three are null, no name line is shown.
                if (displayName != null) {
                    // Same single-line, centred, ellipsized style as the passenger card's name.
                    Text(
                        displayName,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        color = AppTheme.textPrimary,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // "rating/count" text, recomposed on writes to either state, as in the passenger
                // card.
                AutoSizeText(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    text = "${rating.value}/${ratingCount.value}",
                    color = AppTheme.textHint,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontFamily = FontFamilies.Regular,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 1,
                )
            }
            // The details column fills the rest of the Row.
            Column(Modifier.fillMaxSize()) {
                // Origin line with top and end padding, so it clears the call column.
                Text(
                    buildAnnotatedString {
                        // City and address for the origin line.
                        val fromCity = trip.fromCity
                        val fromAddress = trip.fromAddress
                        // Same rule as the passenger card: a non-empty address gives "City:
                        // address", otherwise only the city.
                        if (fromAddress != null && fromAddress.length != 0) {
                            withStyle(SpanStyle(fontFamily = FontFamilies.Medium)) {
                                // City prefix in Medium.
                                append("$fromCity: ")
                            }
                            withStyle(SpanStyle(fontFamily = FontFamilies.Regular)) {
                                // Address in Regular.
                                append(fromAddress)
                            }
                        } else {
                            // City alone, with no span.
                            append(fromCity)
                        }
                    },
                    modifier = Modifier
                        .padding(top = 16.dp, end = 78.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Destination line, same rule and the same 78dp end clearance.
                Text(
                    buildAnnotatedString {
                        // City and address for the destination line.
                        val toCity = trip.toCity
                        val toAddress = trip.toAddress
                        // An empty destination address is treated like a null one.
                        if (toAddress != null && toAddress.length != 0) {
                            withStyle(SpanStyle(fontFamily = FontFamilies.Medium)) {
                                // Destination city prefix in Medium.
                                append("$toCity: ")
                            }
                            withStyle(SpanStyle(fontFamily = FontFamilies.Regular)) {
                                // Destination address in Regular.
                                append(toAddress)
                            }
                        } else {
                            // Destination city alone.
                            append(toCity)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 78.dp),
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Transport types and car are read once into locals for the branches below.
                val transportTypes = trip.transportTypes
                // car is used without a null check in this branch and in the model text further
                // down.
                val car = trip.car
                // A trip with neither PASSENGER nor CAR_TRUCK gets a plain category line. Either
                // type switches to the richer line with capacity and seats.
                if (TransportType.PASSENGER !in transportTypes && TransportType.CAR_TRUCK !in transportTypes) {
                    // Plain category line; null shows as empty text.
                    Text(
                        trip.category ?: "",
                        modifier = Modifier
                            .padding(top = 4.dp, end = 78.dp)
                            .fillMaxWidth(),
                        color = AppTheme.textAccent,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                } else {
                    // Category, then " / capacity " and where the load travels
                    val transportText = buildAnnotatedString {
                        // The category span sets its own colour and size, so the Text's colour
                        // does not apply to it.
                        withStyle(
                            SpanStyle(
                                color = AppTheme.textAccent,
                                fontSize = 14.sp,
                                fontFamily = FontFamilies.Medium,
                            )
                        ) {
                            // A null category leaves this span empty, while the capacity part can
                            // still follow it.
                            append(trip.category ?: "")
                        }
                        // The suffix is added only when capacity is not null, but what is printed
                        // is capacityLabel.
                        if (trip.capacity != null) {
                            // The capacity suffix uses the icon accent colour, set apart from the
                            // category.
                            withStyle(
                                SpanStyle(
                                    color = AppTheme.iconAccent,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamilies.Medium,
                                )
                            ) {
                                // For example, category "C" with capacityLabel "L" gives "C / L "
                                // and then the place string.
                                append(" / " + trip.capacityLabel + " ")
                                // CAR_TRUCK is tested first, so a trip with both types gets the
                                // car-transporter string.
                                if (TransportType.CAR_TRUCK in transportTypes) {
                                    // buildAnnotatedString is inline and runs during composition,
                                    // which is what lets stringResource be called here.
                                    append(stringResource(R.string.telrono_car_transporter))
                                } else {
                                    // Only PASSENGER is left in this branch, so the salon string
                                    // is used.
                                    append(stringResource(R.string.telrono_salon))
                                }
                            }
                        }
                    }
                    // Two lines are allowed so the capacity suffix can wrap instead of cutting off
                    // the category.
                    Text(
                        transportText,
                        modifier = Modifier
                            .padding(top = 4.dp, end = 78.dp)
                            .fillMaxWidth(),
                        color = AppTheme.textAccent,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // In this branch the seat count comes from the car, not from the trip.
                    car.seats?.let {
                        // Seat line in the secondary colour, also kept clear of the call column.
                        Text(
                            stringResource(R.string.telrono_car_seats, it),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 78.dp),
                            color = AppTheme.textSecondary,
                            fontSize = 12.sp,
                            fontFamily = FontFamilies.Regular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // Same deferred time formatting as the passenger card: empty departure and null
                // arrival until the effect runs.
                val departureTime = remember { mutableStateOf("") }
                // Null until the effect has formatted a present arrival time.
                val arrivalTime = remember { mutableStateOf<String?>(null) }
                // Runs again when either raw time changes.
                LaunchedEffect(trip.departureTime, trip.arrivalTime) {
                    // The formatted departure goes into state and recomposes the time line.
                    departureTime.value = formatTripTime(trip.departureTime)
                    // A null arrival is never formatted.
                    arrivalTime.value = trip.arrivalTime?.let { formatTripTime(it) }
                }
                // Same choice of format as the passenger card.
                val timeText = if (arrivalTime.value != null) {
                    // Two-argument form, used only when the arrival was non-null above.
                    stringResource(R.string.telrono_trip_time, departureTime.value, arrivalTime.value!!)
                } else {
                    // Departure-only format.
                    stringResource(R.string.telrono_trip_time_ios, departureTime.value)
                }
                // Time line; only 16dp end padding, so it may extend under the call column.
                Text(
                    timeText,
                    modifier = Modifier
                        .padding(top = 4.dp, end = 16.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // "brand, model", or whichever of the two is present
                val carModel = run {
                    // A null brand starts the builder as "", so a null brand and an empty brand
                    // are handled the same way.
                    val builder = StringBuilder(car.brand ?: "")
                    // For example, brand "B" with model "M" gives "B, M"; no brand with "M" gives
                    // "M"; "B" with no model stays "B".
                    if (builder.length > 0 && !car.model.isNullOrEmpty()) {
                        builder.append(", " + car.model)
                    } else if (!car.model.isNullOrEmpty()) {
                        // Model alone, with no separator, when the brand is missing.
                        builder.append(car.model)
                    }
                    // Ends up empty when both brand and model are missing or empty.
                    builder.toString()
                }
                // The line shows whenever the text has at least one character, so a brand made
                // only of spaces still shows.
                if (carModel.isNotEmpty() || carModel.isNotBlank()) {
                    // Brand and model line in Regular, one line.
                    Text(
                        carModel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp),
                        color = AppTheme.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.Regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Comment, italic and limited to one line here (two on the passenger card). Its
                // bottom padding ends the card.
                Text(
                    trip.comment ?: "",
                    modifier = Modifier
                        .padding(top = 4.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    color = AppTheme.textSecondary,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = FontFamilies.Regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Placed at CenterEnd and stretched to the card's height, 78dp wide to match the end
        // padding of the route lines.
        Box(
            Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(78.dp)
        ) {
            // Ripple override limited to the driver's call button.
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme) {
                // The whole driver trip is passed to CallButton along with onCall.
                CallButton(trip, onCall)
            }
        }
    }
}
