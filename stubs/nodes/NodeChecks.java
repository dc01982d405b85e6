// Stands in for Compose's visibility check on a semantics node: a transparent or unplaced node is skipped.
package nodes;

import semantics.SemanticNode;

public final class NodeChecks {

    public static boolean shouldSkip(SemanticNode node) {
        return node.node.isTransparent$ui() || !node.node.getLayoutInfo().isPlaced();
    }

    private NodeChecks() {}
}
