/*
 * Forwards a boolean to ScooterViewModel as SetGpsAvailableState, one dispatch per value received.
 */
package app.flow2;

import app.map.state.SetGpsAvailableState;
import kotlin.Unit;

public final class SendBoolEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final ScooterViewModel L$0;

    public SendBoolEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendBoolEvent sendBoolEvent = new SendBoolEvent(this.L$0, continuation);
        // Unboxes at creation, so value holds a primitive and the state always gets true or false;
        // invoke also unboxes, so a null Boolean throws NullPointerException before any dispatch.
        sendBoolEvent.value = ((Boolean) obj).booleanValue();
        return sendBoolEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((SendBoolEvent) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The value is passed as is, with no comparison against the current state, so a repeated
        // true is dispatched again.
        this.L$0.dispatch(new SetGpsAvailableState(this.value));
        return Unit.INSTANCE;
    }
}
