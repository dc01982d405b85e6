/*
 * A HintStateBase subtype carrying one clickability boolean. Equality, hash and text form all come
 * from that boolean alone.
 */
package app.hint;

import app.format.RequestFactory;

public final class IsClickable extends HintStateBase {
  public final boolean isClickable;

  public IsClickable(boolean isClickable) {
    this.isClickable = isClickable;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof IsClickable)) {
        return false;
      }
      IsClickable isClickable = (IsClickable) obj;
      return this.isClickable == isClickable.isClickable;
    }
    return true;
  }

  public final int hashCode() {
    // The values 1231 and 1237 are what Boolean.hashCode returns for true and false, so this
    // equals Boolean.valueOf(isClickable).hashCode().
    return this.isClickable ? 1231 : 1237;
  }

  public final String toString() {
    return RequestFactory.concatBoolean(new StringBuilder("IsClickable(isClickable="), this.isClickable, ")");
  }
}
