package app.jalsaren;

import app.model3.ErrorCode;
import app.rennero.RideChoice;

// Ordinal lookup tables used by enum switches.
public abstract class ResultMapping {
    public static final int[] $SwitchMap$app$tripstatus$TripStatus;

    static {
        int[] tripStatusMap = new int[RideChoice.values().length];
        try {
            tripStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tripStatusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized by the ErrorCode constant count. Writing index 6 needs at least seven constants,
        // or loading this class fails with ArrayIndexOutOfBoundsException.
        int[] orderStatusMap = new int[ErrorCode.values().length];
        try {
            orderStatusMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tripstatus$TripStatus = tripStatusMap;
    }
}
