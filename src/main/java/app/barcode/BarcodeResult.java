/*
 * Stores one decoded barcode as a message object: a raw value, a display value, a checked flag and
 * a numeric format code. The message runtime drives it through m, which turns an operation number
 * into the default instance, a fresh instance, a builder or a schema object, or else records an
 * initialization byte. getFormatType turns the stored code into a number from 1 to 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

public final class BarcodeResult extends l0_2 implements f1_2 {
    /**
     * Built once in the static block, which must run before l0_2.h receives it; getDefaultInstance
     * and several m branches hand out this same object.
     */
    private static final BarcodeResult DEFAULT_INSTANCE;
    private int bitField0;
    private boolean checked;
    private int formatCode;
    /**
     * Starts at 2 and is returned as-is for operation 1; any operation m does not otherwise handle
     * overwrites it with 0 when arg is null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String rawValue = "";
    private String displayValue = "";

    static {
        BarcodeResult defaultInstance = new BarcodeResult();
        DEFAULT_INSTANCE = defaultInstance;
        l0_2.h(BarcodeResult.class, defaultInstance);
    }

    public BarcodeResult() {
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Handles the message runtime's operations, selected by number.
    @Override
    public final Object m(int method, l0_2 arg) {
        // Example: m(5, null) gives ordinal 4 and returns a builder around DEFAULT_INSTANCE, while
        // m(2, null) gives ordinal 1, misses every check and ends up setting the byte to 0.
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
            return new BarcodeResult();
        }
        return new n1_2(DEFAULT_INSTANCE, "", new Object[]{
                "", "", "",
                BarcodeLevelVerifier.LEVEL_ONE, "", ""});
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    // Maps the stored code to its 1-based number; unknown codes give 1.
    public final int getFormatType() {
        // Trace: formatCode 4 hits an empty case and keeps this 5, and formatCode 9 hits default,
        // gives 0 and is returned as 1, the same result as formatCode 0.
        int i = 5;
        switch (this.formatCode) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
