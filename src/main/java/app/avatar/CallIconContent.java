/*
 * Draws the icon inside the Client call button: ic_button_call_active when the order's phone is
 * non-null, otherwise ic_button_call_disabled, painted with PainterResources.painterResource and
 * shown through PrinonoRouteView.PositionIcon. The resource id is cached and recomputed only when
 * Q2.h returns true or Q2.L gives the k_2.a sentinel. Both kinds draw the same icon and differ
 * only in the Q2.X key.
 */
package app.avatar;


import androidx.compose.runtime.Composer;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import functions.SuspendFunction2;

import kz.taksiregion.client.R;

import app.rennero.Client;
import androidx.compose.runtime.Q2;

public final class CallIconContent implements SuspendFunction2 {
    /**
     * Chooses between two branches that differ only in the Q2.X key; it mirrors the kind
     * CallButtonContent was built with.
     */
    final public int kind;
    final public Client order;

    public CallIconContent(Client order, int kind) {
        this.kind = kind;

        this.order = order;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2) || !Q2.B($composer)) {
                    Client order = this.order;
                    // Only nullness decides the icon; any non-null phone string selects the active
                    // drawable.
                    boolean hasPhone = order.getPhone() != null;
                    Q2.X($composer, 1142322020);
                    // The cache check sees only this boolean, neither the phone string nor the
                    // order.
                    boolean invalid$iv = Q2.h($composer, hasPhone);
                    Object it$iv = Q2.L($composer);
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        // The phone is read again rather than reusing hasPhone; both reads use the
                        // same getter, so the chosen id agrees with the flag checked above.
                        it$iv = order.getPhone() != null ? R.drawable.ic_button_call_active : R.drawable.ic_button_call_disabled;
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
                return kotlin.Unit.INSTANCE;

            }
            default: {
                Composer $composer = (Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2) || !Q2.B($composer)) {
                    Client order = this.order;
                    boolean hasPhone = order.getPhone() != null;
                    Q2.X($composer, -533594095);
                    boolean invalid$iv = Q2.h($composer, hasPhone);
                    Object it$iv = Q2.L($composer);
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        it$iv = order.getPhone() != null ? R.drawable.ic_button_call_active : R.drawable.ic_button_call_disabled;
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
