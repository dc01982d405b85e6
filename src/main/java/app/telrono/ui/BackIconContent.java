package app.telrono.ui;

import androidx.compose.runtime.q_2;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import functions.SuspendFunction2;

import kotlin.Unit;

import kz.taksiregion.client.R;

import modifier.ContentModifier;

/**
 * Stateless composable body that draws the back arrow. The single INSTANCE is shared.
 */
public final class BackIconContent implements SuspendFunction2 {

    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public final Object invoke(Object obj, Object changed) {
        q_2 composer = (q_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "Navigation back button", ContentModifier.INSTANCE, null, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
