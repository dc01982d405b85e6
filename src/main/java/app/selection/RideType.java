package app.selection;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of the selection composition locals (R8 lambda group): index 0 gives
 * the default selection colours, index 1 the default of SelectionStyleProvider.defaultStyle, which
 * nothing provides unless a screen sets it (null).
 */
public final class RideType implements Function0<Object> {
    public static final RideType colorsDefault = new RideType(0);
    public static final RideType styleDefault = new RideType(1);

    private final int index;

    public RideType(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return SelectionColorDefaults.defaultColors;
            default:
                return null;
        }
    }
}
