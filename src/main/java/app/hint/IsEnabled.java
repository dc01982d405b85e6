package app.hint;

import app.format.RequestFactory;

/**
 * A HintStateBase subtype carrying one enabled boolean, compared, hashed and printed by that value
 * only.
 */
public final class IsEnabled extends HintStateBase {
  public final boolean isEnabled;

  public IsEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof IsEnabled)) {
        return false;
      }
      IsEnabled isEnabled = (IsEnabled) obj;
      return this.isEnabled == isEnabled.isEnabled;
    }
    return true;
  }

  public final int hashCode() {
    // These are the same constants Boolean.hashCode uses, so true hashes to 1231 and false to
    // 1237.
    return this.isEnabled ? 1231 : 1237;
  }

  public final String toString() {
    return RequestFactory.concatBoolean(new StringBuilder("IsEnabled(isEnabled="), this.isEnabled, ")");
  }
}
