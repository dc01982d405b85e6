@file:JvmName("W2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-renamed androidx.compose.ui.focus classes (package w2): the focus owner (k_2) and
// the focus state of its root focus node.
package w2

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode

// Stand-in for w2.k_2: R8's name for Compose's focus owner (androidx.compose.ui.focus.FocusOwnerImpl),
// whose root focus node (f) a property reference reads the focus state of (z0).
internal typealias k_2 = FocusOwnerImpl

internal val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode

internal fun FocusTargetNode.z0(): FocusState = focusState
