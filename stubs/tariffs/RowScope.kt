@file:JvmName("RowScope")
// RowScope.align in the compiled form the tariff price content calls it (R8 name a, alignment first).
package tariffs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun RowScope.a(alignment: Alignment.Vertical, modifier: Modifier): Modifier = with(this) { modifier.align(alignment) }
