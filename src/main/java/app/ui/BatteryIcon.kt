@file:JvmName("BatteryIconKt")

package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

/**
 * A scooter's battery: three cells and the battery's head, each in its own packed colour (the
 * caller colours the cells by charge level, see BatteryColors); [level] is the charge, 0 to 1.
 */
@Composable
fun BatteryIcon(level: Float, left: Long, middle: Long, right: Long, head: Long, modifier: Modifier) {
    Canvas(modifier.semantics { stateDescription = "${(level * 100).toInt()}%" }) {
        val headWidth = size.width * 0.08f
        val gap = size.width * 0.04f
        val cellWidth = (size.width - headWidth - gap * 3) / 3
        val corner = CornerRadius(size.height * 0.2f)
        listOf(left, middle, right).forEachIndexed { index, color ->
            drawRoundRect(
                Color(color.toULong()),
                topLeft = Offset(index * (cellWidth + gap), 0f),
                size = Size(cellWidth, size.height),
                cornerRadius = corner,
            )
        }
        drawRoundRect(
            Color(head.toULong()),
            topLeft = Offset(3 * (cellWidth + gap), size.height * 0.3f),
            size = Size(headWidth, size.height * 0.4f),
            cornerRadius = corner,
        )
    }
}
