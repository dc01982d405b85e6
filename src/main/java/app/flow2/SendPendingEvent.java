/*
 * Forwards an ImmutableList to ScooterViewModel as SetPickupPoints, one dispatch per list
 * received.
 */
package app.flow2;

import app.map.state.SetPickupPoints;
import kotlin.Unit;

public final class SendPendingEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public SendPendingEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendPendingEvent sendPendingEvent = new SendPendingEvent(this.L$0, continuation);
        sendPendingEvent.value = obj;
        return sendPendingEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The input must be a kotlinx.collections.immutable ImmutableList; a plain java.util.List
        // that does not implement it throws ClassCastException here.
        return ((SendPendingEvent) create((kotlinx.collections.immutable.ImmutableList) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        // The list is dispatched as received, so an empty list is sent like any other and replaces
        // nothing on its own here.
        this.L$0.dispatch(new SetPickupPoints((kotlinx.collections.immutable.ImmutableList) this.value));
        return Unit.INSTANCE;
    }
}
