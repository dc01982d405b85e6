/*
 * Suspend lambda taking two arguments whose only work is telling the owner serializer to reset its
 * selection handles. create copies the owner into a new instance for each continuation, and invoke
 * runs that copy straight away.
 */
package app.selection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResetHandlesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DepartureTimeNetworkModelSerializer owner;

    public ResetHandlesCoroutine(DepartureTimeNetworkModelSerializer departureTimeNetworkModelSerializer, Continuation continuation) {
        super(2, continuation);
        this.owner = departureTimeNetworkModelSerializer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetHandlesCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetHandlesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Hands the incoming result to ff0.a_2.f first, then resets the handles without suspending
        // and returns Unit.
        ff0.a_2.f(obj);
        this.owner.resetHandles();
        return Unit.INSTANCE;
    }
}
