/*
 * Renders a bid card for one haggle offer and adjusts a text selection after a span of text is
 * deleted. ShowOffer keeps a progress value starting at 1f and hands it to runProgressCountdown
 * while the offer stays the same. That value drives both the bar's fill and its colour. The card
 * shows the driver's avatar, name, car and rating beside the price and arrival time. The decline
 * and accept buttons pass their intents to the caller through performIntent. clampSelection is a
 * standalone pure function.
 */
package app.ui5

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offer.AcceptOfferButton
import app.offer.DeclineOfferButton
import app.offer.runProgressCountdown
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.Ripples
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kz.taksiregion.client.R
import ride.model.HaggleIntent
import ride.model.HaggleOfferUiModel

/**
 * Draws one offer card; every user action leaves through performIntent, and the card holds no
 * state apart from the countdown progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowOffer(
    offer: HaggleOfferUiModel,
    performIntent: (HaggleIntent) -> Unit
) {
    // Created once when the card enters composition, starting full at 1f; the countdown effect and
    // the indicator share this same state object.
    val progress = remember { mutableFloatStateOf(1f) }

    // Reading the value here during composition makes the colour recompute each time the progress
    // changes.
    val currentProgress = progress.floatValue
    // The ranges meet at 0.33 and 0.66, and when picks the first match, so exactly 0.33 uses the
    // error style and exactly 0.66 the accent; 0.5 gives accent, 0.9 gives link. Values outside
    // 0..1 fall to the link style.
    val color by animateColorAsState(
        targetValue = when {
            currentProgress in (0f..0.33f) -> AppTheme.getStyleError()
            currentProgress in (0.33f..0.66f) -> AppTheme.styleAccent
            currentProgress in (0.66f..1f) -> AppTheme.getStyleLink()
            else -> AppTheme.getStyleLink()
        },
        label = "",
    )

    // Keyed on offer, so a different offer cancels the running countdown and starts a new one. The
    // same offer keeps the running countdown across recompositions.
    LaunchedEffect(key1 = offer) {
        runProgressCountdown(offer, progress)
    }

    val driver = offer.driver
    val avatar = driver.avatar
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).apply {
            // A missing avatar gives null data here.
            data(avatar?.picture)
            e(avatar?.token ?: "")
            d()
            c()
            b()
            // Crops the loaded bitmap to a circle; the Image below also clips to CircleShape.
            transformations(CircleCropTransformation())
        }.build()
    )

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(AppTheme.getStyleSection(), RoundedCornerShape(10))
    ) {
        // Reads the same progress state as the colour, so the fill and its tint always move
        // together.
        LinearProgressIndicator(
            progress = progress.floatValue,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = color,
            trackColor = AppTheme.styleTrack,
        )
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            Image(
                painter = painter,
                contentDescription = "user avatar",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(60.dp)
                    .align(Alignment.CenterVertically)
            )
            // weight(1f) gives the name column the space left after the avatar and price, so long
            // names are ellipsized instead of pushing the price off the card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .weight(1f)
            ) {
                Text(
                    text = driver.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.styleText,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.bold
                    )
                )
                Text(
                    text = driver.car,
                    modifier = Modifier.padding(top = 5.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.styleText,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.regular
                    )
                )
                Row(
                    modifier = Modifier.padding(top = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_star),
                        contentDescription = "star",
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.styleAccent
                    )
                    // Rating and count go in one string, e.g. rating 4.8 with 120 votes shows "4.8
                    // (120)".
                    Text(
                        text = "${driver.rating} (${driver.ratingCount})",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = AppTheme.styleText,
                            fontSize = 14.sp,
                            fontFamily = FontFamilies.regular
                        )
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = offer.cost.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.styleText,
                        fontSize = 20.sp,
                        fontFamily = FontFamilies.bold
                    )
                )
                // arrivalTime is a format argument of the time_unit_min string resource.
                Text(
                    text = stringResource(R.string.time_unit_min, offer.arrivalTime),
                    modifier = Modifier.padding(top = 5.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.styleTextSecondary,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regular
                    )
                )
            }
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each button gets its own ripple configuration through a composition local, so the
            // two buttons show different press feedback.
            CompositionLocalProvider(LocalRippleConfiguration provides Ripples.secondary) {
                DeclineOfferButton(offer, performIntent)
            }
            Spacer(modifier = Modifier.width(8.dp))
            CompositionLocalProvider(LocalRippleConfiguration provides Ripples.primary) {
                AcceptOfferButton(offer, performIntent)
            }
        }
    }
}

/**
 * Shifts [selection] to account for the text in [deleted] having been removed.
 */
fun clampSelection(selection: TextRange, deleted: TextRange): TextRange {
    // Works on min/max, so a reversed selection comes back as a forward range.
    var newMin = selection.min
    var newMax = selection.max

    // True only when the two ranges share at least one character; touching ends such as selection
    // (5,10) and deleted (10,12) do not count.
    if (deleted.min < selection.max && selection.min < deleted.max) {
        // The deletion covers the whole selection, so it collapses to the deletion start:
        // selection (5,8) with deleted (3,10) gives (3,3).
        if (deleted.min <= selection.min && selection.max <= deleted.max) { // deleted to start/end
            newMin = deleted.min
            newMax = newMin
        } else if (selection.min <= deleted.min && deleted.max <= selection.max) { // deletion inside selection
            // Only the end moves back: selection (2,10) with deleted (4,6) gives (2,8). An empty
            // deletion inside the selection changes nothing.
            newMax -= deleted.length
        } else if (newMin < deleted.max && deleted.min <= newMin) { // overlapping the start
            // Selection (5,10) with deleted (3,7) gives newMin 3 and newMax 10-4=6, so the result
            // is (3,6).
            newMin = deleted.min
            newMax -= deleted.length
        } else { // overlapping the end
            // Selection (2,6) with deleted (4,9) keeps its start and ends at 4, giving (2,4).
            newMax = deleted.min
        }
    } else if (newMax > deleted.min) {
        // deletion lies entirely before the selection
        newMin -= deleted.length
        // Selection (5,10) with deleted (2,4) shifts by 2 to (3,8). A deletion after the selection
        // fails this test and leaves the selection as it is.
        newMax -= deleted.length
    }
    // Always returns a forward range; the input's direction is not kept.
    return TextRange(newMin, newMax)
}
