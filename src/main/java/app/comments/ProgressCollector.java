/*
 * A coroutine body that wraps the captured float as an alpha value in a ride-details event and
 * sends it to the handler once.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.hint.Alpha;
import app.map.state.ShowRideDetailsEvent;
import stdlib.ResultKt;

public final class ProgressCollector extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final float $maxSize;
    public final Function1 $block;

    public ProgressCollector(float f, kotlin.coroutines.Continuation completion, Function1 intentHandler) {
        super(2, completion);
        this.$block = intentHandler;
        this.$maxSize = f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Every create call yields a fresh instance with the same float and handler, and invoke
        // then runs it with Unit as the resume value.
        return new ProgressCollector(this.$maxSize, completion, this.$block);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before anything is sent.
        ResultKt.throwOnFailure(obj);
        this.$block.invoke(new ShowRideDetailsEvent(new Alpha(this.$maxSize)));
        return Unit.INSTANCE;
    }
}
