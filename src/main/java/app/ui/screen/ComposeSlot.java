/*
 * One Function2 class serves three composable call sites. Each constructor records a kind, two
 * captured objects and two flags, and invoke casts them back and passes them, with the composer,
 * to the matching composable. Kind 0 draws a search row for an AddressField, kind 1 the bonus-use
 * view and any other kind a parking-zone map layer. Every constructor ignores its mask argument,
 * and each constructor sets kind to a fixed value.
 */
package app.ui.screen;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import app.family.FieldMeta;
import address.AddressField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui4.BonusCards;
import app.ui4.PrinonoRouteView;

import app.ui5.MapLayers;

import kotlin.Unit;

import app.map.state.MapState;

import app.map.BaseMapController;
import androidx.compose.runtime.Q2;

public final class ComposeSlot implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final Object first;
    public final boolean flag1;
    public final boolean flag2;
    public final Object second;

    public ComposeSlot(boolean flag1, boolean flag2, AddressField field, Function1 handler, int mask) {
        this.kind = 0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.first = field;
        this.second = handler;
    }

    public ComposeSlot(FieldMeta field, boolean flag1, boolean flag2, Function0 action, int mask) {
        this.kind = 1;
        this.first = field;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.second = action;
    }

    public ComposeSlot(MapState state, boolean flag1, BaseMapController controller, boolean flag2, int mask) {
        this.kind = 2;
        this.first = state;
        this.flag1 = flag1;
        this.second = controller;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first and second fields are typed Object, so the casts below are correct only
        // because kind is final and always matches the constructor that filled those fields.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The p2 argument is only null-checked through getClass. The flags passed on come
                // from b_2.H(1), not from p2.
                int flags = b_2.H(1);
                PrinonoRouteView.PrinonoSearchRow(this.flag1, this.flag2, (AddressField) this.first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = b_2.H(1);
                BonusCards.showUseBonuses((FieldMeta) this.first, this.flag1, this.flag2, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This branch passes b_2.H(513) instead of b_2.H(1), so the map composable
                // receives different flags from the other two.
                int flags = b_2.H(513);
                MapLayers.drawParkingZone((MapState) this.first, this.flag1, (BaseMapController) this.second, this.flag2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
