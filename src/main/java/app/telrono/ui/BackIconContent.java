/*
 * Composable content that draws the back-arrow icon, or skips drawing when the composer reports
 * that nothing changed.
 */
package app.telrono.ui;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import functions.SuspendFunction2;

import kotlin.Unit;

import kz.taksiregion.client.R;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Q2;

public final class BackIconContent implements SuspendFunction2 {

    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            // Loads the arrow drawable through the current composer and passes it on with a fixed
            // description string.
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "Navigation back button", Modifier.Companion, null, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
