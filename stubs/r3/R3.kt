@file:JvmName("R3")
// Stand-in for R8-renamed androidx.compose.ui.platform classes (package r3): the CompositionLocals
// (n1_2, in declaration order).
package r3

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

object n1_2 {
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val n = LocalLayoutDirection
    @JvmField val p = LocalSoftwareKeyboardController
    @JvmField val s = LocalViewConfiguration
}

// Stands in for ViewConfiguration.touchSlop under its R8 name (g).
fun ViewConfiguration.g(): Float = touchSlop
