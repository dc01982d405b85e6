/*
 * A coroutine body, run once, that reports whether the captured order is still being created. It
 * sends the handler a trip event holding a flag that is true only when the order state equals
 * CREATION.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.hint.IsOrderCreatingState;
import app.map.state.ShowTripEvent;
import app.model2.OrderInfo;
import app.model2.OrderStatus;
import stdlib.ResultKt;

public final class CreationStateCollector extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final Function1 $block;
    public final OrderInfo $uiState;

    public CreationStateCollector(kotlin.coroutines.Continuation completion, OrderInfo uiState, Function1 intentHandler) {
        super(2, completion);
        this.$block = intentHandler;
        this.$uiState = uiState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each run gets a fresh instance with the same order and handler. invoke chains create and
        // invokeSuspend, passing Unit as the resume value.
        return new CreationStateCollector(completion, this.$uiState, this.$block);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreationStateCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.$block.invoke(new ShowTripEvent(new IsOrderCreatingState(this.$uiState.state == OrderStatus.CREATION)));
        return Unit.INSTANCE;
    }
}
