// Stand-in for the R8-renamed material TextKt locals (d2.i5_2): a = LocalTextStyle.
package d2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class i5_2 {
    private i5_2() {}

    public static final ProvidableCompositionLocal<TextStyle> a = androidx.compose.material.TextKt.getLocalTextStyle();
}
