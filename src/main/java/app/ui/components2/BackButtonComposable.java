/*
 * Composable content lambda that draws a back-arrow drawable through PrinonoRouteView.PositionIcon
 * with the text BackButton. It applies a fixed modifier combined with a fixed alignment, and
 * returns Unit whether or not it draws.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;
import r2.R2;

public final class BackButtonComposable implements Function2 {
    public BackButtonComposable() {
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer $composer = (Composer) rawComposer;
        // Drawing is skipped only when the low two bits of the changed value equal 2 and the
        // composer is skipping. For example, 6 & 3 is 2, so 6 can skip, while 7 & 3 is 3, so 7
        // always draws.
        if ((((Number) rawChanged).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painterResource = di.zd_2.d(R.drawable.ic_arrow_back, $composer, 6);
            androidx.compose.ui.Modifier modifier = r2.n_2.a;
            androidx.compose.ui.Alignment alignment = r2.c_2.e;
            String text = "BackButton";
            // The modifier is combined with the alignment through a_2.a.a before being passed; the
            // remaining arguments are forwarded as fixed values.
            PrinonoRouteView.PositionIcon(painterResource, text, androidx.compose.foundation.layout.a_2.a.a(modifier, alignment), null, null, $composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
