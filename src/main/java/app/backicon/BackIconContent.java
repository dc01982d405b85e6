/*
 * Composable body that draws the back-arrow drawable through PrinonoRouteView.PositionIcon, or
 * draws nothing on the Q2 path, and returns Unit either way.
 */
package app.backicon;

import androidx.compose.runtime.Composer;

import app.function.SuspendFunction2;
import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class BackIconContent implements SuspendFunction2 {
    public static final BackIconContent instance = new BackIconContent();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Only the low two bits of the second argument are tested: 6 gives 6 & 3 = 2, so Q2.R runs
        // when Q2.B(composer) is also true; 7 gives 3 and draws.
        if ((((Number) o2).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "arrow back", null, null, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
