/*
 * Groups a name, a note, a tag, a location and four lists: formats, flags, extras and options. Its
 * m dispatcher keeps a memoized initialization byte that starts at 2, is returned for operation 1
 * and is set to 0 or 1 by other unhandled operations. Its schema array refers to the o_2,
 * ScanDescriptor and m_2 classes. The list getters hand back the stored list objects themselves
 * rather than copies.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;

public final class ScanPayload extends l0_2 implements f1_2 {
    private static final ScanPayload DEFAULT_INSTANCE;
    private int bitField0;
    private r0_2 extras;
    private r0_2 flags;
    private r0_2 formats;
    private n_2 location;
    private byte memoizedIsInitialized = 2;
    private String name;
    private String note;
    private r0_2 options;
    private String tag;

    static {
        ScanPayload defaultInstance = new ScanPayload();
        DEFAULT_INSTANCE = defaultInstance;
        l0_2.h(ScanPayload.class, defaultInstance);
    }

    public ScanPayload() {
        String str = "";
        this.name = str;
        this.note = str;
        // All four list fields start as this single m1_2.d object, so right after construction
        // they hold the same reference.
        r0_2 emptyList = m1_2.d;
        this.formats = emptyList;
        this.flags = emptyList;
        this.extras = emptyList;
        this.options = emptyList;
        this.tag = str;
    }

    public static ScanPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Handles the message runtime's operations, selected by number.
    @Override
    public final Object m(int method, l0_2 arg) {
        // Example: m(4, null) gives ordinal 3 and returns a new ScanPayload, while m(2, null)
        // falls through to the last branch, sets the byte to 0 and returns null.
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
            return new ScanPayload();
        }
        return new n1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", o_2.class, "", ScanDescriptor.class, "", "", m_2.class, ""});
    }

    public final n_2 getLocation() {
        n_2 location = this.location;
        // When no location has been set, callers receive n_2.n() instead of null.
        return location == null ? n_2.n() : location;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNote() {
        return this.note;
    }

    public final r0_2 getOptions() {
        return this.options;
    }

    public final r0_2 getFlags() {
        return this.flags;
    }

    public final r0_2 getFormats() {
        return this.formats;
    }

    public final r0_2 getExtras() {
        return this.extras;
    }
}
