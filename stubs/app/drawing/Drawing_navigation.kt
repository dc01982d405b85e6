// Stands in for Compose's DrawScope and its draw calls under a second set of names; hands on to drawing.*.
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.size as packed
import drawing.toPx as px

typealias DrawArea = DrawScope
typealias DrawContext = DrawScope
typealias RequestFactory = drawing.RequestFactory
typealias DrawCommands = drawing.RequestFactory

fun DrawScope.dpToPx(dp: Float): Float = px(dp)
fun DrawScope.toPx(dp: Int): Float = px(dp)
fun DrawScope.packedSize(): Long = packed()
fun DrawScope.getSize(): Long = packed()
