// Stand-in for the R8-renamed StringResources_androidKt (app.ui4.yd_2): c = stringResource(id),
// d = stringResource(id, formatArgs), handing on to the real composables; a = the app's PlaceholderWithButton
// (modifier, text, painter, buttonText, onButtonClick), which R8 merged into the same class.
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class yd_2 {
    private yd_2() {}

    public static String c(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    public static String d(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.ui.Modifier modifier, String text, Object image,
            String buttonText, kotlin.jvm.functions.Function0 onButtonClick, Composer composer, int changed) {
        androidx.compose.ui.graphics.painter.Painter painter = image instanceof androidx.compose.ui.graphics.vector.ImageVector
                ? androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter((androidx.compose.ui.graphics.vector.ImageVector) image, composer, 0)
                : (androidx.compose.ui.graphics.painter.Painter) image;
        PlaceholderWithButtonKt.PlaceholderWithButton(modifier, text, painter, buttonText, onButtonClick, composer, changed);
    }
}
