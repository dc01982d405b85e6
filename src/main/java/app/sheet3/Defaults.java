/*
 * Shared default instances; defaultSupplier is a StateSupplier with selector 0, so invoking it
 * returns OrderScreenKt.dpToPx(125).
 */
package app.sheet3;

import app.compose.webview.ActionDispatchLambda;
import network.RoutePointNetworkModel;

public abstract class Defaults {
    public static final StateSupplier defaultSupplier = new StateSupplier(0);
    public static final ActionDispatchLambda defaultScreenFactory = new ActionDispatchLambda(6);
    public static final RoutePointNetworkModel defaultStyle = new RoutePointNetworkModel(7, null);
}
