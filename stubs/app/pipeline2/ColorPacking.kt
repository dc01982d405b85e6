@file:JvmName("ColorPacking")
// The packed Long of a Compose Color (or a Long already packed), for the Java stand-ins whose R8 forms take colours packed.
package app.pipeline2

import androidx.compose.ui.graphics.Color

fun packed(color: Any?): Long = when (color) {
    is Color -> color.value.toLong()
    is Long -> color
    else -> throw IllegalArgumentException("not a colour: $color")
}
