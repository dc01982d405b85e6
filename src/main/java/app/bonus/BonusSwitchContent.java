/*
 * Composable content that renders either ActivatePromo or FavoriteAddressComposables.Content with
 * the same promo code state, handler and shared flow. The constructor used fixes which one it
 * renders, and invoke only switches on the stored variant.
 */
package app.bonus;

import androidx.compose.runtime.Composer;

import app.promo.PromoCodeState;
import app.ui4.ActivatePromoKt;
import app.ui4.FavoriteAddressComposables;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class BonusSwitchContent implements Function2 {

    // 0 — ActivatePromo, иначе — FavoriteAddressComposables.Content.
    public final int variant;
    public final PromoCodeState state;
    public final Function1 handler;
    public final SharedFlow flow;

    /**
     * Taking the handler before the flow selects variant 1, the Content branch.
     */
    public BonusSwitchContent(PromoCodeState state, Function1 handler, SharedFlow flow, int marker) {
        this.variant = 1;
        this.state = state;
        this.handler = handler;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // The second argument is never read; both branches build their flags from b_2.H(1) and
        // return Unit.
        int variant = this.variant;
        Composer p1 = (Composer) var1;
       switch (variant) {
          case 0:
             {
                int flags = androidx.compose.runtime.b_2.H(1);
                SharedFlow flow = this.flow;
                Function1 handler = this.handler;
                ActivatePromoKt.ActivatePromo(flags, state, p1, handler, flow);
                return Unit.INSTANCE;
             }
          default:
             {
                int flags = androidx.compose.runtime.b_2.H(1);
                SharedFlow flow = this.flow;
                FavoriteAddressComposables.Content(flags, state, p1, this.handler, flow);
                return Unit.INSTANCE;
             }
       }
    }

    /**
     * Taking the flow before the handler selects variant 0, the ActivatePromo branch.
     */
    public BonusSwitchContent(PromoCodeState state, SharedFlow flow, Function1 handler, int marker) {
        this.variant = 0;
        this.state = state;
        this.flow = flow;
        this.handler = handler;
    }
}
