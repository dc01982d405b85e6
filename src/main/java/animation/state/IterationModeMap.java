/*
 * Switch table over UpdateMode in which only ordinal 1, OnIterationFinish, maps to case 1; every
 * other entry stays 0.
 */
package animation.state;

public abstract class IterationModeMap {
    // Lookup table for switches over UpdateMode
    public static final int[] $SwitchMap$animation$UpdateMode;

    static {
        int[] mapping = new int[UpdateMode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$animation$UpdateMode = mapping;
    }
}
