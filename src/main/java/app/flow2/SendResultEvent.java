/*
 * Forwards each RouteSegment it receives to ScooterViewModel wrapped in SetUserLocationEvent.
 */
package app.flow2;

import app.map.state.SetUserLocationEvent;
import app.model2.RouteSegment;
import kotlin.Unit;

public final class SendResultEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public SendResultEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendResultEvent sendResultEvent = new SendResultEvent(this.L$0, continuation);
        sendResultEvent.value = obj;
        return sendResultEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to RouteSegment admits null, which is then dispatched inside the event; any
        // other type throws ClassCastException.
        return ((SendResultEvent) create((RouteSegment) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        // The segment is read back from value, where create stored it on the fresh instance.
        this.L$0.dispatch(new SetUserLocationEvent((RouteSegment) this.value));
        return Unit.INSTANCE;
    }
}
