@file:JvmName("IconKt")
// Stand-in for Material's Icon file facade under the package R8 gave it (controls), in the compiled form Java
// calls with the tint as a packed long: hands on to the real Icon.
package controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long) =
    androidx.compose.material.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
