/*
 * Forwards a boolean to ScooterViewModel wrapped in ResetEvent; both true and false are
 * dispatched.
 */
package app.flow2;

import app.map.state.ResetEvent;
import kotlin.Unit;

public final class SendEnabledEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final ScooterViewModel L$0;

    public SendEnabledEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendEnabledEvent sendEnabledEvent = new SendEnabledEvent(this.L$0, continuation);
        // value is a primitive, so ResetEvent never sees null; a null Boolean passed to invoke
        // throws NullPointerException when it is unboxed.
        sendEnabledEvent.value = ((Boolean) obj).booleanValue();
        return sendEnabledEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((SendEnabledEvent) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // One ResetEvent is dispatched per received value, with no check against earlier values,
        // so two equal values in a row give two dispatches.
        this.L$0.dispatch(new ResetEvent(this.value));
        return Unit.INSTANCE;
    }
}
