package app.answers.ui;

import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.q_2;

import app.location.LocationModel;
import app.ui4.OfferScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both variants draw the same offer price screen.
 */
public final class CardContentLambda implements Function2 {
    public final int variant;
    public final LocationModel model;
    public final Function1 onIntent;
    public final a1_2 indexState;

    public CardContentLambda(LocationModel locationModel, Function1 k_2Var, a1_2 a1_2Var, int i2) {
        this.variant = i2;
        this.model = locationModel;
        this.onIntent = k_2Var;
        this.indexState = a1_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                q_2 q_2Var = (q_2) obj;
                // Low two bits equal to 2 mean no input changed; only then, and if q_2Var.B()
                // holds, is drawing skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !q_2Var.B()) {
                    // The index is read during composition, so a change to indexState redraws the
                    // screen.
                    OfferScreens.OfferPriceScreen(null, this.model, this.onIntent,
                            ((Number) this.indexState.getValue()).intValue(), q_2Var, 0);
                } else {
                    q_2Var.R();
                }
                return Unit.INSTANCE;
            default:
                q_2 q_2Var2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !q_2Var2.B()) {
                    OfferScreens.OfferPriceScreen(null, this.model, this.onIntent,
                            ((Number) this.indexState.getValue()).intValue(), q_2Var2, 0);
                } else {
                    q_2Var2.R();
                }
                return Unit.INSTANCE;
        }
    }
}
