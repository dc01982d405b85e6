package app.hint;

import app.contracts.CardType;

/**
 * A WrapperState subtype holding a CardType in a field named price.
 */
public final class ValueWrapper extends WrapperState {
  public final CardType price;

  public ValueWrapper(CardType price) {
    this.price = price;
  }
}
