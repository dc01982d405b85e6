@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose's Updater<ComposeUiNode> as the inlined layout-node code uses it (Updater(composer).set(value, setter)),
// with the node type fixed so the setter's receiver needs no type argument at the call.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

@JvmInline
value class NodeUpdater(val composer: Composer) {
    internal fun <V> set(value: V, block: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)
}
