// Stands in for Compose's scroll-capture candidate: a scrollable node, its depth and its viewport.
package scroll;

import androidx.compose.ui.unit.IntRect;
import layout.LayoutCoordinator;
import semantics.SemanticNode;

public final class ScrollableNodeInfo {

    public final SemanticNode node;
    public final int depth;
    public final IntRect viewportBounds;
    public final LayoutCoordinator coordinator;

    public ScrollableNodeInfo(SemanticNode node, int depth, IntRect viewportBounds, LayoutCoordinator coordinator) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinator = coordinator;
    }
}
