/*
 * Composable body for a close button that draws the ic_close drawable as a Painter, tinted with
 * AppTheme's title style and labelled with the close string.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.ui3.AppTheme;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class CloseButtonContent implements kotlin.jvm.functions.Function2 {

    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the changed flags masked with 3 equal 2 (6 gives 2, for
        // example) and Q2.B is true for the composer; Q2.R then runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(composer)) {
            androidx.compose.ui.graphics.painter.Painter painter = di.zd_2.d(R.drawable.ic_close, composer, 6);
            long tint = AppTheme.getStyleTitle();
            d2.u3_2.b(painter, di.yd_2.c(R.string.close, composer), null, tint, composer, 0, 4);
        } else {
            Q2.R(composer);
        }
        return Unit.INSTANCE;
    }
}
