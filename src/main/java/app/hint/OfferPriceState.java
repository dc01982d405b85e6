package app.hint;

import app.contracts.OfferPriceType;

/**
 * A field-less HintStrategy whose text form names OfferPriceType.INSTANCE.
 */
public final class OfferPriceState implements HintStrategy {

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OfferPriceState) {
        OfferPriceState offerPrice = (OfferPriceState) obj;
        OfferPriceType type = OfferPriceType.INSTANCE;
        offerPrice.getClass();
        // The type is compared with itself, so any OfferPriceState equals any other. The fixed
        // hashCode keeps equal instances hashing alike.
        if (type.equals(type)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return -1892406418;
  }

  public final String toString() {
    return "OfferPrice(classType=" + OfferPriceType.INSTANCE + ")";
  }
}
