/*
 * Immutable screen action asking for the flashlight to be on or off. Two instances are equal
 * exactly when their flags match.
 */
package app.action2;

import a3.d_2;

public final class SetFlashlight extends ScreenAction {

  public final boolean isFlashlightOn;

  public SetFlashlight(boolean isFlashlightOn) {
    this.isFlashlightOn = isFlashlightOn;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SetFlashlight)) return false;
    SetFlashlight other = (SetFlashlight) o;
    return this.isFlashlightOn == other.isFlashlightOn;
  }

  @Override
  public int hashCode() {
    // Same values that Boolean.hashCode uses for true and false.
    return isFlashlightOn ? 1231 : 1237;
  }

  @Override
  public String toString() {
    return d_2.F(new StringBuilder("SetFlashlight(isFlashlightOn="), isFlashlightOn, ")");
  }
}
