package bx

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui3.AppTheme

/**
 * Draw lambdas R8 grouped under one class. Kind 22 underlines the profile's phone field: 2 px in
 * the accent colour while [state] holds true (the field has focus), 1 px in the divider colour
 * otherwise.
 */
class c_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val focused = state.value == true
        val stroke = if (focused) 2f else 1f
        val color = Color((if (focused) AppTheme.accent() else AppTheme.divider()).toULong())
        val y = draw.size.height - stroke / 2
        draw.drawLine(color, Offset(0f, y), Offset(draw.size.width, y), stroke)
        return Unit
    }
}
