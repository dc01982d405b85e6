/*
 * Holds the ComposableLambda that n2.N2.b_2 builds from ScreenContent.INSTANCE when this class
 * initializes.
 */
package app.screen;

public abstract class ComposableHolder {

  public static final androidx.compose.runtime.internal.ComposableLambda composable;

  static {
    ScreenContent content = ScreenContent.INSTANCE;
    composable = n2.N2.b_2(content, false, 1788767319);
  }

}
