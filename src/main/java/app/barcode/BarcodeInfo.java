/*
 * Carries two strings, both starting empty, as a message type on l0_2 whose default instance is
 * built once in the static block and passed to l0_2.h. getDefaultInstance hands out that shared
 * object. Its m answers numbered requests with the memoized byte, an n1_2, a fresh BarcodeInfo, a
 * BarcodeMessageBuilder or the default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

public final class BarcodeInfo extends l0_2 implements f1_2 {
    private static final BarcodeInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        BarcodeInfo dispute = new BarcodeInfo();
        DEFAULT_INSTANCE = dispute;
        l0_2.h(BarcodeInfo.class, dispute);
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;
    private String firstValue = "";
    private String secondValue = "";

    // Dispatches on the generated-message method code.
    @Override
    public final Object m(int i2, l0_2 payloadA) {
        int b = i2 - 1;
        if (b != 0) {
            if (b == 2) {
                return new n1_2(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            }
            if (b != 3) {
                if (b == 4) {
                    return new BarcodeMessageBuilder(DEFAULT_INSTANCE);
                }
                if (b == 5) {
                    return DEFAULT_INSTANCE;
                }
                // Covers b of 1 and any b outside 0 to 5: the flag becomes 0 when payloadA is null
                // and 1 otherwise, and the call itself returns null.
                this.memoizedIsInitialized = (byte) (payloadA == null ? 0 : 1);
                return null;
            }
            return new BarcodeInfo();
        } else {
            return this.memoizedIsInitialized;
        }
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }
}
