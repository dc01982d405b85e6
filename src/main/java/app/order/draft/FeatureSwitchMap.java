/*
 * Builds a static lookup array sized to the number of ErrorCode constants.
 */
package app.order.draft;

import app.model3.ErrorCode;

public abstract class FeatureSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$model3$Feature;

    static {
        int[] mapping = new int[ErrorCode.values().length];
        try {
            // All entries stay 0 except index 88, which is set to 1.
            mapping[88] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model3$Feature = mapping;
    }
}
