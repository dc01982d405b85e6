@file:JvmName("DraggableSheetKt")

package app.ui5

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.draggable.AnchoredDraggable
import kotlin.math.roundToInt

/**
 * A sheet that the user drags between the anchors of [draggable]'s state: a surface of [shape], [color]
 * and [elevation] (dp), its drag handle above its content. Before the anchors are known it sits at 0.
 */
@Composable
fun DraggableSheet(
    draggable: AnchoredDraggable,
    modifier: Modifier,
    shape: RoundedCornerShape,
    color: Long,
    elevation: Float,
    dragHandle: ComposableLambda,
    content: ComposableLambda,
) {
    val state = draggable.state
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .offset { IntOffset(0, state.offset.takeUnless { it.isNaN() }?.roundToInt() ?: 0) }
            .anchoredDraggable(state, Orientation.Vertical),
        shape = shape,
        color = Color(color.toULong()),
        elevation = elevation.dp,
    ) {
        Column {
            dragHandle.invoke(currentComposer, 0)
            content.invoke(currentComposer, 0)
        }
    }
}
