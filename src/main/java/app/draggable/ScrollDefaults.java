package app.draggable;

import app.screens.ScreenFactory;

import imagefit.DispatchLambda;

import network.RoutePointNetworkModel;

/**
 * Shared defaults, created once at class load and reused by every caller.
 */
public abstract class ScrollDefaults {
  public static final RoutePointNetworkModel defaultArrangement = new RoutePointNetworkModel(7, null);

  public static final DispatchLambda defaultSpacing = new DispatchLambda(19);

  public static final ScreenFactory defaultTint = new ScreenFactory(5);
}
