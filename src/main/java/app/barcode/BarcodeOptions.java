/*
 * Holds an int count and a w_2 extras field starting at w_2.b, as a message type on l0_2 whose
 * default instance is made in the static block and passed to l0_2.h. Its m returns a fixed byte 1
 * for b of 0 and an n1_2 for b of 2.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;

public final class BarcodeOptions extends l0_2 implements f1_2 {
    private static final BarcodeOptions DEFAULT_INSTANCE;

    static {
        BarcodeOptions license = new BarcodeOptions();
        DEFAULT_INSTANCE = license;
        l0_2.h(BarcodeOptions.class, license);
    }
    private int bitField;
    private int count;
    private w_2 extras = w_2.b;

    // Dispatches on the generated-message method code.
    @Override
    public final Object m(int i2, l0_2 payloadA) {
        int b = i2 - 1;
        if (b != 0) {
            if (b == 2) {
                return new n1_2(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            }
            if (b != 3) {
                // b of 3 is handled above. b of 4 gives a BarcodeMessageBuilder, b of 5 the
                // default instance, and every other value gives null.
                return b != 4 ? b != 5 ? null : DEFAULT_INSTANCE :
                        new BarcodeMessageBuilder(DEFAULT_INSTANCE);
            }
            return new BarcodeOptions();
        } else {
            return (byte) 1;
        }
    }
}
