@file:JvmName("RowScope")
// Stand-in for RowScope.align under its R8 name, as the app.gallery lambdas call it: a(alignment, modifier).
package app.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun RowScope.a(alignment: Alignment.Vertical, modifier: Modifier): Modifier = with(this) { modifier.align(alignment) }
