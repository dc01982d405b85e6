/*
 * Holds drawing and bounds helpers: a range check that reports out-of-range bounds before inverted
 * ones, a round-rectangle fill with a separate radius for each corner drawn straight onto the
 * canvas, and a two-string interleave.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * From -1 to 9 with size 5 gives IndexOutOfBoundsException even though the bounds are also valid
 * in order. From 3 to 2 with size 5 passes the first test and gives IllegalArgumentException.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
  if (fromIndex < 0 || toIndex > size) {
    throw IndexOutOfBoundsException(
      "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
    )
  }
  if (fromIndex > toIndex) {
    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
  }
}

/**
 * Draws through the canvas of drawContext with a fresh Paint that carries only the color. Any
 * other DrawScope styling is not applied.
 */
fun DrawScope.drawRoundRectWithIndividualCorners(
    color: Color,
    topLeft: Offset,
    size: Size,
    topLeftCornerRadius: CornerRadius,
    topRightCornerRadius: CornerRadius,
    bottomRightCornerRadius: CornerRadius,
    bottomLeftCornerRadius: CornerRadius
) {
    val rect = Rect(topLeft, size)
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
    val roundRect = RoundRect(
        left = left,
        top = top,
        right = right,
        bottom = bottom,
        topLeftCornerRadius = topLeftCornerRadius,
        topRightCornerRadius = topRightCornerRadius,
        bottomRightCornerRadius = bottomRightCornerRadius,
        bottomLeftCornerRadius = bottomLeftCornerRadius
    )
    val canvas = drawContext.canvas
    // Outline.Rounded supplies a path only when the corners differ. The path branch handles uneven
    // corners, and the plain round-rect call below handles uniform ones.
    val outline = Outline.Rounded(roundRect)
    val paint = Paint().apply { this.color = color }
    val path = outline.roundRectPath
    if (path != null) {
        canvas.drawPath(path, paint)
        return
    }
    // Without a path all corners are equal, so one radius describes them
    canvas.drawRoundRect(
        left,
        top,
        right,
        bottom,
        bottomLeftCornerRadius.x,
        bottomLeftCornerRadius.y,
        paint
    )
}

/**
 * s1 must be equal in length to s2 or exactly one longer. "abc" with "xy" gives "axbyc", "ab" with
 * "xy" gives "axby", and "a" with "xy" throws.
 */
fun interleaveStrings(s1: String, s2: String): String {
    if (s1.length - s2.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val resultCapacity = s1.length + s2.length
    val resultBuilder = StringBuilder(resultCapacity)
    for (i in s1.indices) {
        resultBuilder.append(s1[i])
        // On the last pass s2 may already be used up when s1 is one longer, so its character is
        // skipped.
        if (s2.length > i) resultBuilder.append(s2[i])
    }
    return resultBuilder.toString()
}
