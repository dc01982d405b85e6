/*
 * A ClientTicketCostNetworkModel subclass with no members, exposing one shared static instance.
 */
package app.loader;

import app.ui.ClientTicketCostNetworkModel;

public final class DefaultHandler extends ClientTicketCostNetworkModel {

    public static final DefaultHandler instance = new DefaultHandler();
}
