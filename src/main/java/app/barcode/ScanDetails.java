/*
 * Stores five text fields (title, label, description, url and hint) and two QuadSegment locations,
 * read only through getters. Its m dispatcher answers operation 1 with a constant 1, returns null
 * for unhandled operations without storing anything, and otherwise serves the default instance, a
 * new instance, a builder or a schema object. The location getters return QuadSegment.zoomLevel()
 * in place of a null field.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

public final class ScanDetails extends l0_2 implements f1_2 {
    private static final ScanDetails DEFAULT_INSTANCE;
    private int bitField0;
    private String description;
    private String hint;
    private String label;
    /**
     * Both location fields start null, because the constructor sets only the strings; the location
     * getters handle that case.
     */
    private QuadSegment primaryLocation;
    private QuadSegment secondaryLocation;
    private String title;
    private String url;

    static {
        ScanDetails defaultInstance = new ScanDetails();
        DEFAULT_INSTANCE = defaultInstance;
        l0_2.h(ScanDetails.class, defaultInstance);
    }

    public ScanDetails() {
        String str = "";
        this.title = str;
        this.label = str;
        this.description = str;
        this.url = str;
        this.hint = str;
    }

    public static ScanDetails getDefaultInstance() {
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
            return new ScanDetails();
        }
        return new n1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
    }

    public final QuadSegment getSecondaryLocation() {
        QuadSegment quadSegment = this.secondaryLocation;
        // Callers get the fallback when this field is unset, so a null check on the result cannot
        // show whether the field was set.
        return quadSegment == null ? QuadSegment.zoomLevel() : quadSegment;
    }

    public final QuadSegment getPrimaryLocation() {
        QuadSegment quadSegment = this.primaryLocation;
        // Same fallback as getSecondaryLocation, applied to the primary field.
        return quadSegment == null ? QuadSegment.zoomLevel() : quadSegment;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getTitle() {
        return this.title;
    }
}
