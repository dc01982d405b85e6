/*
 * Immutable screen action that carries one padding value for the bottom buttons. Equality and the
 * text form both go through helper calls on that float, and the hash comes from its raw bits.
 */
package app.action2;

import app.ui.density.f_2;

/**
 * A {@link ScreenAction} that sets the padding reserved for the bottom buttons.
 */
public final class SetBottomButtonsPadding extends ScreenAction {

  /**
   * Stored exactly as given, because the constructor makes no range check.
   */
  public final float bottomButtonsPadding;

  public SetBottomButtonsPadding(float bottomButtonsPadding) {
    this.bottomButtonsPadding = bottomButtonsPadding;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SetBottomButtonsPadding)) return false;
    SetBottomButtonsPadding other = (SetBottomButtonsPadding)o;
    return f_2.b(bottomButtonsPadding, other.bottomButtonsPadding);
  }

  @Override
  public int hashCode() {
    return Float.floatToIntBits(bottomButtonsPadding);
  }

  @Override
  public String toString() {
    return ne0.f_2.E("SetBottomButtonsPadding(bottomButtonsPadding=", f_2.c(bottomButtonsPadding), ")");
  }
}
