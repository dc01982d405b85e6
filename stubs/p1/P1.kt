@file:JvmName("P1")
// Stand-in for R8-renamed androidx.compose.foundation.interaction types (package p1): MutableInteractionSource (j_2).
package p1

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias j_2 = MutableInteractionSource
