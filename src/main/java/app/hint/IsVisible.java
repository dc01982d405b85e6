package app.hint;

import app.format.RequestFactory;

/**
 * A HintStateBase subtype carrying one visibility boolean, compared, hashed and printed by that
 * value only.
 */
public final class IsVisible extends HintStateBase {
  public final boolean isVisible;

  public IsVisible(boolean isVisible) {
    this.isVisible = isVisible;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof IsVisible)) {
        return false;
      }
      IsVisible isVisible = (IsVisible) obj;
      return this.isVisible == isVisible.isVisible;
    }
    return true;
  }

  public final int hashCode() {
    // These are the same values Boolean.hashCode gives, so true hashes to 1231 and false to 1237.
    return this.isVisible ? 1231 : 1237;
  }

  public final String toString() {
    return RequestFactory.concatBoolean(new StringBuilder("IsVisible(isVisible="), this.isVisible, ")");
  }
}
