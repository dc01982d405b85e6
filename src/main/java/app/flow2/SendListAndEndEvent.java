/*
 * Stores a new scooter list in ScooterViewModel state and then marks scooter info as ready.
 */
package app.flow2;

import app.map.marker.ScooterInfoReady;
import app.map.state.SetScooterState;
import app.map.state.SetScooters;
import java.util.List;
import kotlin.Unit;

public final class SendListAndEndEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public SendListAndEndEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendListAndEndEvent sendListAndEndEvent = new SendListAndEndEvent(this.L$0, continuation);
        sendListAndEndEvent.value = obj;
        return sendListAndEndEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendListAndEndEvent) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        // The list is dispatched before the ready state, so the two go out in that order; the list
        // is cast and passed on with no null check.
        this.L$0.dispatch(new SetScooters((List) this.value));
        // ScooterInfoReady is a single shared instance, so every call sends the same object.
        this.L$0.dispatch(new SetScooterState(ScooterInfoReady.INSTANCE));
        return Unit.INSTANCE;
    }
}
