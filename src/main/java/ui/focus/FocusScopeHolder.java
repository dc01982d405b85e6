package ui.focus;

import node.DelegatableNode;

/**
 * Nodes that receive focus events, such as FocusCallbackNode.
 */
public interface FocusScopeHolder extends DelegatableNode {
    void onFocusEvent(RelativeHorizontalSegment event);
}
