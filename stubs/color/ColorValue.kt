@file:JvmName("ColorValues")
// Stands in for Compose's Color as Java meets it (boxed, as a Lazy or a state hands it over); Java
// reads its packed value through ColorValues.value(...).
package color

import androidx.compose.ui.graphics.Color

/** The packed value of a boxed Color. */
fun value(color: Any?): Long = (color as Color).value.toLong()

/** A packed color long boxed as a Color, for Java fields and methods typed Color. */
fun box(value: Long): Any = Color(value.toULong())
