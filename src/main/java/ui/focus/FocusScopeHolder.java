/*
 * Delegatable node contract for receiving focus state change events.
 */
package ui.focus;

import androidx.compose.ui.node.DelegatableNode;

public interface FocusScopeHolder extends DelegatableNode {
    void onFocusEvent(androidx.compose.ui.focus.FocusState event);
}
