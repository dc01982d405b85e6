// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the name
// the code uses for it; the members are app.node.NodeSetters', which hand on to the library.
package ui.node;

public final class ComposeNodes extends app.node.NodeSetters {
    private ComposeNodes() {}
}
