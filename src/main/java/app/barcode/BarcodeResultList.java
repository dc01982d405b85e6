/*
 * Stores a name string and a formats list, with no getters of its own. Its m dispatcher answers
 * operation 1 with a constant 1, returns null for unhandled operations without storing anything,
 * and otherwise serves the default instance, a new instance, a builder or a schema object whose
 * array names BarcodeResultEntry.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;

public final class BarcodeResultList extends l0_2 implements f1_2 {
    private static final BarcodeResultList DEFAULT_INSTANCE;
    private int bitField0;
    private r0_2 formats;
    private String name;

    static {
        BarcodeResultList defaultInstance = new BarcodeResultList();
        DEFAULT_INSTANCE = defaultInstance;
        l0_2.h(BarcodeResultList.class, defaultInstance);
    }

    public BarcodeResultList() {
        String str = "";
        this.name = str;
        // The formats list starts as the m1_2.d object, the same object ScanPayload uses as the
        // start value for its lists.
        this.formats = m1_2.d;
    }

    // Handles the message runtime's operations, selected by number.
    @Override
    public final Object m(int method, l0_2 arg) {
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new BarcodeMessageBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new BarcodeResultList();
        }
        // The BarcodeResultEntry class object sits last in this array, after three strings.
        return new n1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BarcodeResultEntry.class});
    }
}
