// Stands in for the draw calls of Compose's DrawScope under a second set of names; hands on to drawing.*.
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.size as packed
import drawing.toPx as px

typealias RequestFactory = drawing.RequestFactory
typealias DrawCommands = drawing.RequestFactory

fun DrawScope.dpToPx(dp: Float): Float = px(dp)
fun DrawScope.toPx(dp: Int): Float = px(dp)
fun DrawScope.packedSize(): Long = packed()
fun DrawScope.getSize(): Long = packed()

/** Fills the whole draw area with a theme colour (a Lazy holding a Compose Color, as AppTheme keeps them). */
fun DrawScope.fillWith(color: Lazy<*>) = drawRect(color.value as androidx.compose.ui.graphics.Color)

/** The draw scope's context (its canvas, size and transform). */
fun DrawScope.surface(): androidx.compose.ui.graphics.drawscope.DrawContext = drawContext

/** The canvas of a draw context. */
fun androidx.compose.ui.graphics.drawscope.DrawContext.canvas(): androidx.compose.ui.graphics.Canvas = canvas
