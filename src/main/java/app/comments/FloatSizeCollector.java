/*
 * A coroutine body that sends the handler a payment event carrying the captured float as a sheet
 * fraction. It does nothing else and never suspends.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.hint.SheetFraction;
import app.map.state.ShowPaymentEvent;
import stdlib.ResultKt;

public final class FloatSizeCollector extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final Function1 $block;
    public final float $offer;

    public FloatSizeCollector(float f, kotlin.coroutines.Continuation completion, Function1 intentHandler) {
        super(2, completion);
        this.$block = intentHandler;
        this.$offer = f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // create passes the float, the completion and the handler in the constructor's parameter
        // order, which differs from the field order.
        return new FloatSizeCollector(this.$offer, completion, this.$block);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatSizeCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure in the resume value is thrown before the event is built.
        ResultKt.throwOnFailure(obj);
        this.$block.invoke(new ShowPaymentEvent(new SheetFraction(this.$offer)));
        return Unit.INSTANCE;
    }
}
