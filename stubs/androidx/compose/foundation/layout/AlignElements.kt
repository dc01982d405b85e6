@file:JvmName("AlignElements")
// Compose foundation's internal align and weight elements (what ColumnScope.align / RowScope.align / weight put on a modifier),
// which the app's callers build directly: plain modifiers that hand on to the library's scope instances.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.layout.AlignScopes

/** The modifier ColumnScope.align(alignment) makes: the child placed horizontally by [alignment]. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = AlignScopes.alignHorizontally(alignment)

/** The modifier RowScope.align(alignment) makes: the child placed vertically by [alignment]. */
fun VerticalAlignElement(alignment: Alignment.Vertical): Modifier = AlignScopes.alignVertically(alignment)

/** The modifier RowScope.weight(weight, fill) (and ColumnScope's) makes: a share [weight] of the free room. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = AlignScopes.weight(weight, fill)
