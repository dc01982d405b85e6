/*
 * Draws the navigation back arrow as composable content. The shared instance is invoked with a
 * composer and change flags, and it either skips or emits a PositionIcon with the back-arrow
 * painter and its content description.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import kotlin.Unit;

import kz.taksiregion.client.R;

import modifiers.ContentModifier;

import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class BackButtonContent implements SuspendFunction2 {
    public static final BackButtonContent instance = new BackButtonContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer $composer = (Composer) composerObject;
        // Skips only when the low two bits of changed are 2 and the composer allows skipping. For
        // example, changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always draws.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PrinonoRouteView.PositionIcon(
                PainterResources.painterResource(R.drawable.ic_arrow_back, $composer, 6),
                "Navigation back button",
                ContentModifier.defaultModifier,
                null,
                null,
                $composer,
                432,
                120);
        return Unit.INSTANCE;
    }
}
