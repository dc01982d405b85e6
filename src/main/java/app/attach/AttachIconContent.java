/*
 * Draws the attach-photo icon from the ic_attach drawable through PrinonoRouteView.PositionIcon.
 * Its single INSTANCE is what AttachComposables wraps, so every use shares one stateless object.
 */
package app.attach;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import functions.SuspendFunction2;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class AttachIconContent implements SuspendFunction2 {
    public static final AttachIconContent INSTANCE = new AttachIconContent();

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // When the low two flag bits equal 2 and the composer allows skipping, the old output is
        // kept; otherwise the icon is drawn again.
        if ((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_attach, composer, 6), "Attach Photo", null, null, null,
                    composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
