/*
 * Draws OfferScreens.OfferPriceScreen from a LocationModel, an intent callback and an index held
 * in a MutableState. The variant branches currently perform identical work. When the change flags
 * report no change and Q2.B permits it, the call is replaced by Q2.R.
 */
package app.answers.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.location.LocationModel;
import app.ui4.OfferScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class CardContentLambda implements Function2 {
    public final int variant;
    public final LocationModel model;
    public final Function1 onIntent;
    /**
     * Read at every invocation, so the index shown is always the state's current value.
     */
    public final MutableState indexState;

    public CardContentLambda(LocationModel locationModel, Function1 k_2Var, MutableState a1_2Var, int i2) {
        this.variant = i2;
        this.model = locationModel;
        this.onIntent = k_2Var;
        this.indexState = a1_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the first branch; any other variant value falls through to default.
        switch (this.variant) {
            case 0:
                Composer q_2Var = (Composer) obj;
                // Drawing happens unless the low two flag bits equal 2 and the composer can skip;
                // for example, flags 0 or 1 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(q_2Var)) {
                    OfferScreens.OfferPriceScreen(null, this.model, this.onIntent,
                            ((Number) this.indexState.getValue()).intValue(), q_2Var, 0);
                } else {
                    Q2.R(q_2Var);
                }
                return Unit.INSTANCE;
            default:
                Composer q_2Var2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(q_2Var2)) {
                    OfferScreens.OfferPriceScreen(null, this.model, this.onIntent,
                            ((Number) this.indexState.getValue()).intValue(), q_2Var2, 0);
                } else {
                    Q2.R(q_2Var2);
                }
                return Unit.INSTANCE;
        }
    }
}
