/*
 * Stores an x and a y coordinate as doubles, both 0.0 until set and read through getX and getY.
 * Its m dispatcher follows the same operation numbers as the other message types here and keeps a
 * memoized initialization byte on the instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

public final class CoordinatePair extends l0_2 implements f1_2 {
    private static final CoordinatePair DEFAULT_INSTANCE;
    private int bitField0;
    private double x;
    private double y;
    /**
     * Returned for operation 1; it starts at 2 and is overwritten with 0 when an unhandled
     * operation passes a null arg, or with 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CoordinatePair defaultInstance = new CoordinatePair();
        DEFAULT_INSTANCE = defaultInstance;
        l0_2.h(CoordinatePair.class, defaultInstance);
    }

    public CoordinatePair() {
    }

    public static CoordinatePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Handles the message runtime's operations, selected by number.
    @Override
    public final Object m(int method, l0_2 arg) {
        int ordinal = method - 1;
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new BarcodeMessageBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new CoordinatePair();
        }
        // Unlike the arrays in ScanPayload and BarcodeResultList, this one carries only strings
        // and no class objects.
        return new n1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }
}
