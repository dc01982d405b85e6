@file:JvmName("A3S9core")
// Stand-in for two DrawScope/DrawContext members under their R8 names (package a3): U = the
// scope's draw context, g = the context's canvas.
package a3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.U(): DrawContext = drawContext

fun DrawContext.g(): Canvas = canvas
