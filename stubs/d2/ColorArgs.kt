@file:JvmName("ColorArgs")
// The packed value of a colour argument that arrives boxed (a Color from the theme objects) or packed (a Long), for the
// compiled-form stand-ins of package d2.
package d2

import androidx.compose.ui.graphics.Color

fun packedColor(color: Any?): Long = when (color) {
    is Color -> color.value.toLong()
    is Number -> color.toLong()
    else -> Color.Unspecified.value.toLong()
}
