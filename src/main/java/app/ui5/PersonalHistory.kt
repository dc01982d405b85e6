/*
 * Renders personal history entries and provides integer rectangle geometry for directional focus
 * search. PersonalHistoryItem picks a wrapper by the item's subtype, and each wrapper supplies the
 * normal-border style to HistoryRow. The focus helpers throw IllegalArgumentException for any
 * other direction. isCandidate filters targets, beamsOverlap and beamBeats compare two candidates,
 * and the two distance functions give the gaps used for ranking. createReflectKotlinClass stands
 * apart and only wraps a kotlin-reflect factory call.
 */
package app.ui5

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.history.CanceledPersonalHistoryItem
import app.history.CompletedPersonalHistoryItem
import app.history.Title
import app.ui3.TopBarStyles
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding

@Composable
internal fun HistoryEntryItem(
    item: CanceledPersonalHistoryItem,
    itemClick: (Title, Int) -> Unit
) = CompositionLocalProvider(app.pipeline2.ContentLocals.style provides TopBarStyles.normalBorder) {
    HistoryRow(
        item = item,
        itemClick = itemClick
    )
}

@Composable
internal fun HistoryActionItem(
    item: CompletedPersonalHistoryItem,
    itemClick: (Title, Int) -> Unit
) = CompositionLocalProvider(app.pipeline2.ContentLocals.style provides TopBarStyles.normalBorder) {
    HistoryRow(
        item = item,
        itemClick = itemClick
    )
}

/**
 * Completed items go to HistoryActionItem and canceled ones to HistoryEntryItem. Any other Title
 * subtype throws NoWhenBranchMatchedException.
 */
@Composable
fun PersonalHistoryItem(
    itemClick: (Title, Int) -> Unit,
    personalHistoryItem: Title
) = when (personalHistoryItem) {
    is CompletedPersonalHistoryItem -> HistoryActionItem(personalHistoryItem, itemClick)
    is CanceledPersonalHistoryItem -> HistoryEntryItem(personalHistoryItem, itemClick)
    else -> throw NoWhenBranchMatchedException()
}

// Focus search helpers; direction is one of View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT, FOCUS_DOWN.
fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val rect1InSrcBeam = beamsOverlap(direction, source, rect1)
    // rect1 can win on the beam only when it overlaps the source's beam and rect2 does not. Every
    // other combination returns false.
    if (beamsOverlap(direction, source, rect2) || !rect1InSrcBeam) {
        return false
    }
    val rect2InDirection = when (direction) {
        View.FOCUS_LEFT -> source.left >= rect2.right
        View.FOCUS_UP -> source.top >= rect2.bottom
        View.FOCUS_RIGHT -> source.right <= rect2.left
        View.FOCUS_DOWN -> source.bottom <= rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // If rect2 is not wholly past the source's edge in the direction, being in the beam is enough
    // for rect1 to win.
    if (!rect2InDirection) {
        return true
    }
    // For left and right, a beam rect always beats an out-of-beam rect lying beyond the source.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }
    val majorDistance = majorAxisDistance(direction, source, rect1)
    // distance from the source to the far edge of rect2
    val farEdgeDistance = when (direction) {
        View.FOCUS_LEFT -> source.left - rect2.left
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_RIGHT -> rect2.right - source.right
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Up or down, rect1 wins only if its near edge is closer than rect2's far edge. For FOCUS_DOWN
    // with source.bottom 100, rect1.top 150 gives 50 and rect2.bottom 140 gives 40, so 50 < 40 is
    // false. The max with 1 lets a far-edge distance of 0 still accept a majorDistance of 0.
    return majorDistance < max(1, farEdgeDistance)
}

fun beamsOverlap(direction: Int, source: Rect, rect: Rect): Boolean = when (direction) {
    // Edges are compared inclusively, so touching counts. With source top 0, bottom 10 and rect
    // top 10, bottom 20, they overlap because 10 >= 0 and 10 <= 10.
    View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect.bottom >= source.top && rect.top <= source.bottom
    View.FOCUS_UP, View.FOCUS_DOWN -> rect.right >= source.left && rect.left <= source.right
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

fun createReflectKotlinClass(klass: Class<*>): ReflectKotlinClass? {
    // kotlin-reflect reads the class's header annotations itself; its reader's fields are private.
    val factory: ReflectKotlinClass.Factory = ReflectKotlinClass.Factory
    // The nullable result is passed through unchanged.
    return factory.create(klass)
}

fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
    when (direction) {
        View.FOCUS_LEFT -> {
            // dest's left edge must lie further left than the source's, and dest must not reach
            // past the source's right side, so partial overlap still qualifies. With source
            // 100..200 and dest 50..150, it passes because 200 > 150 and 100 > 50.
            if ((source.right > dest.right || source.left >= dest.right) && source.left > dest.left) {
                return true
            }
        }
        View.FOCUS_UP -> {
            if ((source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top) {
                return true
            }
        }
        View.FOCUS_RIGHT -> {
            if ((source.left < dest.left || source.right <= dest.left) && source.right < dest.right) {
                return true
            }
        }
        View.FOCUS_DOWN -> {
            if ((source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom) {
                return true
            }
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return false
}

fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    val distance = when (direction) {
        View.FOCUS_LEFT -> source.left - dest.right
        View.FOCUS_UP -> source.top - dest.bottom
        View.FOCUS_RIGHT -> dest.left - source.right
        View.FOCUS_DOWN -> dest.top - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Overlapping rects give a negative gap, which is clamped to 0. For FOCUS_RIGHT with
    // source.right 100 and dest.left 90, the gap is -10 and 0 is returned.
    return max(0, distance)
}

fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int = when (direction) {
    View.FOCUS_LEFT, View.FOCUS_RIGHT ->
        abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
    View.FOCUS_UP, View.FOCUS_DOWN ->
        abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}
