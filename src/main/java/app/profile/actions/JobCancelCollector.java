/*
 * Suspend lambda that releases one permit of a shared Semaphore each time it is invoked and
 * ignores the value it receives. invoke builds a fresh instance through create and runs
 * invokeSuspend on that instance.
 */
package app.profile.actions;

import kotlinx.coroutines.sync.Semaphore;

import app.model3.XLocationSharedModel;

import kotlin.Unit;

public final class JobCancelCollector extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Semaphore gate;

    public JobCancelCollector(Semaphore gate, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.gate = gate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new JobCancelCollector(this.gate, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to XLocationSharedModel, so any other type throws
        // ClassCastException before the permit is released.
        return ((JobCancelCollector) create((XLocationSharedModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.gate.release();
        return Unit.INSTANCE;
    }
}
