/*
 * Two-argument suspend lambda that turns a captured UserPrinonoTicketSharedModel into a trip
 * summary with BookingMappersKt.toTripSummary.
 */
package app.booking;

import app.model3.UserPrinonoTicketSharedModel;
import app.ui5.BookingMappersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendActionA extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserPrinonoTicketSharedModel source;
    public SuspendActionA(UserPrinonoTicketSharedModel source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SuspendActionA(source, continuation);
    }
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a CoroutineScope or the cast throws ClassCastException. The new instance then
        // runs at once with Unit, and the summary is returned from that same call.
        return ((SuspendActionA) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(final Object intrinsicResult) {
        ff0.a_2.f(intrinsicResult);
        return BookingMappersKt.toTripSummary(source);
    }
}
