/*
 * Builds a table sized to ErrorCode's constant count in which only slot 6 holds 1 and every other
 * slot stays 0.
 */
package app.dispatch5;

import app.model3.ErrorCode;

public abstract class ProtoEnumMappingB {
    public static final int[] $SwitchMap$app$model3$OrderAction;

    static {
        int[] is = new int[ErrorCode.values().length];
        try {
            is[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$OrderAction = is;
    }
}
