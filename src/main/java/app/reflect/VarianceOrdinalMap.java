/*
 * Switch lookup table from Variance ordinal to case number: INVARIANT is 1, IN 2 and OUT 3. The
 * order differs from VarianceMapping, so each table serves only its own switch.
 */
package app.reflect;

public abstract class VarianceOrdinalMap {

  public static final int[] $SwitchMap$app$reflect$Variance;

  static {
    int[] ordinals = new int[Variance.values().length];
    try {
      ordinals[Variance.INVARIANT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Variance.IN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Variance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$reflect$Variance = ordinals;
  }

}
