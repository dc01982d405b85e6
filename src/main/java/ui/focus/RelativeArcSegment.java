package ui.focus;

import node.DelegatableNode;

/**
 * Element type of FocusRequester.requesters; declares no members.
 */
public interface RelativeArcSegment extends DelegatableNode {
}
