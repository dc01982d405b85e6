package app.animation;

import n2.b_2;

/**
 * One shared editor style, created once when the class loads.
 */
public abstract class EditorStyles {
  public static final b_2 editorStyle;

  static {
    AnimatedVisibilityContent animatedVisibilityContent = AnimatedVisibilityContent.INSTANCE;
    editorStyle = new b_2(animatedVisibilityContent, false, -674008912);
  }
}
