package app.hint;

/**
 * A HintStateBase subtype wrapping a float fraction, compared, hashed and printed by that value.
 */
public final class SheetFraction extends HintStateBase {
  /**
   * Any float is kept as given, with no clamping to a range.
   */
  public final float fraction;

  public SheetFraction(float fraction) {
    this.fraction = fraction;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof SheetFraction)) {
        return false;
      }
      SheetFraction sheetFraction = (SheetFraction) obj;
      // Float.compare counts NaN as equal to NaN and treats 0.0f and -0.0f as different, which is
      // consistent with floatToIntBits in hashCode.
      return Float.compare(this.fraction, sheetFraction.fraction) == 0;
    }
    return true;
  }

  public final int hashCode() {
    return Float.floatToIntBits(this.fraction);
  }

  public final String toString() {
    return "SheetFraction(fraction=" + this.fraction + ")";
  }
}
