package app.hint;

import app.format.RequestFactory;

/**
 * A HintStateBase subtype that records whether an order is being created. Equality, hash and text
 * form depend only on isCreating.
 */
public final class IsOrderCreatingState extends HintStateBase {
  public final boolean isCreating;

  public IsOrderCreatingState(boolean isCreating) {
    this.isCreating = isCreating;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof IsOrderCreatingState)) {
        return false;
      }
      IsOrderCreatingState isOrderCreatingState = (IsOrderCreatingState) obj;
      return this.isCreating == isOrderCreatingState.isCreating;
    }
    return true;
  }

  public final int hashCode() {
    // This follows Boolean.hashCode, which gives 1231 for true and 1237 for false, so two
    // instances with equal isCreating always hash alike.
    return this.isCreating ? 1231 : 1237;
  }

  public final String toString() {
    return RequestFactory.concatBoolean(new StringBuilder("IsOrderCreatingState(isCreating="), this.isCreating, ")");
  }
}
