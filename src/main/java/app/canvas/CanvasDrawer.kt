/*
 * Draws a small rounded bar along the top edge of a Compose canvas, coloured from the app theme's
 * badge style. An instance is a plain (DrawScope) -> Unit, so it can be passed wherever a draw
 * lambda taking a DrawScope is expected. The width is fixed at construction, while colour and
 * density are read on every call. The variant value picks a when branch, and every branch, the
 * fallback included, runs the same sizing and drawing steps.
 */
package app.canvas

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

/**
 * canvasWidth is in pixels. It is halved with integer division before the Float terms are
 * subtracted, so an odd width loses half a pixel. variant only selects the branch below.
 */
class CanvasDrawer(
    private val canvasWidth: Int,
    private val variant: Int
) : (DrawScope) -> Unit {

  // Every variant draws the same rounded bar, centred horizontally and shifted left by 16dp.
  override fun invoke(drawContext: DrawScope) {
    // with makes the DrawScope the receiver, so dp.toPx() converts with that scope's density and
    // drawRoundRect paints onto its canvas.
    with(drawContext) {
      when (variant) {
        0 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          // Worked at density 2: barWidth is 74px and 16dp is 32px. A canvasWidth of 301 then
          // gives 150 - 37 - 32 = 81px as the left edge, and the bar spans 74 by 8px from y = 0.
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          // The theme value is read and cast to Color on each draw, so a theme change shows on the
          // next redraw. A value that is not a Color throws ClassCastException here.
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        1 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        2 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        3 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        4 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        5 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        6 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        7 -> {
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
        else -> {
          // Any variant outside 0 to 7, negatives included, lands here, so no variant value skips
          // drawing.
          val barWidth = 37.dp.toPx()
          val barHeight = 4.dp.toPx()
          val radius = 16.dp.toPx()
          val left = canvasWidth / 2 - barWidth / 2f - 16.dp.toPx()
          drawRoundRect(
              AppTheme.styleBadge.value as Color,
              Offset(left, 0f),
              Size(barWidth, barHeight),
              CornerRadius(radius)
          )
        }
      }
    }
  }
}
