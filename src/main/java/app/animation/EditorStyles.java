/*
 * Holds one shared composable lambda, built once in the static initializer from the
 * AnimatedVisibilityContent singleton.
 */
package app.animation;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class EditorStyles {
  public static final ComposableLambda editorStyle;

  static {
    AnimatedVisibilityContent animatedVisibilityContent = AnimatedVisibilityContent.INSTANCE;
    editorStyle = n2.N2.b_2(animatedVisibilityContent, false, -674008912);
  }
}
