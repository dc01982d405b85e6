/*
 * Stores three strings (name, summary and alias) and a kind code that getKind exposes as a number
 * from 1 to 3. Its m dispatcher answers operation 1 with a constant 1 and returns null for
 * unhandled operations without side effects, so no initialization state is kept on the instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

public final class ScanDescriptor extends l0_2 implements f1_2 {
    private static final ScanDescriptor DEFAULT_INSTANCE;
    private String alias;
    private int bitField0;
    private int kind;
    private String name;
    private String summary;

    static {
        ScanDescriptor defaultInstance = new ScanDescriptor();
        DEFAULT_INSTANCE = defaultInstance;
        l0_2.h(ScanDescriptor.class, defaultInstance);
    }

    public ScanDescriptor() {
        // All three strings start from this one non-null value, so a fresh instance never returns
        // null from its string getters.
        String str = "";
        this.name = str;
        this.summary = str;
        this.alias = str;
    }

    public static ScanDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
            return new ScanDescriptor();
        }
        // BarcodeLevelVerifier.LEVEL_FOUR sits third among these entries; changing that entry or
        // its position changes what the runtime receives.
        return new n1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeLevelVerifier.LEVEL_FOUR, "", "", ""});
    }

    public final String getName() {
        return this.name;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getAlias() {
        return this.alias;
    }

    // Maps the stored code to its 1-based number; unknown codes give 1.
    public final int getKind() {
        int value = this.kind;
        // Trace: kind 1 skips both inner branches and keeps 2, kind 2 gives 3, and kind 5 gives 0,
        // which the return turns into 1.
        int type = 2;
        if (value != 0) {
            if (value != 1) {
                type = value != 2 ? 0 : 3;
            }
        } else {
            type = 1;
        }
        return type == 0 ? 1 : type;
    }
}
