@file:JvmName("LongColors")
// The Compose calls the app.ui8 screens make with colours as the packed longs AppTheme hands out (the
// compiled form): they hand on to the real background with the Color of the long.
// An imported Compose function that takes a Color is chosen first; this serves only the long form.
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = background(Color(color.toULong()), shape)
