/*
 * Composable back arrow. It draws the ic_arrow_back painter with the description "arrow back",
 * except when the low two bits of changed equal 2 and Q2.B returns true, in which case it calls
 * Q2.R instead.
 */
package app.ui.nav;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import kotlin.Unit;

import kz.taksiregion.client.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ArrowBackIcon implements Function2 {

    public static final ArrowBackIcon INSTANCE = new ArrowBackIcon();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        // For example, changed = 6 gives 6 & 3 = 2, so Q2.B decides the branch, while changed = 5
        // gives 1 and the arrow is always drawn.
        if ((((Number) changed).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "arrow back", null, null, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
