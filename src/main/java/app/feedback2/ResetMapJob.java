/*
 * Coroutine body that clears every layer on the map controller when it runs. invoke makes a copy
 * through create, bound to the given continuation, and runs it immediately. invokeSuspend rethrows
 * a failed resume result first, so clearLayers is reached only on a normal resume.
 */
package app.feedback2;

import app.coroutine1.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambda;
import app.function.SuspendFunction2;
import app.map.BaseMapController;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetMapJob extends SuspendLambda implements SuspendFunction2
{
    public final BaseMapController mapController;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ResetMapJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        this.mapController.clearLayers();
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is ignored; only the controller is carried over.
        return (Continuation)new ResetMapJob(this.mapController, continuation);
    }
    
    public ResetMapJob(final BaseMapController mapController, final Continuation continuation) {
        super(2, continuation);
        this.mapController = mapController;
    }
}
