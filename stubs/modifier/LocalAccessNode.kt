// Stands in for Compose's CompositionLocalConsumerModifierNode under the name the code uses for it.
package modifier

typealias LocalAccessNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
