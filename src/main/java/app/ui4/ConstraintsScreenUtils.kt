/*
 * Provides Compose pieces for a sheet screen: a header box whose clickable Surface sends a
 * remembered intent lambda, and a toggle button that fades in and out, with its top offset
 * following a pixel value. The two constraint functions clamp the four bounds into a range that
 * depends on the size of one axis. Each then passes the clamped bounds to n4.b_2.a and returns its
 * Long result.
 */
@file:JvmName("ConstraintsScreenUtils")

package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.intents.IntentLambdas
import app.phone4.PhoneInputState as ScreenState
import app.sheet.SheetHeaderContent
import app.sheet.SheetToggleButton
import theme.AppColors
import kotlin.math.min

@Composable
fun ScreenContent(
    state: ScreenState,
    performIntent: (Any?) -> Unit
) {
    Box(
        Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(1f)
            .heightIn(min = 56.dp)
            .background(AppColors.sheetBackground(), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    ) {
        // The click lambda is remembered per performIntent, so Surface receives the same instance
        // across recompositions until performIntent changes; 26 is passed through unchanged.
        val onClick = remember(performIntent) { IntentLambdas(26, performIntent) }
        // This uses the same top-rounded shape as the background, so the Surface clips to the same
        // outline.
        Surface(onClick = onClick, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)) {
            SheetHeaderContent(state)
        }
    }
}

@Composable
fun BoxScope.ClickableSheet(
    state: Boolean,
    percent: Float,
    onClick: () -> Unit
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // minTop is computed only on first composition and is not updated if screenHeightDp later
    // changes; for example, an 800dp screen gives 240dp.
    val minTop = remember { (screenHeightDp * 0.3f).dp }
    // percent is treated as pixels: 500px at density 2 becomes 250dp, minus 64dp gives 186dp,
    // which is below the 240dp floor, so topPadding is 240dp.
    val top = with(LocalDensity.current) { percent.toDp() } - 64.dp
    val topPadding = if (top > minTop) top else minTop

    // The vertical padding applies topPadding above and below; after the 56dp size, the inner 8dp
    // padding leaves the button 40dp.
    AnimatedVisibility(
        visible = state,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(vertical = topPadding)
            .padding(end = 8.dp)
            .size(56.dp)
            .padding(8.dp),
        enter = fadeIn(tween(600)),
        exit = fadeOut(tween(400))
    ) {
        SheetToggleButton(onClick)
    }
}

/**
 * Both heights are capped at 262142, except that an unbounded maxHeight stays Int.MAX_VALUE. The
 * bucket is then chosen from maxHeight, or from minHeight when maxHeight is unbounded. For
 * example, maxHeight 40000 falls below 65535, so widthLimit is 32766, and minWidth 50000 and
 * maxWidth 100000 both become 32766.
 */
fun constraintsFavoringHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val clampedMinHeight = min(minHeight, 262142)
    val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else min(maxHeight, 262142)
    val size = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
    // The larger the height, the fewer bits remain for the width.
    val widthLimit = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> {
            n4.b_2.k(size)
            throw androidx.fragment.app.z_2()
        }
    }
    // An unbounded maxWidth stays Int.MAX_VALUE; any other maxWidth, and minWidth on the next
    // line, is lowered to widthLimit when it is larger.
    val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) min(widthLimit, maxWidth) else Int.MAX_VALUE
    return n4.b_2.a(min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
}

/**
 * This mirrors constraintsFavoringHeight with the axes swapped. For example, with maxWidth
 * Int.MAX_VALUE and minWidth 10000, size is 10000, which is below 32767, so heightLimit is 65534.
 */
fun constraintsFavoringWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val clampedMinWidth = min(minWidth, 262142)
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
    val size = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
    // The larger the width, the fewer bits remain for the height.
    val heightLimit = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> {
            n4.b_2.k(size)
            throw androidx.fragment.app.z_2()
        }
    }
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(heightLimit, maxHeight) else Int.MAX_VALUE
    return n4.b_2.a(clampedMinWidth, clampedMaxWidth, min(heightLimit, minHeight), clampedMaxHeight)
}
