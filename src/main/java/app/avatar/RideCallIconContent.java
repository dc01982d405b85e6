/*
 * Draws the icon inside the Driver call button: ic_button_call_active when the phone from
 * ride.getDriver() is non-null, else ic_button_call_disabled, painted with
 * PainterResources.painterResource and placed by PrinonoRouteView.PositionIcon. The resource id is
 * cached, recomputed only when Q2.h returns true or Q2.L yields the k_2.a sentinel. The two kinds
 * differ only in the Q2.X key and match the kind RideCallButtonContent passes in.
 */
package app.avatar;


import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import functions.SuspendFunction2;

import kotlin.Unit;

import kz.taksiregion.client.R;

import app.rennero.Driver;
import androidx.compose.runtime.Q2;

final public class RideCallIconContent implements SuspendFunction2 {
    /**
     * 0 selects case 0; every other value the default branch.
     */
    final public int kind;
    final public Driver ride;

    public RideCallIconContent(Driver ride, int kind) {
        this.kind = kind;

        this.ride = ride;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(kind){
            case 0:{
                Composer $composer = (Composer)p1;
                if ((((Number)p2).intValue() & 3) != 2 || !Q2.B($composer)) {
                    Driver ride = this.ride;
                    // The phone comes from the object returned by ride.getDriver(); only its
                    // nullness matters.
                    boolean hasPhone = ride.getDriver().getPhone() != null;
                    Q2.X($composer, 1416680495);
                    // Only this boolean is given to the cache check, not the ride or the phone
                    // string.
                    boolean invalid$iv = Q2.h($composer, hasPhone);
                    Object it$iv = Q2.L($composer);
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        // The phone is read a second time instead of reusing hasPhone; both reads
                        // use the same getters, so the id matches the flag.
                        it$iv = ride.getDriver().getPhone() != null ? R.drawable.ic_button_call_active : R.drawable.ic_button_call_disabled;
                        Q2.i0($composer, it$iv);
                    }
                    // The cached value is a boxed int, unboxed through Number.
                    int iconResId = ((Number) it$iv).intValue();
                    Q2.p($composer, false);
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c;
                    PrinonoRouteView.PositionIcon(PainterResources.painterResource(iconResId, $composer, 6), null, fillWidth, null, null, $composer, 432, 120);
                } else {
                    Q2.R($composer);
                }

                return Unit.INSTANCE;
            }
            default:{
                Composer $composer = (Composer)p1;
                if ((((Number)p2).intValue() & 3) != 2 || !Q2.B($composer)) {
                    Driver ride = this.ride;
                    boolean hasPhone = ride.getDriver().getPhone() != null;
                    Q2.X($composer, -259222532);
                    boolean invalid$iv = Q2.h($composer, hasPhone);
                    Object it$iv = Q2.L($composer);
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        it$iv = ride.getDriver().getPhone() != null ? R.drawable.ic_button_call_active : R.drawable.ic_button_call_disabled;
                        Q2.i0($composer, it$iv);
                    }
                    int iconResId = ((Number) it$iv).intValue();
                    Q2.p($composer, false);
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c;
                    PrinonoRouteView.PositionIcon(PainterResources.painterResource(iconResId, $composer, 6), null, fillWidth, null, null, $composer, 432, 120);
                } else {
                    Q2.R($composer);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
