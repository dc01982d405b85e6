// Stand-in for the R8-renamed material TextKt locals (app.pipeline2.i5_2): a = LocalTextStyle.
package app.pipeline2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class i5_2 {
    private i5_2() {}

    public static final ProvidableCompositionLocal<TextStyle> a = androidx.compose.material.TextKt.getLocalTextStyle();

    /** material ripple(bounded, radius, color), which R8 merged here (see Ripple). */
    public static androidx.compose.foundation.IndicationNodeFactory a(float radius, int mask, long color, boolean bounded) {
        return Ripple.ripple(radius, mask, color, bounded);
    }
}
