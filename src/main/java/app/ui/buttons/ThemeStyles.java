/*
 * Builds two shared composable lambdas at class load: defaultStyle from ButtonContent.CONFIRM and
 * compactStyle from ButtonContent.CANCEL.
 */
package app.ui.buttons;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeStyles {
  public static final ComposableLambda defaultStyle;
  public static final ComposableLambda compactStyle;

  static {
    ButtonContent confirm = ButtonContent.CONFIRM;
    defaultStyle = n2.N2.b_2(confirm, false, -1188802589);
    ButtonContent cancel = ButtonContent.CANCEL;
    compactStyle = n2.N2.b_2(cancel, false, 1177227646);
  }
}
