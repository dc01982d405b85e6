/*
 * Callback taking a PolicyResolver; collectListeners gathers only blocks whose listener implements
 * it.
 */
package app.coroutine4;

import app.modifier.ClientTicketCostNetworkModel;

public interface NodeChangeListener extends ClientTicketCostNetworkModel {
    void accept(PolicyResolver stateObject);
}
