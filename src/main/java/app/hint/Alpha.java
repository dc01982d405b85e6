/*
 * A HintStateBase subtype that wraps a single float alpha and compares, hashes and prints by that
 * value.
 */
package app.hint;

public final class Alpha extends HintStateBase {
  public final float alpha;

  public Alpha(float alpha) {
    this.alpha = alpha;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof Alpha)) {
        return false;
      }
      Alpha alpha = (Alpha) obj;
      // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // hashCode's floatToIntBits.
      return Float.compare(this.alpha, alpha.alpha) == 0;
    }
    return true;
  }

  public final int hashCode() {
    return Float.floatToIntBits(this.alpha);
  }

  public final String toString() {
    return "Alpha(alpha=" + this.alpha + ")";
  }
}
