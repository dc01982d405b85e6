/*
 * Draws one of two icons through PrinonoRouteView.PositionIcon, chosen by kind: 0 gives the attach
 * icon and any other value the close icon. The two shared instances feed AttachIconSlot and
 * CloseIconSlot.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;

import app.ui4.zd_2;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

// Compose slot lambda that draws the attach icon or the close icon.
public final class IconSlotLambda implements kotlin.jvm.functions.Function2 {
    public static final IconSlotLambda attachIcon = new IconSlotLambda(0);
    public static final IconSlotLambda closeIcon = new IconSlotLambda(1);

    public final int kind;

    public IconSlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping: changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and
                // always draws.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PrinonoRouteView.PositionIcon(zd_2.d(R.drawable.ic_attach, composer, 6), "Attach Photo", null, null, null, composer, 48, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind except 0 lands here, so new IconSlotLambda(5) also draws the close icon.
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    PrinonoRouteView.PositionIcon(zd_2.d(R.drawable.ic_close_red, composer2, 6), "Close", null, null, null, composer2, 48, 124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
