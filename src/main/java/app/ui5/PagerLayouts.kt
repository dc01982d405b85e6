/*
 * Draws page indicator dots for a Compose pager and provides two small helpers, a list-based Saver
 * factory and a hash mixer. PagerContent lays out one inactive dot per page in a row or column,
 * then places a single active dot in the same box. It shifts that dot by the pager's current
 * position, so the dot glides between the others during a swipe. The pixel sizes taken from the
 * density are used only for that shift, while the dots themselves are sized in dp.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.Orientation

@Composable
fun PagerContent(
    pagerState: PagerState,
    modifier: Modifier,
    pageCount: Int = pagerState.pageCount,
    pageOrientation: Orientation = Orientation.Horizontal,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // Sizes are converted to whole pixels once per composition, so the offset lambda below works
    // in integers.
    val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }
    val indicatorHeightPx = LocalDensity.current.run { indicatorHeight.roundToPx() }
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }
    // Horizontal indicators start at the left and are centred vertically; vertical ones start at
    // the top and are centred horizontally. This matches where the row or column puts its first
    // dot, so the active dot at offset zero sits on the first one.
    Box(
        modifier = modifier,
        contentAlignment = if (pageOrientation == Orientation.Horizontal) Alignment.CenterStart else Alignment.TopCenter,
    ) {
        val dots: @Composable () -> Unit = {
            val indicatorModifier = Modifier
                .size(width = indicatorWidth, height = indicatorHeight)
                .background(color = inactiveColor, shape = indicatorShape)
            // One inactive dot per page. The active dot is drawn over them and is not part of this
            // row or column.
            repeat(pageCount) {
                Box(indicatorModifier)
            }
        }
        if (pageOrientation == Orientation.Horizontal) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                dots()
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                dots()
            }
        }
        // Active indicator, moved along the inactive ones as the pager scrolls.
        Box(
            Modifier
                .offset {
                    // The pager state is read inside the offset lambda, so scrolling moves the dot
                    // during placement without recomposing. The position is clamped between the
                    // first and last dot, and with no pages the range collapses to 0.
                    val scrollPosition = (pagerState.currentPage + pagerState.currentPageOffsetFraction)
                        .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                    val dotPx = if (pageOrientation == Orientation.Horizontal) indicatorWidthPx else indicatorHeightPx
                    // Each page step is one dot plus one gap: with 8 px dots and 8 px spacing,
                    // page 1 scrolled halfway gives (8 + 8) × 1.5 = 24 px.
                    val distance = ((spacingPx + dotPx) * scrollPosition).toInt()
                    if (pageOrientation == Orientation.Horizontal) {
                        IntOffset(x = distance, y = 0)
                    } else {
                        IntOffset(x = 0, y = distance)
                    }
                }
                .size(width = indicatorWidth, height = indicatorHeight)
                .then(
                    if (pageCount > 0) {
                        // With zero pages the active box keeps its size but gets no background, so
                        // nothing is drawn.
                        Modifier.background(color = activeColor, shape = indicatorShape)
                    } else {
                        Modifier
                    },
                ),
        )
    }
}

/**
 * Builds a Saver whose save produces a list and whose restore receives the stored value through
 * the cast suppressed here.
 */
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> createListSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?,
): Saver<Original, Any> = Saver(
    save = { value -> save.invoke(this, value) },
    restore = restore as (Any) -> Original?,
)

// Mixes the bits of the hash code with the MurmurHash3 constants.
fun smearedHashCode(value: Any?): Int =
    (Integer.rotateLeft(((value?.hashCode() ?: 0) * -862048943L).toInt(), 15) * 461845907L).toInt()
