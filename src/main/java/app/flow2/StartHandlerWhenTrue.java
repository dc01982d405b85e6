/*
 * Starts a DelayedAddressUpdateCoroutine in ScooterViewModel's scope whenever it receives true,
 * giving that coroutine both the ScooterViewModel and the OrderViewModel; false is ignored.
 */
package app.flow2;

import app.order8.OrderViewModel;
import kotlin.Unit;

public final class StartHandlerWhenTrue extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    /**
     * this$0 and this$0$1 are both copied into each fresh instance by create, so every started
     * coroutine sees the same two view models.
     */
    public final ScooterViewModel this$0;
    public final OrderViewModel this$0$1;

    public StartHandlerWhenTrue(kotlin.coroutines.Continuation continuation, ScooterViewModel scooterViewModel, OrderViewModel orderViewModel) {
        super(2, continuation);
        this.this$0 = scooterViewModel;
        this.this$0$1 = orderViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StartHandlerWhenTrue startHandlerWhenTrue = new StartHandlerWhenTrue(continuation, this.this$0, this.this$0$1);
        startHandlerWhenTrue.value = ((Boolean) obj).booleanValue();
        return startHandlerWhenTrue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((StartHandlerWhenTrue) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        if (this.value) {
            // The coroutine runs in the view model's scope, not the caller's, and each true starts
            // another one; nothing here cancels an earlier one.
            ti0.c0_2.z(this.this$0.scope, null, null, new DelayedAddressUpdateCoroutine(null, this.this$0, this.this$0$1), 3);
        }
        return Unit.INSTANCE;
    }
}
