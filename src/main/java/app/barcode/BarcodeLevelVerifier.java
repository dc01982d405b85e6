/*
 * Five shared verifiers, one per id from 0 to 4, decide through a(mask) whether an integer is
 * accepted. Id 1 accepts 0 to 4. Ids 2 and 3 accept a mask only when ImagePreview.shiftCode or
 * ValueCodes.forNumber returns non-zero for it.
 */
package app.barcode;

import app.cargo.ui.ImagePreview;
import app.cargo.ui.ValueCodes;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0;

public final class BarcodeLevelVerifier implements o0 {

    public static final BarcodeLevelVerifier LEVEL_ZERO = new BarcodeLevelVerifier(0);
    public static final BarcodeLevelVerifier LEVEL_ONE = new BarcodeLevelVerifier(1);
    public static final BarcodeLevelVerifier LEVEL_TWO = new BarcodeLevelVerifier(2);
    public static final BarcodeLevelVerifier LEVEL_THREE = new BarcodeLevelVerifier(3);
    public static final BarcodeLevelVerifier LEVEL_FOUR = new BarcodeLevelVerifier(4);

    public final int id;

    public BarcodeLevelVerifier(int input) {
        this.id = input;
    }

    @Override
    public final boolean a(int mask) {
        switch (id) {
            case 0:
                return mask == 0 || mask == 1 || mask == 2;
            case 1:
                return mask == 0 || mask == 1 || mask == 2 || mask == 3 || mask == 4;
            case 2:
                return ImagePreview.shiftCode(mask) != 0;
            case 3:
                return ValueCodes.forNumber(mask) != 0;
            // Any id outside 0 to 3, including the 4 of LEVEL_FOUR, ends here and accepts only 0
            // to 2, the same as id 0.
            default:
                return mask == 0 || mask == 1 || mask == 2;
        }
    }

}
