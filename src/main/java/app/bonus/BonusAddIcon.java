/*
 * Composable content that draws the ic_bonus_add drawable as an icon with the description
 * PromoCode, tinted through Y2Filter.k_2 with the stored color. invoke takes the Composer and an
 * int of change flags, and it returns Unit whether or not it draws.
 */
package app.bonus;

import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import y2.Y2Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kz.taksiregion.client.R;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Q2;

public final class BonusAddIcon implements Function2 {
    public final long color;

    public BonusAddIcon(final long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of the flags equal 2 and Q2.B(composer) returns true, nothing is
        // drawn and only Q2.R is called.
        if ((((Number) p2).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.b_2.o(Modifier.Companion,
                            0.0F, 4, 0.0F, 0.0F, 13),
                    24);
            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_bonus_add, composer, 6), "PromoCode", modifier, null, Y2Filter.k_2(5, color), composer, 432, 56);
        }

        return Unit.INSTANCE;
    }
}
