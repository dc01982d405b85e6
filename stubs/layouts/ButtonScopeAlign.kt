@file:JvmName("ButtonScopeAlign")
// Stands in for Compose's RowScope.align(Modifier, Alignment.Vertical) in the argument order the shrunk build
// calls it with (alignment first).
package layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun RowScope.align(alignment: Alignment.Vertical, modifier: Modifier): Modifier = with(this) { modifier.align(alignment) }
