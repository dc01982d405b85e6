/*
 * Holds a width and a height as a message type built on l0_2, whose default instance is created
 * once in the static block and passed to l0_2.h. The static setters each write one field and OR
 * its own bit into bitField, so the mask records which of the two fields has been set. newBuilder
 * goes through d() on that default instance, and m answers numbered requests.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

public final class BarcodeDimensions extends l0_2 implements f1_2 {
    private static final BarcodeDimensions DEFAULT_INSTANCE;

    static {
        BarcodeDimensions escrow = new BarcodeDimensions();
        DEFAULT_INSTANCE = escrow;
        l0_2.h(BarcodeDimensions.class, escrow);
    }
    /**
     * Starts at 2, a value m never assigns; m later stores 0 or 1 depending on whether its second
     * argument is null.
     */
    private byte memoizedIsInitialized = 2;

    public static BarcodeDimensionsBuilder newBuilder() {
        return (BarcodeDimensionsBuilder) DEFAULT_INSTANCE.d();
    }

    private int bitField;
    private int height;
    private int width;

    public static void setWidth(BarcodeDimensions barcodeDimensions, int i2) {
        // OR keeps any bit already set, so setting height and then width leaves bitField at 3.
        barcodeDimensions.bitField |= 1;
        barcodeDimensions.width = i2;
    }

    public static void setHeight(BarcodeDimensions barcodeDimensions, int i2) {
        barcodeDimensions.bitField |= 2;
        barcodeDimensions.height = i2;
    }

    // Dispatches on the generated-message method code.
    @Override
    public final Object m(int i2, l0_2 payloadA) {
        // The shift maps i2 of 1 to b of 0, which returns the memoized byte. i2 of 3 returns an
        // n1_2 built on the default instance, 4 a new instance, 5 a builder and 6 the default
        // instance.
        int b = i2 - 1;
        if (b != 0) {
            if (b == 2) {
                return new n1_2(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            }
            if (b != 3) {
                if (b == 4) {
                    return new BarcodeDimensionsBuilder(DEFAULT_INSTANCE);
                }
                if (b == 5) {
                    return DEFAULT_INSTANCE;
                }
                // Reached for i2 of 2 or any code outside 1 to 6, it stores 1 for a non-null
                // payloadA and 0 for null, then returns null.
                this.memoizedIsInitialized = (byte) (payloadA == null ? 0 : 1);
                return null;
            }
            return new BarcodeDimensions();
        } else {
            return this.memoizedIsInitialized;
        }
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
