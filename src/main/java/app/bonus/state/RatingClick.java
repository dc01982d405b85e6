/*
 * Value object carrying a chosen rating as a RatingIntent; equality, hash and text all derive from
 * the single rate field.
 */
package app.bonus.state;

public final class RatingClick extends RatingIntent {
  public final int rate;

  public RatingClick(int rate) {
    this.rate = rate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RatingClick)) {
      return false;
    }
    RatingClick o = (RatingClick) other;
    return this.rate == o.rate;
  }

  @Override
  public final int hashCode() {
    // The rate itself is the hash, so equal rates always hash equally.
    return rate;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RatingClick(rate=");
    sb.append(rate);
    sb.append(")");
    return sb.toString();
  }
}
