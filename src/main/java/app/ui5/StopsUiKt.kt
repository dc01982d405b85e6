/*
 * Builds the Compose screens for stops and a few numeric helpers. MessageCard stacks an image, a
 * title and a description in a rounded card, with a button area below whose height follows the
 * current bottom sheet content height read from heightState. StopsBottomSheet turns effects
 * arriving on effectFlow into a visible sheet through a remembered flag, and sends HideSheet when
 * the sheet reports it was hidden. fastCbrt approximates a cube root, and the two lerp overloads
 * interpolate Float and Int values.
 */
@file:JvmName("StopsUiKt")

package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.showBottomSheet
import app.calendar.ListenerRegistry.heightState
import app.stops.StopInfo
import app.stops.ui.HideSheet
import app.stops.ui.StopsEffect
import app.stops.ui.StopsIntent
import app.address13.StopsState
import app.ui2.LocalButtonStyle
import app.ui3.FontFamilies
import app.ui3.PrimaryButtonStyle
import app.ui3.cardBackgroundColor
import app.ui3.dividerColor
import app.ui3.primaryTextColor
import app.ui3.screenBackgroundColor
import app.ui4.SectionDivider
import app.ui4.StopsBottomSheetEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun MessageCard(
    title: String, description: String, painter: Painter,
    buttonTitle: String,
    state: StopInfo,
    onClick: () -> Unit,
) {
    val context = LocalView.current.context

    // collectAsState recomposes this card whenever heightState emits, so the button area resizes
    // with the sheet content.
    val currentSheetContentHeight by heightState.collectAsState()
    // The collected height is treated as pixels and converted to dp with the current screen
    // density, so it can be added to the fixed 64.dp below.
    val currentSheetContentHeightDp = LocalDensity.current.run { currentSheetContentHeight.toDp() }

    val peekHeightHalfExpanded = state.peekHeightHalfExpanded
    LaunchedEffect(peekHeightHalfExpanded) {
    }
    Column(modifier = Modifier.fillMaxWidth().background(screenBackgroundColor)) {
        SectionDivider(dividerColor)
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(cardBackgroundColor, RoundedCornerShape(8.dp))
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The title may wrap to 10 lines and the description to 6. Anything longer is cut and
            // ends with an ellipsis.
            BasicText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 34.dp, top = 16.dp, end = 34.dp),
                style = TextStyle(
                    color = primaryTextColor,
                    fontSize = 18.sp,
                    fontFamily = FontFamilies.title,
                    textAlign = TextAlign.Center
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 10
            )
            BasicText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 8.dp, 16.dp, 24.dp),
                style = TextStyle(
                    color = primaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.body,
                    textAlign = TextAlign.Center
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 6
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Button area sized to the current bottom sheet content height
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBackgroundColor, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .height(currentSheetContentHeightDp + 64.dp)
        ) {
            // Only descendants in this block that read LocalButtonStyle get PrimaryButtonStyle.
            // Elsewhere they see whatever an outer provider supplies.
            CompositionLocalProvider(LocalButtonStyle provides PrimaryButtonStyle) {
                Button(onClick = onClick) {
                    Text(text = buttonTitle)
                }
            }
        }
    }

}

@Composable
fun StopsBottomSheet(
    state: StopsState,
    effectFlow: MutableSharedFlow<StopsEffect>,
    performIntent: (StopsIntent) -> Unit,
) {
    // remember keeps one flow across recompositions, so the true set by the effect is not reset to
    // false. The sheet stays hidden until the first effect arrives.
    val isSheetShown = remember { MutableStateFlow(false) }
    StopsBottomSheetEffect(effectFlow) {
        isSheetShown.value = true
    }

    // Keyed on performIntent, so the same close lambda is reused until a different performIntent
    // is passed in.
    val addCloseCallback =
        remember(performIntent) { { performIntent(HideSheet) } }
    showBottomSheet(
        title = "StopsBottomSheetContainer",
        bottomSheetHidden = addCloseCallback,
        isBottomSheetActive = isSheetShown,
        content = {
            StopsBottomSheet2(
                stops = state,
                performIntent = performIntent
            )
        }
    )
}

/** Approximate cube root: a bit-level initial guess refined by two Newton steps. */
fun fastCbrt(x: Float): Float {
    // The initial guess comes from the float's raw bit pattern: it is masked, divided by three and
    // offset by a constant, then read back as a float.
    val guess = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // One Newton step for g³ = x: g − (g − x/g²)/3 equals g − (g³ − x)/(3g²). For x = 8, a guess
    // of 2 gives 8/4 = 2 and stays at 2.
    val refined = guess - (guess - x / (guess * guess)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

/**
 * A fraction of 0 yields start and 1 yields stop, and values outside 0..1 extrapolate. For start
 * 10, stop 20 and fraction 0.25, the result is 5 + 7.5 = 12.5.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * The fraction comes first here, unlike the Float overload. The step is rounded half up. For 0→10
 * at 0.25, 2.5 rounds to 3. For 10→0 at 0.25, −2.5 rounds to −2, giving 8.
 */
fun lerp(fraction: Float, start: Int, stop: Int): Int {
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}
