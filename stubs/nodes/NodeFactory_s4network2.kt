// Stands in for the types of Compose UI's ComposeUiNode factory and key-hash setter under the names
// the code uses for them.
package nodes

import androidx.compose.ui.node.ComposeUiNode

typealias NodeFactory = Function0<ComposeUiNode>
typealias KeyHashSetter = Function2<ComposeUiNode, Int, Unit>
