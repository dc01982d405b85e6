@file:JvmName("Y6")
// Stands in for material's TabPosition members under their R8 names: a = left, b = width, as dp floats.
package d2

import androidx.compose.material.TabPosition

val TabPosition.a: Float get() = left.value
val TabPosition.b: Float get() = width.value
