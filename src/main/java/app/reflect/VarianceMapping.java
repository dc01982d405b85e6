/*
 * Switch lookup table from Variance ordinal to case number: IN is 1, INVARIANT 2 and OUT 3, and
 * any unset slot stays 0. Each store has its own try, so a missing constant drops only that entry.
 */
package app.reflect;

public abstract class VarianceMapping {

  public static final int[] $SwitchMap$app$reflect$Variance;

  static {
    int[] ordinals = new int[Variance.values().length];
    try {
      ordinals[Variance.IN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Variance.INVARIANT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Variance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$reflect$Variance = ordinals;
  }

}
