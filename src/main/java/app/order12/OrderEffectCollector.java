/*
 * Suspend lambda that, each time it runs, gives one permit back to a shared Semaphore if none is
 * free. create makes a new instance that shares the same $counter, and invoke runs that instance
 * with Unit. The OrdersInfoMapSharedModel argument is only cast and never read, so a wrong type
 * fails at the cast.
 */
package app.order12;

import app.core.KotlinHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.sync.Semaphore; // the counter R8 named app.coroutines.sync.ReferenceCounter/CountedReference
import kotlin.jvm.functions.Function2;
import app.model3.OrdersInfoMapSharedModel;
import kotlin.Unit;

public final class OrderEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Semaphore $counter;

    public OrderEffectCollector(Semaphore referenceCounter, Continuation continuation) {
        super(2, continuation);
        this.$counter = referenceCounter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderEffectCollector(this.$counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderEffectCollector) create((OrdersInfoMapSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through checkFailure before the semaphore is touched.
        KotlinHelpers.checkFailure(obj);
        // Release happens only when no permit is left.
        Semaphore referenceCounter = this.$counter;
        // Example: at 0 permits one run releases one; a following run then sees 1 and does
        // nothing.
        if (referenceCounter.getAvailablePermits() == 0) {
            referenceCounter.release();
        }
        return Unit.INSTANCE;
    }
}
