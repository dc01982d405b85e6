/*
 * Suspending block that fills a price label and a hint label from an OrderProcessingCost, choosing
 * the format by its cost type. create copies the captured cost, context and both states into a new
 * instance for the given continuation. Invoke runs that instance at once, and invokeSuspend writes
 * both states and returns Unit without suspending.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;

import kz.taksiregion.client.R;

import kotlin.Unit;

import app.model3.PriceType;
import order.OrderProcessingCost;

public final class PriceLabelCoroutine extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderProcessingCost vehicle;
    public final Context context;
    public final MutableState priceState;
    public final MutableState hintState;

    public PriceLabelCoroutine(OrderProcessingCost vehicle, Context context, MutableState priceState, MutableState hintState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.vehicle = vehicle;
        this.context = context;
        this.priceState = priceState;
        this.hintState = hintState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MutableState hintState = this.hintState;
        MutableState priceState = this.priceState;
        return new PriceLabelCoroutine(vehicle, context, priceState, hintState, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((PriceLabelCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ff0.a_2.f($result);
        OrderProcessingCost vehicle = this.vehicle;
        PriceType costType = vehicle.getCostType();
        // -1 when no cost type is set, otherwise the 1-based position of the known cost types
        int priority = ((costType == null) ? -1 : costType.ordinal() + 1);
        MutableState hintState = this.hintState;
        MutableState priceState = this.priceState;
        // Ordinal 0 gives 1 and ordinal 3 gives 4, and these, like -1, show the plain money
        // strings. Ordinals 1 and 2 wrap both strings in map_min_price. Ordinal 4 or higher gives
        // 5 or more and throws NoWhenBranchMatchedException.
        switch (priority) {
            case -1:
            case 1:
                priceState.setValue(vehicle.getMoneyFormat());
                hintState.setValue(vehicle.getAmountConsBonusesMoneyFormat());
                break;
            case 2:
            case 3:
                // The price is passed to getString as an explicit Object array and the hint as a
                // varargs argument. Either way each string becomes the single format argument of
                // map_min_price.
                Object[] args = new Object[]{vehicle.getMoneyFormat()};
                priceState.setValue(context.getString(R.string.map_min_price, args));
                String str = vehicle.getAmountConsBonusesMoneyFormat();
                hintState.setValue(context.getString(R.string.map_min_price, str));
                break;
            case 4:
                priceState.setValue(vehicle.getMoneyFormat());
                hintState.setValue(vehicle.getAmountConsBonusesMoneyFormat());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
