/*
 * A coroutine body that decides whether the deposit control is clickable and sends that flag to
 * the handler once. The flag can be true only while the captured lifecycle event is ON_RESUME, a
 * blocking condition exists without a reached amount limit, and the selected tariff has a cost.
 * The destination requirement then adds one more test against the order's addresses.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle.Event;

import kotlin.Unit;

import app.collections.IndexUtils;
import app.hint.IsClickable;
import app.map.state.MapState;
import app.map.state.ShowDepositEvent;
import app.model2.OrderBlockingCondition;
import app.model2.OrderInfo;
import app.model2.Tariff;
import stdlib.ResultKt;

public final class LifecycleResumedCollector extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final Function1 $block;
    public final Event $lifecycleState;
    public final MapState $viewModel;
    public final OrderInfo $uiState;

    public LifecycleResumedCollector(Function1 intentHandler, Event event, MapState mapUiState, OrderInfo uiState2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$block = intentHandler;
        this.$lifecycleState = event;
        this.$viewModel = mapUiState;
        this.$uiState = uiState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LifecycleResumedCollector(this.$block, this.$lifecycleState, this.$viewModel, this.$uiState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleResumedCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        ResultKt.throwOnFailure(obj);
        Event event = this.$lifecycleState;
        Event event2 = Event.ON_RESUME;
        if (event == event2) {
            MapState viewModel = this.$viewModel;
            OrderBlockingCondition orderBlockingCondition = viewModel.orderBlockingCondition;
            // A null blocking condition gives false at this point, which is why the later read
            // through orderBlockingCondition2 needs no null check.
            if (orderBlockingCondition != null && !orderBlockingCondition.isOrderAmountLimitReached) {
                // If getOrNull returns null, or the tariff it returns has no tariffCost, the flag
                // stays false.
                Tariff tariff = (Tariff) IndexUtils.getOrNull(viewModel.selectedTariffIndex, viewModel.tariffs);
                if ((tariff != null ? tariff.tariffCost : null) != null) {
                    OrderBlockingCondition orderBlockingCondition2 = viewModel.orderBlockingCondition;
                    z = true;
                    // The flag is false only when a destination is required and the order has at
                    // most one address. For example, a required destination with one address gives
                    // false and with two gives true. When no destination is required, the flag
                    // stays true.
                    if ((!orderBlockingCondition2.isDestinationAddressRequired || this.$uiState.addresses.size() <= 1) && orderBlockingCondition2.isDestinationAddressRequired) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        this.$block.invoke(new ShowDepositEvent(new IsClickable(z)));
        return Unit.INSTANCE;
    }
}
