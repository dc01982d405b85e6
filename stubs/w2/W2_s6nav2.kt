@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("W2S6nav2")
// Stand-in for w2.k_2: R8's name for Compose's focus owner (androidx.compose.ui.focus.FocusOwnerImpl),
// whose root focus node (f) a property reference reads the focus state of (z0).
package w2

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode

internal typealias k_2 = FocusOwnerImpl

internal val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode

internal fun FocusTargetNode.z0(): FocusState = focusState
