package app.ui.buttons;

import n2.b_2;

/**
 * Two shared styles, each built once when the class loads and then reused.
 */
public abstract class ThemeStyles {
  public static final b_2 defaultStyle;
  public static final b_2 compactStyle;

  static {
    ButtonContent confirm = ButtonContent.CONFIRM;
    defaultStyle = new b_2(confirm, false, -1188802589);
    ButtonContent cancel = ButtonContent.CANCEL;
    compactStyle = new b_2(cancel, false, 1177227646);
  }
}
