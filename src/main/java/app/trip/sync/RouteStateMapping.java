package app.trip.sync;

import app.model3.ErrorCode;

public abstract class RouteStateMapping {
    public static final int[] $SwitchMap$app$route$RouteState;

    static {
        int[] map = new int[ErrorCode.values().length];
        // The constant at ordinal 6 maps to the first switch case
        try {
            map[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$route$RouteState = map;
    }
}
