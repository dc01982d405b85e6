/*
 * Passes a boxed Boolean to ScooterViewModel as BooleanEvent.
 */
package app.flow2;

import app.map.state.BooleanEvent;
import kotlin.Unit;

public final class SendFlagEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Unlike the primitive boolean fields of the sibling handlers, value keeps the object, so a
     * null input reaches BooleanEvent as null instead of throwing.
     */
    public Object value;
    public final ScooterViewModel L$0;

    public SendFlagEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendFlagEvent sendFlagEvent = new SendFlagEvent(this.L$0, continuation);
        sendFlagEvent.value = obj;
        return sendFlagEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Boolean accepts null but throws ClassCastException for any other type, such
        // as a String.
        return ((SendFlagEvent) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        this.L$0.dispatch(new BooleanEvent((Boolean) this.value));
        return Unit.INSTANCE;
    }
}
