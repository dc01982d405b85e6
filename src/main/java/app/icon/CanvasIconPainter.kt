/*
 * Draws a rounded tooltip-style bubble with a downward pointer onto a Compose DrawScope. The
 * painter is a function object that keeps all sizes and colours, so it can be passed wherever a
 * draw lambda is expected. Every variant value currently calls the same arrowAction. Sizes are
 * converted from Dp to pixels using the scope's density, so the shape scales with the screen.
 */
package app.icon

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class CanvasIconPainter(
	val arrowWidth: Dp,
	val arrowHeight: Dp,
	val offset: Dp,
	val strokeSize: Dp,
	val cornerRadius: Dp,
	val fillColor: Color,
	val strokeColor: Color,
	val variant: Int
) : (DrawScope) -> Unit {
	/**
	 * Variants 0, 1 and any other value all produce the same drawing.
	 */
	override fun invoke(e: DrawScope): Unit = when (variant) {
		0 ->
			arrowAction(e, arrowWidth, arrowHeight, offset, strokeSize, cornerRadius, fillColor, strokeColor)
		1 ->
			arrowAction(e, arrowWidth, arrowHeight, offset, strokeSize, cornerRadius, fillColor, strokeColor)
		else ->
			arrowAction(e, arrowWidth, arrowHeight, offset, strokeSize, cornerRadius, fillColor, strokeColor)
	}
}

// Rounded body with a triangular pointer at the bottom centre: the outline is stroked first,
// then a second path inset by the stroke width is filled.
private fun arrowAction(
	e: DrawScope,
	arrowWidth: Dp,
	arrowHeight: Dp,
	offset: Dp,
	strokeSize: Dp,
	cornerRadius: Dp,
	fillColor: Color,
	strokeColor: Color
) {
	with(e) {
		val arrowWidthPx = arrowWidth.toPx()
		val arrowHeightPx = arrowHeight.toPx()
		val offsetPx = offset.toPx()
		val strokeSizePx = strokeSize.toPx()
		val cornerRadiusPx = cornerRadius.toPx()
		// Compose centres strokes on the path, so insetting by half the stroke width keeps the
		// outer edge on the canvas. With arrowWidth 4px, inset is 2.
		val inset = arrowWidthPx / 2
		val width = size.width
		// arrowHeight sets where the body ends. With arrowHeight 40px and inset 2, the body bottom
		// is at y 38.
		val bodyBottom = arrowHeightPx - inset
		val body = RoundRect(
			inset, inset, width - inset, bodyBottom,
			CornerRadius(cornerRadiusPx, cornerRadiusPx)
		)
		val outline = Path()
		outline.addRoundRect(body)
		val centerX = width / 2
		// The pointer's base width equals strokeSize, centred horizontally.
		val halfBase = strokeSizePx / 2
		val baseLeft = centerX - halfBase
		outline.moveTo(baseLeft, bodyBottom)
		// With offset 6px the tip sits at y 46, below the body by offset plus inset.
		val tipY = arrowHeightPx + offsetPx
		outline.lineTo(centerX, tipY)
		val baseRight = centerX + halfBase
		outline.lineTo(baseRight, bodyBottom)
		outline.close()
		drawPath(outline, fillColor, style = Stroke(width = arrowWidthPx))
		val fill = Path()
		fill.addRoundRect(body)
		// The inner triangle is raised by inset on both base and tip (base y 36, tip y 44 in the
		// example) so it stays inside the stroked outline.
		val innerBaseY = arrowHeightPx - arrowWidthPx
		fill.moveTo(baseLeft, innerBaseY)
		fill.lineTo(centerX, tipY - inset)
		fill.lineTo(baseRight, innerBaseY)
		fill.close()
		drawPath(fill, strokeColor)
	}
}
