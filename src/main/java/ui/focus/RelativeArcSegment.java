package ui.focus;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Marker interface for delegatable nodes that a FocusRequester's requesters list stores.
 */
public interface RelativeArcSegment extends DelegatableNode {
}
