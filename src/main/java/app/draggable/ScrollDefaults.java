package app.draggable;

import app.screens.ScreenFactory;

import imagefit.DispatchLambda;

import lambdas.SelectorLambda;

/**
 * Shared defaults, created once at class load and reused by every caller.
 */
public abstract class ScrollDefaults {
  public static final SelectorLambda defaultArrangement = new SelectorLambda(7, null);

  public static final DispatchLambda defaultSpacing = new DispatchLambda(19);

  public static final ScreenFactory defaultTint = new ScreenFactory(5);
}
