/*
 * A coroutine body that picks which hint to show under the receipt and sends it to the handler
 * once. The choice depends on the captured tariff's category and on the map state's blocking
 * condition and incompatible options. The chosen strategy is wrapped in a hint state inside a
 * receipt event. create copies the captured values into a new instance, and invoke runs that
 * instance with Unit.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.hint.HintState;
import app.hint.HintStrategy;
import hint.HintStrategyBlocked;
import hint.HintStrategyNone;
import app.hint.OfferPriceState;
import app.hint.OrderWithoutWish;
import app.map.state.MapState;
import app.map.state.ShowReceiptEvent;
import app.model2.OrderBlockingCondition;
import app.model2.ServiceType;
import app.model2.Tariff;
import stdlib.ResultKt;

public final class DeliveryStatusCollector extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final Tariff $currentItem;
    public final MapState $viewModel;
    public final Function1 $block;

    public DeliveryStatusCollector(Tariff tariff, MapState mapUiState, Function1 intentHandler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$currentItem = tariff;
        this.$viewModel = mapUiState;
        this.$block = intentHandler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new DeliveryStatusCollector(this.$currentItem, this.$viewModel, this.$block, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeliveryStatusCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HintStrategy hintStrategyNone;
        ResultKt.throwOnFailure(obj);
        Tariff currentItem = this.$currentItem;
        // A null tariff gives a null category, so it never matches DELIVERY and falls through to
        // the later checks.
        ServiceType serviceType = currentItem != null ? currentItem.category : null;
        ServiceType serviceType2 = ServiceType.DELIVERY;
        if (serviceType == serviceType2) {
            hintStrategyNone = new OfferPriceState();
        } else {
            OrderBlockingCondition orderBlockingCondition = this.$viewModel.orderBlockingCondition;
            // Priority order: a delivery tariff gets the offer-price hint. Otherwise a reached
            // amount limit gives the blocked hint. Otherwise incompatible options give a hint with
            // their count, so three options give OrderWithoutWish(3). If none of these apply, the
            // empty strategy is used.
            if (orderBlockingCondition == null || !orderBlockingCondition.isOrderAmountLimitReached) {
                MapState mapUiState = this.$viewModel;
                // Reaching here means the category is not DELIVERY, so the second test always
                // holds. Only a non-empty incompatibleOptions list selects this hint.
                if (!mapUiState.incompatibleOptions.isEmpty() && (currentItem != null ? currentItem.category : null) != serviceType2) {
                    hintStrategyNone = new OrderWithoutWish(mapUiState.incompatibleOptions.size());
                } else {
                    hintStrategyNone = HintStrategyNone.INSTANCE;
                }
            } else {
                hintStrategyNone = HintStrategyBlocked.INSTANCE;
            }
        }
        this.$block.invoke(new ShowReceiptEvent(new HintState(hintStrategyNone)));
        return Unit.INSTANCE;
    }
}
