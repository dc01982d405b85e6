/*
 * Delegatable node contract that accepts a FocusTarget to attach.
 */
package ui.focus;

import androidx.compose.ui.node.DelegatableNode;

public interface FocusTargetProvider extends DelegatableNode {
    void attachTarget(FocusTarget target);
}
