// Stands in for Compose's SemanticsNode as the scroll-candidate walk sees it; hands on to the real node.
package semantics;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.semantics.SemanticsNode;
import layout.LayoutCoordinator;

public final class SemanticNode {

    public final SemanticsNode node;

    public final SemanticConfig config;

    public SemanticNode(SemanticsNode node) {
        this.node = node;
        this.config = new SemanticConfig(node.getConfig());
    }

    /** The node's unmerged children, each wrapped in turn. */
    public List<SemanticNode> children(boolean includeReplaced, boolean includeFake) {
        List<SemanticsNode> real = node.getChildren$ui(includeReplaced, includeFake, false);
        List<SemanticNode> wrapped = new ArrayList<>(real.size());
        for (SemanticsNode child : real) wrapped.add(new SemanticNode(child));
        return wrapped;
    }

    /** The coordinates the node's bounds are measured on, or null when the node is not attached. */
    public LayoutCoordinator coordinator() {
        return node.findCoordinatorToGetBounds$ui() == null ? null : new LayoutCoordinator(node.getLayoutInfo().getCoordinates());
    }
}
