@file:JvmName("V2_2")
// Stands in for the pooling-container listener that ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
// installs on a compose view (r3.v2_2): a = the view; c = disposeComposition.
package r3

import androidx.compose.ui.platform.AbstractComposeView

class v2_2(@JvmField val a: AbstractComposeView)

fun AbstractComposeView.c() = disposeComposition()
