/*
 * Receives a ResultPayloadBase and hands it, together with the captured OrderUseCase, to an
 * OrderEventDispatcher run through c0_2.z on the use case's scope. invoke casts the payload, and
 * create stores it in L$0 of a fresh instance that keeps the same repository. invokeSuspend
 * returns Unit right after that call, so the lambda itself never suspends.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.order.intent.ResultPayloadBase;
import ti0.c0_2;

public final class LaunchSyncUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final OrderUseCase repository;

    public LaunchSyncUpdate(OrderUseCase repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchSyncUpdate updateOrderPaymentInfo1 = new LaunchSyncUpdate(this.repository, continuation);
        updateOrderPaymentInfo1.L$0 = obj;
        return updateOrderPaymentInfo1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSyncUpdate) create((ResultPayloadBase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The payload stored by create; the lambda below captures it along with the use case.
        ResultPayloadBase server = (ResultPayloadBase) this.L$0;
        // Copied into a local so the lambda below captures the use case and not this instance.
        OrderUseCase orderUseCase = this.repository;
        // handles the payload in a new coroutine on the use case's scope
        c0_2.z(orderUseCase.getScope(), null, null, (Function2<Object, Object, Object>) (scope, cont) -> new OrderEventDispatcher(server, orderUseCase).invoke((Continuation<? super Unit>) cont), 3);
        return Unit.INSTANCE;
    }
}
