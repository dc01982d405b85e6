/*
 * Composable body that draws the back-arrow drawable as a PositionIcon described as "Navigation
 * back button", with the empty Modifier.
 */
package app.ui.filter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class BackButtonIcon implements Function2 {
    public static final BackButtonIcon instance = new BackButtonIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Only when changed & 3 equals 2, for example changed 2 but not 3, is Q2.B consulted; if
        // it is true, Q2.R runs and no icon is drawn.
        if ((changed & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "Navigation back button", Modifier.Companion, null, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
