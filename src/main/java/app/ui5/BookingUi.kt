/*
 * Renders the pieces of a booking screen: a bare back-arrow top bar, a booking info card, and a
 * tariff strip, plus a parser that turns a text date into epoch milliseconds. tariffContent picks
 * loading placeholders, a lazy tariff row or error placeholders from the tariff state. parseDate
 * depends on indexOfDelimiter to split the input into tokens, then fills each calendar field from
 * the first token that matches that field's pattern.
 */
@file:JvmName("BookingUi")

package app.ui5

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppFonts
import app.ui3.AppTheme
import app.ui4.ScreenContent
import app.ui4.topBarPadding
import app.gallery.LazyListBuilder
import app.map.marker.MapMarkerTag
import app.map.marker.Tariffs
import app.map.marker.TariffsFailed as TariffsError
import app.map.marker.TariffsLoading
import app.map.marker.TariffStates as TariffsSuccess
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

@Composable
fun backButton(backClick: () -> Unit) {
    // The title is empty and elevation is zero, so the bar shows only the back arrow, with no
    // shadow, on the colour returned by AppTheme.styleNote.
    TopAppBar(
        title = {},
        modifier = Modifier.topBarPadding(),
        navigationIcon = {
            IconButton(onClick = backClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = Color(AppTheme.styleNote().toULong()),
        elevation = 0.dp
    )
}

@Composable
fun bookingInfoCard(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    enabled: Boolean = false,
    visible: Boolean = true,
    onClick: () -> Unit = {},
    bookingText: String,
    bookingDescription: String
) {
    // enabled selects the background colour and whether the booking text pair or the title pair is
    // shown; visible only controls clickability and the disabled text colour, so the card is drawn
    // even when visible is false.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color((if (enabled) AppTheme.getStyleLarge() else AppTheme.getStyleBody()).toULong()), RectangleShape)
            .clickable(enabled = visible, onClick = onClick)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = if (enabled) bookingText else title,
                color = if (!visible) AppTheme.styleDisabled else if (enabled) Color(AppTheme.getStyleBody().toULong()) else AppTheme.styleDefault,
                fontSize = 16.sp,
                fontFamily = AppFonts.title,
                lineHeight = 16.sp
            )
            Text(
                text = if (enabled) bookingDescription else subtitle,
                color = if (!visible) AppTheme.styleDisabled else if (enabled) Color(AppTheme.getStyleBody().toULong()) else AppTheme.styleDefault,
                fontSize = 12.sp,
                fontFamily = AppFonts.body,
                lineHeight = 12.sp
            )
        }
    }
}

@Composable
fun tariffContent(
    tariffs: Tariffs?,
    scooterTariffState: MapMarkerTag,
    onBookingClick: () -> Unit,
    enabled: Boolean = false,
    subtitle: String?,
    onShowTariffDetails: (Tariffs, Int, String, String?) -> Unit
) {
    // Loading and error states both draw the same two 140 by 50 placeholders, so neither state
    // looks different to the user; any other MapMarkerTag subtype draws nothing.
    when (scooterTariffState) {
        is TariffsLoading -> {
            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ScreenContent.placeholder(Modifier.height(50.dp).width(140.dp).clip(RoundedCornerShape(8.dp)), 0L, 0L)
                ScreenContent.placeholder(Modifier.height(50.dp).width(140.dp).clip(RoundedCornerShape(8.dp)), 0L, 0L)
            }
        }
        is TariffsSuccess -> {
            // The list builder is recreated only when one of these five inputs changes, so the
            // LazyRow keeps the same content lambda across recompositions otherwise.
            val content = remember(enabled, onBookingClick, subtitle, tariffs, onShowTariffDetails) {
                LazyListBuilder(enabled, tariffs, onBookingClick, subtitle, onShowTariffDetails)
            }
            LazyRow(
                modifier = Modifier.padding(bottom = 20.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
        is TariffsError -> {
            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ScreenContent.placeholder(Modifier.height(50.dp).width(140.dp).clip(RoundedCornerShape(8.dp)), 0L, 0L)
                ScreenContent.placeholder(Modifier.height(50.dp).width(140.dp).clip(RoundedCornerShape(8.dp)), 0L, 0L)
            }
        }
    }
}

/**
 * With [allowDigits] false, returns the index of the first date token character in [start, end);
 * with true, the index of the first delimiter. Returns [end] if there is none.
 */
fun indexOfDelimiter(start: Int, end: Int, str: String, allowDigits: Boolean): Int {
    for (i in start until end) {
        val c = str[i]
        // Control characters other than tab, non-ASCII characters, ASCII letters and digits, and
        // colon count as token characters; anything else, such as a space, comma or slash, is a
        // delimiter.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
            c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        // Example: for "Jan 05", a search from 0 with allowDigits false returns 0, and a search
        // from 1 with allowDigits true returns 3, at the space.
        if (dateCharacter == !allowDigits) {
            return i
        }
    }
    return end
}

fun parseDate(end: Int, str: String): Long {
    // pos always points at the start of a token, or equals end once no tokens remain.
    var pos = indexOfDelimiter(0, end, str, false)
    val matcher = oj0.q_2.m.matcher(str)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < end) {
        // The search starts one past pos because the character at pos is already known to be a
        // token character.
        val tokenEnd = indexOfDelimiter(pos + 1, end, str, true)
        matcher.region(pos, tokenEnd)
        // Each field is filled at most once; after a field is set, its pattern is skipped, so a
        // later token goes on to the remaining patterns and is dropped if none of them match.
        if (hour == -1 && matcher.usePattern(oj0.q_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(oj0.q_2.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(oj0.q_2.k).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // The month index follows from where the name occurs in the month pattern.
            month = oj0.q_2.k.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(oj0.q_2.j).matches()) {
            year = matcher.group(1).toInt()
        }
        // Skips the delimiter run after the token, so separators of any length between tokens are
        // tolerated.
        pos = indexOfDelimiter(tokenEnd + 1, end, str, false)
    }

    // Two-digit years: 70..99 are 19xx, 0..69 are 20xx.
    if (year in 70..99) {
        // Example: 99 becomes 1999 and 5 becomes 2005; a result from the first branch is at least
        // 1970, so the second branch never adds to it again.
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }

    // Any field left at -1, or any value out of range, fails require and throws
    // IllegalArgumentException; a year from 100 to 1600 is also rejected here.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar = GregorianCalendar(pj0.b_2.e)
    // With leniency off, an impossible combination such as day 31 in a 30-day month throws when
    // timeInMillis is read, instead of rolling into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    // The calendar starts at the current instant, so without this the result would keep the
    // current milliseconds.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}
