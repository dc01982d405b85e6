/*
 * A suspend block over a ride.anim.z2_2 receiver that does no further work: invoke builds a copy
 * via create, and invokeSuspend only passes its input to ff0.a_2.f before returning Unit.
 */
package app.scroll;

import kotlin.Unit;

import ride.anim.z2_2;

public final class MeasureResetJob extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public MeasureResetJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies always use arity 2, whatever value the original constructor received.
        return new MeasureResetJob(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((MeasureResetJob) create((z2_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        return Unit.INSTANCE;
    }
}
