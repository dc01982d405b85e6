/*
 * Draws two Compose UI pieces: a driver card and the header and panel of a scooter parking sheet.
 * The driver card loads the avatar asynchronously through Coil with memory, disk and network
 * caching and a circle crop, then shows the driver's name, a star icon, the numeric rating and the
 * rated order count. The parking section reads two widths from ScreenMetrics as state and insets
 * its end edge by the difference. It then passes the parking state and intent handler down to a
 * tab row and a single-page pager. A small helper tests for ASCII Latin letters.
 */
@file:JvmName("ScooterParkingScreen")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.SheetValue
import order.DriverInfo
import app.intent.IntentHandler
import app.ui.state2.ParkingScootersState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kz.taksiregion.client.R

// ═══════════════════ Driver Info Card ═══════════════════

@Composable
fun DriverInfoCard(driver: DriverInfo) {
    // The card is fixed at 82dp tall. The avatar and the text column both align to CenterStart, so
    // the column's 82dp start padding (16dp inset + 50dp avatar + 16dp gap) keeps the text clear
    // of the image.
    Box(
        Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colorSurface())
            .height(82.dp),
    ) {
        val photo = driver.avatar
        // Memory cache entries are keyed by the avatar token rather than by the link, so requests
        // that carry the same token share one cached image.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(photo?.avatarLink)
            .memoryCacheKey(photo?.token ?: "")
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .transformations(CircleCropTransformation())
            .build()
        // The bitmap is already circle-cropped by the request, and the CircleShape clip also keeps
        // the placeholder and any failed state inside the 50dp circle.
        Image(
            painter = rememberAsyncImagePainter(request),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(50.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Column(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 82.dp, end = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // The name is limited to one ellipsized line. The extra 16dp end padding adds to the
            // column's own 16dp end padding.
            Text(
                text = driver.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                color = AppTheme.colorNotSet(),
                fontSize = 16.sp,
                fontFamily = FontFamilies.rubik(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
            ) {
                val rating = driver.rating
                // Only a rating of exactly 0f selects the disabled star; any other value,
                // including fractions such as 4.8f, selects the enabled one.
                val starIcon = if (rating == 0f) R.drawable.ic_star_disabled else R.drawable.ic_star_enabled
                Image(
                    imageVector = ImageVector.vectorResource(starIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                )
                // The text comes from Float.toString, so a whole rating still shows a decimal: 5f
                // renders as "5.0".
                Text(
                    text = rating.toString(),
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .align(Alignment.CenterVertically),
                    color = AppTheme.colorNotSet(),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.rubik(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The count is wrapped in parentheses, so 12 rated orders render as "(12)".
                Text(
                    text = "(${driver.ratedOrderCount})",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppTheme.colorNotSet(),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.rubik(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

// ═══════════════════ Scooter parking sheet ═══════════════════

@Composable
fun SectionTitle(
    state: ParkingScootersState,
    performIntent: IntentHandler,
    sheetState: SheetValue,
) {
    // Both widths are collected as Compose state, so a change in either flow recomposes the
    // section with a new end inset.
    val windowWidth by ScreenMetrics.windowWidth.collectAsState()
    val contentWidth by ScreenMetrics.contentWidth.collectAsState()
    val density = LocalDensity.current
    // Gap between the two reported widths, converted to dp and never negative.
    val widthGap = windowWidth - contentWidth
    // For example, a window of 1080px and content of 1000px give an 80px gap, which is 40dp at
    // density 2.0. If the content is wider than the window, the inset is 0dp.
    val endInset = if (widthGap < 0) 0.dp else with(density) { widthGap.toDp() }
    // The pager has exactly one page, which matches the single entry in tabs.
    val pagerState = rememberPagerState(pageCount = { 1 })
    // This list feeds both the tab row and the pager's swipe setting, so adding tabs changes both.
    val tabs = listOf("Самокаты")

    Column(
        Modifier
            .padding(end = endInset)
            .background(AppTheme.colorWhiteBlue()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetHandle(AppTheme.colorLightgray())
        Column(Modifier.padding(top = 12.dp)) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppTheme.colorSurface())
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_scooter_parking_grey),
                    contentDescription = "image description",
                    contentScale = ContentScale.FillWidth,
                )
                Column(verticalArrangement = Arrangement.spacedBy(7.dp, Alignment.Top)) {
                    Text(
                        text = "Парковка",
                        style = TextStyle(
                            color = AppTheme.colorNotSet(),
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.rubikMedium(),
                            lineHeight = 16.sp,
                        ),
                    )
                    Text(
                        text = "Здесь начинают и завершают аренду",
                        style = TextStyle(
                            color = AppTheme.colorGray(),
                            fontSize = 14.sp,
                            fontFamily = FontFamilies.rubik(),
                        ),
                    )
                }
            }
        }
        // The panel takes half of the available height while the sheet is Open and all of it in
        // every other sheet state.
        Column(
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 40.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colorSurface())
                .fillMaxWidth()
                .fillMaxHeight(if (sheetState == SheetValue.Open) 0.5f else 1f),
        ) {
            val parking = state.parkingWithScooters
            // The count falls back to 0 when either parkingWithScooters or its scooter list is
            // null, so the tab row always gets a number.
            val scooterCount = parking?.parkingScooters?.size ?: 0
            ParkingTabRow(pagerState, tabs, scooterCount)
            // With one tab, tabs.size > 1 is false, so the user can't swipe the pager. Swiping
            // turns on only once there are two or more tabs.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = tabs.size > 1,
            ) {
                // The page index is not used: every page renders the same content from the full
                // state and intent handler.
                ParkingScootersPage(state, performIntent)
            }
        }
    }
}

/**
 * Only the ASCII ranges match, so 'Q' returns true while 'é', Cyrillic letters and digits return
 * false.
 */
fun isLatinLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'
