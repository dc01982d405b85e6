/*
 * A resolving node whose getPolicy result tells collectListeners which keys it provides.
 */
package app.coroutine4;

import app.nodes.ScopedNode;
import app.ui5.AddressItemUi;

public interface PolicyHolder extends PolicyResolver, ScopedNode {
    AddressItemUi getPolicy();
}
