// Stand-in for the R8-renamed holder of material's LocalTypography (app.pipeline2.v5_2.a); the real
// local is internal to Kotlin but public on the JVM, so it is handed on as it is.
package app.pipeline2;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v5_2 {
    private v5_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
