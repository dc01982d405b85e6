// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// name the code uses for it in this package: the static members are app.node.NodeSetters', the one copy.
package nodes;

public final class NodeSetters extends app.node.NodeSetters {
    private NodeSetters() {}
}
