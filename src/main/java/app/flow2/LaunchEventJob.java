/*
 * Runs with a CoroutineScope as its input and starts a LaunchedEventBlock for the held
 * ScooterViewModel inside that scope.
 */
package app.flow2;

import kotlin.Unit;

public final class LaunchEventJob extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the scope given to invoke; create copies it onto the fresh instance so invokeSuspend
     * can launch into it.
     */
    public Object value;
    public final ScooterViewModel L$0;

    public LaunchEventJob(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchEventJob launchEventJob = new LaunchEventJob(this.L$0, continuation);
        launchEventJob.value = obj;
        return launchEventJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchEventJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The block is built with a null continuation argument and is started in the caller's
        // scope, not in the view model's own scope.
        ti0.c0_2.z((kotlinx.coroutines.CoroutineScope) this.value, null, null, new LaunchedEventBlock(this.L$0, null), 3);
        return Unit.INSTANCE;
    }
}
