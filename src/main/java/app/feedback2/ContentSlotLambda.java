/*
 * Composable slot that hosts the map view for one overlay controller. Each call either renders
 * AndroidMapHost with the stored controller or, when Compose signals it may skip, jumps to the end
 * of the group. Both values of kind run identical code.
 */
package app.feedback2;

import androidx.compose.runtime.Composer;

import app.function.SuspendFunction2;
import app.map.MapOverlayController;
import app.ui4.MapScreen;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ContentSlotLambda implements SuspendFunction2 {
    public final int kind;

    public final MapOverlayController content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two bits of the changed mask equal 2 and
                // the composer allows skipping. Any other mask makes AndroidMapHost run with the
                // fixed flag 8.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MapScreen.AndroidMapHost(this.content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MapScreen.AndroidMapHost(this.content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContentSlotLambda(MapOverlayController mapOverlayController, int i) {
        this.kind = i;
        this.content = mapOverlayController;
    }
}
