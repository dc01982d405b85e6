package app.hint;

import app.format.RequestFactory;

/**
 * A HintStrategy carrying a count of incompatible wishes. Equality, hash and text form come from
 * that int alone.
 */
public final class OrderWithoutWish implements HintStrategy {
  /**
   * No range check is made, so any int, including zero or a negative value, is stored as given.
   */
  public final int incompatibleWishesCount;

  public OrderWithoutWish(int incompatibleWishesCount) {
    this.incompatibleWishesCount = incompatibleWishesCount;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof OrderWithoutWish)) {
        return false;
      }
      OrderWithoutWish orderWithoutWish = (OrderWithoutWish) obj;
      return this.incompatibleWishesCount == orderWithoutWish.incompatibleWishesCount;
    }
    return true;
  }

  public final int hashCode() {
    // The count itself serves as the hash. For example, a count of 3 hashes to 3, so equal counts
    // always hash alike.
    return this.incompatibleWishesCount;
  }

  public final String toString() {
    return RequestFactory.concatInt(new StringBuilder("OrderWithoutWish(incompatibleWishesCount="), this.incompatibleWishesCount, ")");
  }
}
