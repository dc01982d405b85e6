// Stands in for Compose's Modifier.Node as the app's focus invalidation reads it: whether it is
// attached, its kind bits and those of the nodes below it, and the node before it in the chain.
package modifier

abstract class ModifierNode {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var kinds: Int = 0

    @JvmField
    var childKinds: Int = 0

    @JvmField
    var parent: ModifierNode? = null
}
