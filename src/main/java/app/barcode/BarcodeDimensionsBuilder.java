/*
 * Passes the default instance it receives to the h0_2 constructor; BarcodeDimensions.m builds one
 * from its own default instance when b is 4.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;

public final class BarcodeDimensionsBuilder extends h0_2 implements f1_2 {

    public BarcodeDimensionsBuilder(l0_2 defaultInstance) {
        super(defaultInstance);
    }
}
