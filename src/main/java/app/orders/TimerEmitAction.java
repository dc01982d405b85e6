/*
 * Suspend lambda that dispatches a SetBookingTime tick to the TimerViewModel for each value it
 * receives. Once li0.a_2.c gives zero for that value, it also dispatches FinishBooking. invoke
 * wraps the incoming value's field a in a new li0.a_2, and create copies that field into total.
 * invokeSuspend then runs on the fresh copy, so this instance is never run.
 */
package app.orders;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import scooter.booking.FinishBooking;
import scooter.booking.SetBookingTime;

import kotlin.jvm.functions.Function2;

public final class TimerEmitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public long total;
    public final TimerViewModel owner;

    public TimerEmitAction(TimerViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object count, Continuation completion) {
        TimerEmitAction copy = new TimerEmitAction(this.owner, completion);
        copy.total = ((li0.a_2) count).a;
        return copy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object count, Object completion) {
        // The argument must be an li0.a_2; any other type throws ClassCastException.
        return ((TimerEmitAction) create(new li0.a_2(((li0.a_2) count).a), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long remaining;
        ResultKt.throwOnFailure(result);
        remaining = total;
        // A tick is dispatched for every value, including zero, so FinishBooking always comes
        // right after the final tick.
        owner.dispatch(new SetBookingTime(li0.a_2.c(remaining)));
        // Signal the end once nothing is left.
        if (li0.a_2.c(remaining) == 0L) {
            owner.dispatch(FinishBooking.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
