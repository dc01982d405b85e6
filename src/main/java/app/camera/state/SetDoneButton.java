/*
 * Photo intent carrying one flag for whether a done button is needed; equality, hash and text
 * depend only on that flag.
 */
package app.camera.state;

public final class SetDoneButton extends PhotoIntent {
  public final boolean isDoneButtonNeeded;

  public SetDoneButton(boolean isDoneButtonNeeded) {
    super();
    this.isDoneButtonNeeded = isDoneButtonNeeded;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SetDoneButton)) {
      return false;
    }
    SetDoneButton setDoneButton = (SetDoneButton) obj;
    return this.isDoneButtonNeeded == setDoneButton.isDoneButtonNeeded;
  }

  @Override
  public final int hashCode() {
    // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, so equal
    // flags hash equally.
    int hashcode = this.isDoneButtonNeeded ? 1231 : 1237;
    return hashcode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SetDoneButton(isDoneButtonNeeded=");
    sb.append(this.isDoneButtonNeeded);
    sb.append(")");
    return sb.toString();
  }
}
