/*
 * Composable body that shows the fixed sample text "000-000" at 16 sp in the regular font family,
 * passing AppTheme's button style value as the color argument. When the changed flags show no
 * change and the composer allows skipping, it skips instead of emitting the text.
 */
package app.preview;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.pipeline2.ButtonKt;
import app.ui3.AppTheme;
import app.ui3.FontFamilies;
import app.ui4.TextUnits;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class PreviewComposable implements Function2 {
    public static final PreviewComposable INSTANCE = new PreviewComposable();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Nothing changed and the composer may skip: jump past this group.
        if ((((Number) object2).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            long l = AppTheme.getStyleButton();
            ButtonKt.Text("000-000", null, l, TextUnits.sp(16), null, null, FontFamilies.regular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130994);
        }
        return Unit.INSTANCE;
    }
}
