package app.trip.sync;

import app.route.RouteState;

public abstract class RouteStateMapping {
    public static final int[] $SwitchMap$app$route$RouteState;

    static {
        int[] map = new int[RouteState.values().length];
        // The constant at ordinal 6 maps to the first switch case
        try {
            map[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$route$RouteState = map;
    }
}
