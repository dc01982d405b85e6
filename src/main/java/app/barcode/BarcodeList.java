/*
 * Holds one r0_2 list field, starting as m1_2.d, in a message type on l0_2 whose default instance
 * is built in the static block and passed to l0_2.h. Its m passes BarcodeOptions.class among the
 * n1_2 arguments.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;

public final class BarcodeList extends l0_2 implements f1_2 {
    private static final BarcodeList DEFAULT_INSTANCE;
    static {
        BarcodeList wallet = new BarcodeList();
        DEFAULT_INSTANCE = wallet;
        l0_2.h(BarcodeList.class, wallet);
    }

    private r0_2 items = m1_2.d;

    // Dispatches on the generated-message method code.
    @Override
    public final Object m(int i2, l0_2 payloadA) {
        int b = i2 - 1;
        if (b != 0) {
            if (b == 2) {
                return new n1_2(DEFAULT_INSTANCE, "", new Object[] {"", BarcodeOptions.class});
            }
            if (b != 3) {
                // b of 4 yields a BarcodeMessageBuilder and b of 5 the default instance. Any other
                // b, such as 1, returns null and changes no state.
                return b != 4 ? b != 5 ? null : DEFAULT_INSTANCE :
                        new BarcodeMessageBuilder(DEFAULT_INSTANCE);
            }
            return new BarcodeList();
        } else {
            // With no memoized field in this class, b of 0 always answers a fixed byte of 1.
            return (byte) 1;
        }
    }
}
